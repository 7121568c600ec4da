/*
 * Attaches the fragment's back-button image to its goback field when built, and detaches it in
 * unbind, which can succeed only once per instance.
 */
package com.talvelio.main.pdservice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class AdviserFragment_ViewBinding implements Unbinder {
  private AdviserFragment target;

  @UiThread
  public AdviserFragment_ViewBinding(AdviserFragment target, View source) {
    this.target = target;

    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goback = null;
  }
}
