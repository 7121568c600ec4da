/*
 * Attaches the eleven views of a PdOrderAdapter.ViewHolder row and later detaches them,
 * implementing butterknife's Unbinder. Construction resolves every id against the inflated row and
 * writes each result into the holder. unbind releases the views by nulling each field and its own
 * target reference. Only one unbind per instance succeeds; the guard throws IllegalStateException
 * on the second.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class PdOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private PdOrderAdapter.ViewHolder target;

  @UiThread
  public PdOrderAdapter$ViewHolder_ViewBinding(PdOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, stops binding with an error naming the quoted
    // field. The row layout therefore has to contain all these ids with matching widget types.
    target.gifttypename = Utils.findRequiredViewAsType(source, R.id.gifttypename, "field 'gifttypename'", TextView.class);
    target.tvGiftname = Utils.findRequiredViewAsType(source, R.id.tv_giftname, "field 'tvGiftname'", TextView.class);
    // llLeft is typed as LinearLayout, so the ll_left element must be a LinearLayout or a subclass
    // for the type check to pass.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    target.ivGiftpic = Utils.findRequiredViewAsType(source, R.id.iv_giftpic, "field 'ivGiftpic'", ImageView.class);
    target.tvGiftnode = Utils.findRequiredViewAsType(source, R.id.tv_giftnode, "field 'tvGiftnode'", TextView.class);
    target.tvNeedpoint = Utils.findRequiredViewAsType(source, R.id.tv_needpoint, "field 'tvNeedpoint'", TextView.class);
    target.tvNeedmoney = Utils.findRequiredViewAsType(source, R.id.tv_needmoney, "field 'tvNeedmoney'", TextView.class);
    target.tvRecordid = Utils.findRequiredViewAsType(source, R.id.tv_recordid, "field 'tvRecordid'", TextView.class);
    target.tvExchangeuser = Utils.findRequiredViewAsType(source, R.id.tv_exchangeuser, "field 'tvExchangeuser'", TextView.class);
    target.tvExchangedate = Utils.findRequiredViewAsType(source, R.id.tv_exchangedate, "field 'tvExchangedate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PdOrderAdapter.ViewHolder target = this.target;
    // Reading the field into a local first lets the null check and the clearing work on one
    // snapshot of it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gifttypename = null;
    target.tvGiftname = null;
    target.llLeft = null;
    target.tvCarnum = null;
    target.ivGiftpic = null;
    target.tvGiftnode = null;
    target.tvNeedpoint = null;
    target.tvNeedmoney = null;
    target.tvRecordid = null;
    target.tvExchangeuser = null;
    target.tvExchangedate = null;
  }
}
