/*
 * Binds the six views of one adviser list row to the ViewHolder's fields, and later clears them.
 * The constructor looks up each id under source, checks its type and assigns it. unbind nulls the
 * fields and may run only once.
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

public class AdviserAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdviserAdapter.ViewHolder target;

  @UiThread
  public AdviserAdapter$ViewHolder_ViewBinding(AdviserAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // from source or the view has another type, so a layout change fails at bind time rather than
    // on first use.
    target.tvSalestype = Utils.findRequiredViewAsType(source, R.id.tv_salestype, "field 'tvSalestype'", TextView.class);
    target.tvSalesname = Utils.findRequiredViewAsType(source, R.id.tv_salesname, "field 'tvSalesname'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.ivAdviser = Utils.findRequiredViewAsType(source, R.id.iv_adviser, "field 'ivAdviser'", ImageView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserAdapter.ViewHolder target = this.target;
    // A second unbind finds the null target and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSalestype = null;
    target.tvSalesname = null;
    target.tvWechat = null;
    target.tvPhonenum = null;
    target.ivAdviser = null;
    target.tvCopy = null;
  }
}
