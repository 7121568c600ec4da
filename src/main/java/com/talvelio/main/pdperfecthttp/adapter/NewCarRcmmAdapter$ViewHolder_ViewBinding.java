/*
 * Connects the image and three text fields of a NewCarRcmmAdapter.ViewHolder to their views in a
 * new-car row, and clears them again. The constructor resolves all four from the row's root view,
 * and throws if one is missing or has the wrong type. unbind nulls the same four and refuses to
 * run a second time.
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

public class NewCarRcmmAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null state is what blocks a repeated unbind.
   */
  private NewCarRcmmAdapter.ViewHolder target;

  @UiThread
  public NewCarRcmmAdapter$ViewHolder_ViewBinding(NewCarRcmmAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it. The quoted field name is used
    // only in the error when this fails.
    target.ivCarcmm = Utils.findRequiredViewAsType(source, R.id.iv_carcmm, "field 'ivCarcmm'", ImageView.class);
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.tvCarprice = Utils.findRequiredViewAsType(source, R.id.tv_carprice, "field 'tvCarprice'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarRcmmAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCarcmm = null;
    target.tvCartype = null;
    target.tvCarprice = null;
    target.tvPhonenum = null;
  }
}
