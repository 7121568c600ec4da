/*
 * Connects each view field of a GiftInfoAdapter.ViewHolder to its view in a gift row, and clears
 * those fields again. The constructor fills every field at once from the row's root view, and
 * fails if an id is missing or the view has the wrong type. unbind then nulls the same fields.
 * ButterKnife.bind, called in the ViewHolder constructor, reaches this class through its name,
 * which is built from the holder's class name.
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

public class GiftInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private GiftInfoAdapter.ViewHolder target;

  @UiThread
  public GiftInfoAdapter$ViewHolder_ViewBinding(GiftInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the view to the given type. The
    // quoted field name is used only in the exception message when the view is absent or of
    // another type.
    target.gifttypename = Utils.findRequiredViewAsType(source, R.id.gifttypename, "field 'gifttypename'", TextView.class);
    target.tvGiftname = Utils.findRequiredViewAsType(source, R.id.tv_giftname, "field 'tvGiftname'", TextView.class);
    target.tvCarstorename = Utils.findRequiredViewAsType(source, R.id.tv_carstorename, "field 'tvCarstorename'", TextView.class);
    target.ivGiftpic = Utils.findRequiredViewAsType(source, R.id.iv_giftpic, "field 'ivGiftpic'", ImageView.class);
    target.currentpoint = Utils.findRequiredViewAsType(source, R.id.currentpoint, "field 'currentpoint'", TextView.class);
    target.tvNeedpoint = Utils.findRequiredViewAsType(source, R.id.tv_needpoint, "field 'tvNeedpoint'", TextView.class);
    target.tvNeedmoney = Utils.findRequiredViewAsType(source, R.id.tv_needmoney, "field 'tvNeedmoney'", TextView.class);
    target.tvValiddate = Utils.findRequiredViewAsType(source, R.id.tv_validdate, "field 'tvValiddate'", TextView.class);
    target.btExchange = Utils.findRequiredViewAsType(source, R.id.bt_exchange, "field 'btExchange'", Button.class);
    target.tvgiftnode = Utils.findRequiredViewAsType(source, R.id.tv_giftnode, "field 'tvgiftnode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same ten fields the constructor set, so a field added to the holder must be
    // added in both places.
    target.gifttypename = null;
    target.tvGiftname = null;
    target.tvCarstorename = null;
    target.ivGiftpic = null;
    target.currentpoint = null;
    target.tvNeedpoint = null;
    target.tvNeedmoney = null;
    target.tvValiddate = null;
    target.btExchange = null;
    target.tvgiftnode = null;
  }
}
