/*
 * Binds three views of an ALertMapActivity's layout to its fields and clears them again, following
 * the ButterKnife Unbinder pattern. The one-argument constructor uses the window's decor view as
 * the search root, and each lookup throws if an id is missing or the view has the wrong type.
 * unbind may run only once; afterwards the target's fields are null.
 */
package com.talvelio.main.swzgps.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvelio.main.R;

public class ALertMapActivity_ViewBinding implements Unbinder {
  private ALertMapActivity target;

  @UiThread
  public ALertMapActivity_ViewBinding(ALertMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ALertMapActivity_ViewBinding(ALertMapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ALertMapActivity target = this.target;
    // A second unbind throws here instead of silently nulling nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
