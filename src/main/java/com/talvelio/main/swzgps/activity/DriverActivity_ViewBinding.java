/*
 * Binds five views of a DriverActivity, among them a hellocharts LineChartView and a Button, to
 * its fields, and sets them back to null in unbind. The single-argument constructor searches the
 * window's decor view, so the activity's layout must be in place first. Each lookup fails fast
 * with an exception naming the field if the id is missing or the type differs.
 */
package com.talvelio.main.swzgps.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

import lecho.lib.hellocharts.view.LineChartView;

public class DriverActivity_ViewBinding implements Unbinder {
  private DriverActivity target;

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverActivity_ViewBinding(DriverActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChartView.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
    target.btEva = Utils.findRequiredViewAsType(source, R.id.bt_eva, "field 'btEva'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverActivity target = this.target;
    // Guards against a double unbind; the target reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.chart = null;
    target.recylerview = null;
    target.btEva = null;
  }
}
