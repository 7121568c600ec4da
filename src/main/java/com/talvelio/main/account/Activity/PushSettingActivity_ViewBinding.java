/*
 * Wires the push-setting screen's views into the activity's fields and later clears them. The
 * one-argument constructor takes the window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor looks up each view by resource id and casts it to the
 * field's type. unbind nulls those same fields and throws if called a second time, so the activity
 * must not use the fields after unbinding.
 */
package com.talvelio.main.account.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; null after unbind marks this binding as spent.
   */
  private PushSettingActivity target;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the content layout can be
    // found, provided the layout has already been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result. If the id is absent, ButterKnife
    // throws, and the quoted description names the field in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivIntelligent = Utils.findRequiredViewAsType(source, R.id.iv_intelligent, "field 'ivIntelligent'", ImageView.class);
    target.flIntel = Utils.findRequiredViewAsType(source, R.id.fl_intel, "field 'flIntel'", FrameLayout.class);
    target.ivSave = Utils.findRequiredViewAsType(source, R.id.iv_save, "field 'ivSave'", ImageView.class);
    target.flSave = Utils.findRequiredViewAsType(source, R.id.fl_save, "field 'flSave'", FrameLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flClose = Utils.findRequiredViewAsType(source, R.id.fl_close, "field 'flClose'", FrameLayout.class);
    target.flOverspeed = Utils.findRequiredViewAsType(source, R.id.fl_overspeed, "field 'flOverspeed'", FrameLayout.class);
    target.btLogout = Utils.findRequiredViewAsType(source, R.id.bt_logout, "field 'btLogout'", Button.class);
    target.tvOverspeed = Utils.findRequiredViewAsType(source, R.id.tv_overspeed, "field 'tvOverspeed'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // A repeated unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes the check above fire on any
    // later call.
    this.target = null;

    // Nulling the view fields stops the activity from holding views past unbind.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.ivIntelligent = null;
    target.flIntel = null;
    target.ivSave = null;
    target.flSave = null;
    target.ivClose = null;
    target.flClose = null;
    target.flOverspeed = null;
    target.btLogout = null;
    target.tvOverspeed = null;
  }
}
