/*
 * Binds the list and its empty-state container from the layout into the fragment's fields at
 * construction and clears both in unbind.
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

public class FinishedSrcRecFragment_ViewBinding implements Unbinder {
  private FinishedSrcRecFragment target;

  @UiThread
  public FinishedSrcRecFragment_ViewBinding(FinishedSrcRecFragment target, View source) {
    this.target = target;

    // The lookup throws if R.id.recylerview is absent from source or is not a RecyclerView, so the
    // layout must hold both ids.
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.llNoresult = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'llNoresult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinishedSrcRecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields leaves this binder spent, so unbind may run once.
    this.target = null;

    target.recylerview = null;
    target.llNoresult = null;
  }
}
