/*
 * Binds the annotated view fields of ServiceCommandActivity to the views of its layout and clears
 * them again later. The one-argument constructor searches from the window's decor view as its
 * root. Each lookup fails with an exception if the id is missing or the view has a different type,
 * and the quoted field name goes into that exception's message.
 */
package com.talvelio.main.pdservice.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;
import com.talvelio.main.customview.MyEditText;
import com.willy.ratingbar.ScaleRatingBar;

public class ServiceCommandActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ServiceCommandActivity target;

  @UiThread
  public ServiceCommandActivity_ViewBinding(ServiceCommandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCommandActivity_ViewBinding(ServiceCommandActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarSave = Utils.findRequiredViewAsType(source, R.id.toolbar_save, "field 'toolbarSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rgTotal = Utils.findRequiredViewAsType(source, R.id.rg_total, "field 'rgTotal'", RadioGroup.class);
    target.etCommand = Utils.findRequiredViewAsType(source, R.id.et_command, "field 'etCommand'", MyEditText.class);
    target.rbAtti = Utils.findRequiredViewAsType(source, R.id.rb_atti, "field 'rbAtti'", ScaleRatingBar.class);
    target.rbEffi = Utils.findRequiredViewAsType(source, R.id.rb_effi, "field 'rbEffi'", ScaleRatingBar.class);
    target.rbQual = Utils.findRequiredViewAsType(source, R.id.rb_qual, "field 'rbQual'", ScaleRatingBar.class);
    target.tvRepairproject = Utils.findRequiredViewAsType(source, R.id.tv_repairproject, "field 'tvRepairproject'", TextView.class);
  }

  /**
   * Sets every bound field back to null and forgets the target, so a second call throws
   * IllegalStateException instead of clearing the fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceCommandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarSave = null;
    target.toolbar = null;
    target.rgTotal = null;
    target.etCommand = null;
    target.rbAtti = null;
    target.rbEffi = null;
    target.rbQual = null;
    target.tvRepairproject = null;
  }
}
