/*
 * Connects the rescue screen's views to RescueActivity fields and releases them later. A
 * constructor looks up each required view by id inside a source view and assigns it to the
 * matching field. unbind then clears every one of those fields and drops the target, so it must
 * follow binding and can run only once per binder.
 */
package com.talvelio.main.swzgps.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class RescueActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind and is null afterwards, which is how a second unbind is
   * detected.
   */
  private RescueActivity target;

  @UiThread
  public RescueActivity_ViewBinding(RescueActivity target) {
    // Uses the window's decor view as the source, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RescueActivity_ViewBinding(RescueActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.tvCarstorename = Utils.findRequiredViewAsType(source, R.id.tv_carstorename, "field 'tvCarstorename'", TextView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'tvaddress'", TextView.class);
    target.tvPhonenum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhonenum'", TextView.class);
    target.llShortest = Utils.findRequiredViewAsType(source, R.id.ll_shortest, "field 'llShortest'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RescueActivity target = this.target;
    // The target is cleared before the fields, so a repeated call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.recylerview = null;
    target.tvCarstorename = null;
    target.tvaddress = null;
    target.tvPhonenum = null;
    target.llShortest = null;
  }
}
