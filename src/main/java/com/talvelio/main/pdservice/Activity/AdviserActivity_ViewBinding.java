/*
 * ButterKnife binder that finds five views of the activity's layout, stores them in its fields and
 * nulls them again on unbind, which may run only once.
 */
package com.talvelio.main.pdservice.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class AdviserActivity_ViewBinding implements Unbinder {
  private AdviserActivity target;

  @UiThread
  public AdviserActivity_ViewBinding(AdviserActivity target) {
    // Uses the window's decor view as the search root, so the activity must have set its content
    // view first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdviserActivity_ViewBinding(AdviserActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, naming the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.spAdiviertype = Utils.findRequiredViewAsType(source, R.id.sp_adiviertype, "field 'spAdiviertype'", Spinner.class);
    target.spCarstorename = Utils.findRequiredViewAsType(source, R.id.sp_carstorename, "field 'spCarstorename'", Spinner.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdviserActivity target = this.target;
    // A second unbind fails here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.spAdiviertype = null;
    target.spCarstorename = null;
    target.recylerview = null;
  }
}
