/*
 * Binds thirteen views of the fragment's layout into its fields on construction: a SliderLayout,
 * six LinearLayout sections, four ImageViews, a TextView title and a Toolbar. unbind clears the
 * same thirteen fields and the target reference, so the fragment keeps no view afterwards, and a
 * second unbind throws.
 */
package com.talvelio.main.pdservice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.talvelio.main.R;

public class PandingFragment_ViewBinding implements Unbinder {
  private PandingFragment target;

  @UiThread
  public PandingFragment_ViewBinding(PandingFragment target, View source) {
    this.target = target;

    // SliderLayout comes from the slider library, and the lookup checks that the view with this id
    // is of that class, so the layout must declare that widget or a subclass.
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.llCarecar = Utils.findRequiredViewAsType(source, R.id.ll_carecar, "field 'llCarecar'", LinearLayout.class);
    target.llInsurance = Utils.findRequiredViewAsType(source, R.id.ll_insurance, "field 'llInsurance'", LinearLayout.class);
    target.llAdviser = Utils.findRequiredViewAsType(source, R.id.ll_adviser, "field 'llAdviser'", LinearLayout.class);
    target.llNewcar = Utils.findRequiredViewAsType(source, R.id.ll_newcar, "field 'llNewcar'", LinearLayout.class);
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    target.ivNewcar1 = Utils.findRequiredViewAsType(source, R.id.iv_newcar1, "field 'ivNewcar1'", ImageView.class);
    target.ivNewcar2 = Utils.findRequiredViewAsType(source, R.id.iv_newcar2, "field 'ivNewcar2'", ImageView.class);
    target.ivNews1 = Utils.findRequiredViewAsType(source, R.id.iv_news1, "field 'ivNews1'", ImageView.class);
    target.ivNews2 = Utils.findRequiredViewAsType(source, R.id.iv_news2, "field 'ivNews2'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Toolbar here is the support library class, so a platform android.widget.Toolbar under
    // R.id.toolbar would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PandingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a repeat unbind throws rather than touching the
    // fragment again.
    this.target = null;

    target.slider = null;
    target.llService = null;
    target.llCarecar = null;
    target.llInsurance = null;
    target.llAdviser = null;
    target.llNewcar = null;
    target.llNews = null;
    target.ivNewcar1 = null;
    target.ivNewcar2 = null;
    target.ivNews1 = null;
    target.ivNews2 = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
