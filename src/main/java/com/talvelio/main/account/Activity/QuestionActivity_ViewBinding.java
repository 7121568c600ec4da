/*
 * Looks up QuestionActivity's toolbar, title, four images and four pairs of layouts by id and
 * assigns them to its fields; unbind() clears them again. One binding serves a single bind and
 * unbind cycle.
 */
package com.talvelio.main.account.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind(), which is how a second unbind() is detected.
   */
  private QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // With no root given, the search starts at the activity window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing from the
    // layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // The fl views are also cast to LinearLayout, so those ids must be LinearLayouts in the
    // layout.
    target.fl1 = Utils.findRequiredViewAsType(source, R.id.fl1, "field 'fl1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.fl2 = Utils.findRequiredViewAsType(source, R.id.fl2, "field 'fl2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.fl3 = Utils.findRequiredViewAsType(source, R.id.fl3, "field 'fl3'", LinearLayout.class);
    target.ll4 = Utils.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.fl4 = Utils.findRequiredViewAsType(source, R.id.fl4, "field 'fl4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // Clearing target before the fields makes a repeated call throw instead of running a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.toolbarTitle = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.ll1 = null;
    target.fl1 = null;
    target.ll2 = null;
    target.fl2 = null;
    target.ll3 = null;
    target.fl3 = null;
    target.ll4 = null;
    target.fl4 = null;
  }
}
