/*
 * Assigns StatisticsFragment's month label, chart, loading indicator, loading panel and chart
 * panel from views found by id in the fragment's root view, and sets all five back to null on
 * unbind.
 */
package com.talvelio.main.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;
import com.zyao89.view.zloading.ZLoadingView;

import lecho.lib.hellocharts.view.ColumnChartView;

public class StatisticsFragment_ViewBinding implements Unbinder {
  private StatisticsFragment target;

  @UiThread
  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, naming the
    // field in the message, so a mismatched layout fails while the view is being created.
    target.time = Utils.findRequiredViewAsType(source, R.id.statistics_time, "field 'time'", TextView.class);
    target.mColumnChartView = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mColumnChartView'", ColumnChartView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ZLoadingView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LinearLayout.class);
    target.mColumnChartViewParent = Utils.findRequiredViewAsType(source, R.id.ColumnChartViewParent, "field 'mColumnChartViewParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.mColumnChartView = null;
    target.loadingView = null;
    target.loading = null;
    target.mColumnChartViewParent = null;
  }
}
