/*
 * Connects CareCarActivity's annotated view fields to views in a layout by looking up each id
 * under a root view and casting it to the field's type. unbind reverses this by clearing every
 * field it set and dropping its reference to the activity. The activity calls ButterKnife.bind
 * after setContentView, which reaches this constructor through the decor view.
 */
package com.talvelio.main.pdservice.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class CareCarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses the null value to detect a second call.
   */
  private CareCarActivity target;

  @UiThread
  public CareCarActivity_ViewBinding(CareCarActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CareCarActivity_ViewBinding(CareCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has a different type. The quoted string exists only for that message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCartype = Utils.findRequiredViewAsType(source, R.id.tv_cartype, "field 'tvCartype'", TextView.class);
    target.tvMilleage = Utils.findRequiredViewAsType(source, R.id.tv_milleage, "field 'tvMilleage'", TextView.class);
    target.tvNexttime = Utils.findRequiredViewAsType(source, R.id.tv_nexttime, "field 'tvNexttime'", TextView.class);
    target.tvBaoyangtime = Utils.findRequiredViewAsType(source, R.id.tv_baoyangtime, "field 'tvBaoyangtime'", TextView.class);
    target.tvCarstorename = Utils.findRequiredViewAsType(source, R.id.tv_carstorename, "field 'tvCarstorename'", TextView.class);
    target.tvBaoyangadivce = Utils.findRequiredViewAsType(source, R.id.tv_baoyangadivce, "field 'tvBaoyangadivce'", TextView.class);
    target.tvNianshentime = Utils.findRequiredViewAsType(source, R.id.tv_nianshentime, "field 'tvNianshentime'", TextView.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvShoushu = Utils.findRequiredViewAsType(source, R.id.tv_shoushu, "field 'tvShoushu'", TextView.class);
    target.llUnbind = Utils.findRequiredViewAsType(source, R.id.ll_unbind, "field 'llUnbind'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareCarActivity target = this.target;
    // A second call to unbind throws, because the target reference was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these references means the activity no longer points at the views once unbinding is
    // done.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvCartype = null;
    target.tvMilleage = null;
    target.tvNexttime = null;
    target.tvBaoyangtime = null;
    target.tvCarstorename = null;
    target.tvBaoyangadivce = null;
    target.tvNianshentime = null;
    target.tvBind = null;
    target.tvShoushu = null;
    target.llUnbind = null;
  }
}
