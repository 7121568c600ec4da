/*
 * Butter Knife binding for GiftFragment: the constructor finds the recycler view and the
 * empty-result layout under the given root and stores them in the fragment, and unbind clears
 * them.
 */
package com.talvelio.main.carclub.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class GiftFragment_ViewBinding implements Unbinder {
  private GiftFragment target;

  @UiThread
  public GiftFragment_ViewBinding(GiftFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or of another type, naming the field in the message.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.llNoresult = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'llNoresult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.llNoresult = null;
  }
}
