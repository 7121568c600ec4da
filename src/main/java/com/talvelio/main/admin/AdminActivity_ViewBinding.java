/*
 * Assigns AdminActivity's NoScrollViewPager, TabLayout, toolbar and title by id, and clears them
 * in unbind().
 */
package com.talvelio.main.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;
import com.talvelio.main.customview.NoScrollViewPager;

public class AdminActivity_ViewBinding implements Unbinder {
  private AdminActivity target;

  @UiThread
  public AdminActivity_ViewBinding(AdminActivity target) {
    // Uses the decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdminActivity_ViewBinding(AdminActivity target, View source) {
    this.target = target;

    // The pager must be a NoScrollViewPager in the layout, or the lookup throws
    // IllegalStateException; a missing id throws as well.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.admin_viewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.admin_tab, "field 'mTabLayout'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdminActivity target = this.target;
    // A second unbind() throws, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.mViewPager = null;
    target.mTabLayout = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
