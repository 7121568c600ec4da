/*
 * Assigns DetailsFragment's RecyclerView, Spinner and store name text from a given view by id, and
 * clears them in unbind().
 */
package com.talvelio.main.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class DetailsFragment_ViewBinding implements Unbinder {
  private DetailsFragment target;

  /**
   * The root is passed in explicitly because a fragment has no window of its own; the fragment
   * passes its inflated view.
   */
  @UiThread
  public DetailsFragment_ViewBinding(DetailsFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws IllegalStateException naming the field.
    target.detialsRv = Utils.findRequiredViewAsType(source, R.id.details_rv, "field 'detialsRv'", RecyclerView.class);
    target.detialsSp = Utils.findRequiredViewAsType(source, R.id.details_spinner, "field 'detialsSp'", Spinner.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsFragment target = this.target;
    // A repeated unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detialsRv = null;
    target.detialsSp = null;
    target.storeName = null;
  }
}
