/*
 * Connects the fragment's RecyclerView and empty-state LinearLayout to its fields when
 * ButterKnife.bind builds it from onCreateView, and nulls them again when onDestroyView calls
 * unbind.
 */
package com.talvelio.main.pdservice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class NoFinishedSrvRecFragment_ViewBinding implements Unbinder {
  private NoFinishedSrvRecFragment target;

  @UiThread
  public NoFinishedSrvRecFragment_ViewBinding(NoFinishedSrvRecFragment target, View source) {
    this.target = target;

    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    // Both views must exist in the inflated layout, since a missing id throws here and the
    // fragment's view creation fails.
    target.llNoresult = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'llNoresult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoFinishedSrvRecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recylerview = null;
    target.llNoresult = null;
  }
}
