/*
 * Attaches the twelve views of a finished repair record row to its ViewHolder fields, and detaches
 * them again. The constructor finds each id within source, checks its type and assigns it. unbind
 * clears every field so the holder no longer references the views, and it throws if called twice.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class FinishSrvRecAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinishSrvRecAdapter.ViewHolder target;

  /**
   * Runs on the UI thread, as annotated; source is the inflated row, and every id must exist in
   * it.
   */
  @UiThread
  public FinishSrvRecAdapter$ViewHolder_ViewBinding(FinishSrvRecAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field name, if the id is absent or
    // the view is not of the requested class, so a mismatched layout fails here.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled first, so a repeated call sees null
    // and throws.
    FinishSrvRecAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
  }
}
