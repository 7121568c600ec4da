/*
 * Connects the three text fields of an Insdapter.ViewHolder to their views in an insurance row,
 * and clears them again. The constructor resolves each one from the row's root view, and unbind
 * nulls the same three. Both are reached through ButterKnife.bind in the holder's constructor.
 */
package com.talvelio.main.pdperfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class Insdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run. A second unbind is detected by this.
   */
  private Insdapter.ViewHolder target;

  @UiThread
  public Insdapter$ViewHolder_ViewBinding(Insdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no view with this id or the view is not a TextView.
    target.tvSurancename = Utils.findRequiredViewAsType(source, R.id.tv_surancename, "field 'tvSurancename'", TextView.class);
    target.tvSurancecost = Utils.findRequiredViewAsType(source, R.id.tv_surancecost, "field 'tvSurancecost'", TextView.class);
    target.tvSuranceinsurance = Utils.findRequiredViewAsType(source, R.id.tv_suranceinsurance, "field 'tvSuranceinsurance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Insdapter.ViewHolder target = this.target;
    // Guards against unbinding twice by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSurancename = null;
    target.tvSurancecost = null;
    target.tvSuranceinsurance = null;
  }
}
