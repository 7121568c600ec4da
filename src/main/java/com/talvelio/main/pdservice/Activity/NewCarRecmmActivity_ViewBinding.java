/*
 * ButterKnife binder: it finds five views by id, assigns them to the activity's fields, and later
 * nulls those fields; unbind works once.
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

public class NewCarRecmmActivity_ViewBinding implements Unbinder {
  private NewCarRecmmActivity target;

  @UiThread
  public NewCarRecmmActivity_ViewBinding(NewCarRecmmActivity target) {
    // Search root is the decor view, so setContentView must have been called before this binder is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCarRecmmActivity_ViewBinding(NewCarRecmmActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is of another class, naming the field
    // it was for.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.spCarprice = Utils.findRequiredViewAsType(source, R.id.sp_carprice, "field 'spCarprice'", Spinner.class);
    target.spCartpye = Utils.findRequiredViewAsType(source, R.id.sp_cartpye, "field 'spCartpye'", Spinner.class);
    target.recylerview = Utils.findRequiredViewAsType(source, R.id.recylerview, "field 'recylerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewCarRecmmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind hit the check above and throw.
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.spCarprice = null;
    target.spCartpye = null;
    target.recylerview = null;
  }
}
