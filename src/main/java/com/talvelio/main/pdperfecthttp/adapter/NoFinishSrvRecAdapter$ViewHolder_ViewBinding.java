/*
 * Connects and disconnects the view fields of one NoFinishSrvRecAdapter.ViewHolder under
 * butterknife's Unbinder contract. The constructor looks up thirteen child views of the row by id
 * and writes each into the holder's package-visible fields. unbind later nulls every one of those
 * fields and drops the holder reference. The two calls are meant to pair once: construction first,
 * then at most one unbind, because a second unbind finds the target already null and throws.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class NoFinishSrvRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private NoFinishSrvRecAdapter.ViewHolder target;

  @UiThread
  public NoFinishSrvRecAdapter$ViewHolder_ViewBinding(NoFinishSrvRecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id in source and checks that the view is of the given class. The
    // quoted field text only labels the error raised when an id is missing or the type does not
    // match, so the row must contain all thirteen ids with these widget types.
    target.tvRepairtype = Utils.findRequiredViewAsType(source, R.id.tv_repairtype, "field 'tvRepairtype'", TextView.class);
    target.tvRepairorder = Utils.findRequiredViewAsType(source, R.id.tv_repairorder, "field 'tvRepairorder'", TextView.class);
    target.ivRepair = Utils.findRequiredViewAsType(source, R.id.iv_repair, "field 'ivRepair'", ImageView.class);
    target.tvRepairproject = Utils.findRequiredViewAsType(source, R.id.tv_repairproject, "field 'tvRepairproject'", TextView.class);
    target.tvPartscosts = Utils.findRequiredViewAsType(source, R.id.tv_partscosts, "field 'tvPartscosts'", TextView.class);
    target.tvWorktimecosts = Utils.findRequiredViewAsType(source, R.id.tv_worktimecosts, "field 'tvWorktimecosts'", TextView.class);
    target.tvOthercosts = Utils.findRequiredViewAsType(source, R.id.tv_othercosts, "field 'tvOthercosts'", TextView.class);
    target.tvOrderstate = Utils.findRequiredViewAsType(source, R.id.tv_orderstate, "field 'tvOrderstate'", TextView.class);
    target.tvTotalprice = Utils.findRequiredViewAsType(source, R.id.tv_totalprice, "field 'tvTotalprice'", TextView.class);
    target.tvCarpicker = Utils.findRequiredViewAsType(source, R.id.tv_carpicker, "field 'tvCarpicker'", TextView.class);
    target.tvRepairworker = Utils.findRequiredViewAsType(source, R.id.tv_repairworker, "field 'tvRepairworker'", TextView.class);
    target.tvRepairdate = Utils.findRequiredViewAsType(source, R.id.tv_repairdate, "field 'tvRepairdate'", TextView.class);
    target.btCmm = Utils.findRequiredViewAsType(source, R.id.bt_cmm, "field 'btCmm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoFinishSrvRecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later unbind on this instance hits the guard
    // above.
    this.target = null;

    // Nulling every view reference lets the row's views be released even if the holder object
    // itself stays reachable.
    target.tvRepairtype = null;
    target.tvRepairorder = null;
    target.ivRepair = null;
    target.tvRepairproject = null;
    target.tvPartscosts = null;
    target.tvWorktimecosts = null;
    target.tvOthercosts = null;
    target.tvOrderstate = null;
    target.tvTotalprice = null;
    target.tvCarpicker = null;
    target.tvRepairworker = null;
    target.tvRepairdate = null;
    target.btCmm = null;
  }
}
