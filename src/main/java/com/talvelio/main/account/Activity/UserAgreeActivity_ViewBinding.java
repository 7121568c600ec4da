/*
 * Assigns UserAgreeActivity's toolbar, title and content text from its layout by id, and clears
 * them in unbind().
 */
package com.talvelio.main.account.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class UserAgreeActivity_ViewBinding implements Unbinder {
  private UserAgreeActivity target;

  @UiThread
  public UserAgreeActivity_ViewBinding(UserAgreeActivity target) {
    // The search root is the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserAgreeActivity_ViewBinding(UserAgreeActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is absent or the view has another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserAgreeActivity target = this.target;
    // A repeated unbind() throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.tvContent = null;
  }
}
