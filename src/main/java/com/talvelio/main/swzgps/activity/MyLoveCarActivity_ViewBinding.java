/*
 * Connects the activity's @BindView fields to the inflated layout and later releases them. The
 * one-argument constructor searches the window's decor view, and ButterKnife.bind(activity) in
 * onCreate reaches this class by its name. Each lookup by id must find a view of the declared
 * type; otherwise it fails, naming the field quoted beside it. unbind nulls every field and the
 * stored target, so a second call throws.
 */
package com.talvelio.main.swzgps.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;
import com.talvelio.main.customview.DashboardView;

public class MyLoveCarActivity_ViewBinding implements Unbinder {
  private MyLoveCarActivity target;

  @UiThread
  public MyLoveCarActivity_ViewBinding(MyLoveCarActivity target) {
    // Searching the decor view finds any id in the content set by setContentView, so binding must
    // come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoveCarActivity_ViewBinding(MyLoveCarActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the exception message when the id is missing or the
    // view has another type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarCount = Utils.findRequiredViewAsType(source, R.id.toolbar_count, "field 'toolbarCount'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
    target.tvRpm = Utils.findRequiredViewAsType(source, R.id.tv_rpm, "field 'tvRpm'", TextView.class);
    target.tvTemporate = Utils.findRequiredViewAsType(source, R.id.tv_temporate, "field 'tvTemporate'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvThrottle = Utils.findRequiredViewAsType(source, R.id.tv_throttle, "field 'tvThrottle'", TextView.class);
    target.throttleunit = Utils.findRequiredViewAsType(source, R.id.throttleunit, "field 'throttleunit'", TextView.class);
    target.tvEngine = Utils.findRequiredViewAsType(source, R.id.tv_engine, "field 'tvEngine'", TextView.class);
    target.engineunit = Utils.findRequiredViewAsType(source, R.id.engineunit, "field 'engineunit'", TextView.class);
    target.tvOil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tvOil'", TextView.class);
    target.oilunit = Utils.findRequiredViewAsType(source, R.id.oilunit, "field 'oilunit'", TextView.class);
    target.tvAveoil = Utils.findRequiredViewAsType(source, R.id.tv_aveoil, "field 'tvAveoil'", TextView.class);
    target.aveoilunit = Utils.findRequiredViewAsType(source, R.id.aveoilunit, "field 'aveoilunit'", TextView.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.wrongunit = Utils.findRequiredViewAsType(source, R.id.wrongunit, "field 'wrongunit'", TextView.class);
    target.tvAddspeed = Utils.findRequiredViewAsType(source, R.id.tv_addspeed, "field 'tvAddspeed'", TextView.class);
    target.addspeedunit = Utils.findRequiredViewAsType(source, R.id.addspeedunit, "field 'addspeedunit'", TextView.class);
    target.tvMinuspeed = Utils.findRequiredViewAsType(source, R.id.tv_minuspeed, "field 'tvMinuspeed'", TextView.class);
    target.minuspeedunit = Utils.findRequiredViewAsType(source, R.id.minuspeedunit, "field 'minuspeedunit'", TextView.class);
    target.dv = Utils.findRequiredViewAsType(source, R.id.dv, "field 'dv'", DashboardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoveCarActivity target = this.target;
    // Clearing target before the fields makes unbind one-shot: a second call reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected; any code that reads these fields
    // afterwards gets null.
    target.toolbarTitle = null;
    target.toolbarCount = null;
    target.toolbar = null;
    target.tvVoltage = null;
    target.tvRpm = null;
    target.tvTemporate = null;
    target.tvMileage = null;
    target.tvThrottle = null;
    target.throttleunit = null;
    target.tvEngine = null;
    target.engineunit = null;
    target.tvOil = null;
    target.oilunit = null;
    target.tvAveoil = null;
    target.aveoilunit = null;
    target.tvAlert = null;
    target.wrongunit = null;
    target.tvAddspeed = null;
    target.addspeedunit = null;
    target.tvMinuspeed = null;
    target.minuspeedunit = null;
    target.dv = null;
  }
}
