/*
 * Connects the two text views of a SurancePhoneAdapter.ViewHolder to its row and releases them,
 * under butterknife's Unbinder contract. Constructing the object binds them, one later unbind
 * clears the fields, and a second unbind throws.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class SurancePhoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SurancePhoneAdapter.ViewHolder target;

  @UiThread
  public SurancePhoneAdapter$ViewHolder_ViewBinding(SurancePhoneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist as TextViews in the row, or construction fails with the quoted field
    // name.
    target.tvCarstorename = Utils.findRequiredViewAsType(source, R.id.tv_carstorename, "field 'tvCarstorename'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurancePhoneAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran on this instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarstorename = null;
    target.tvPhonenum = null;
  }
}
