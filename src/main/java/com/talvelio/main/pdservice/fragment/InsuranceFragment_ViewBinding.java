/*
 * Fills seven view fields of the fragment from its layout on construction, each found by id and
 * checked against the declared widget class, and clears the same seven in unbind. Construction
 * must happen on the UI thread, as the annotation marks, since it touches views.
 */
package com.talvelio.main.pdservice.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class InsuranceFragment_ViewBinding implements Unbinder {
  private InsuranceFragment target;

  @UiThread
  public InsuranceFragment_ViewBinding(InsuranceFragment target, View source) {
    this.target = target;

    // Every lookup here is required: an absent id stops binding with an exception naming the
    // quoted field, and fields assigned before that point stay set.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVipPoint = Utils.findRequiredViewAsType(source, R.id.tv_vip_point, "field 'tvVipPoint'", TextView.class);
    target.tvBaoxiaostart = Utils.findRequiredViewAsType(source, R.id.tv_baoxiaostart, "field 'tvBaoxiaostart'", TextView.class);
    target.tvBaoxianend = Utils.findRequiredViewAsType(source, R.id.tv_baoxianend, "field 'tvBaoxianend'", TextView.class);
    target.tvBaodanhao = Utils.findRequiredViewAsType(source, R.id.tv_baodanhao, "field 'tvBaodanhao'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InsuranceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line a repeat call to unbind reaches the null check above and throws.
    this.target = null;

    target.goback = null;
    target.tvUsername = null;
    target.tvVipPoint = null;
    target.tvBaoxiaostart = null;
    target.tvBaoxianend = null;
    target.tvBaodanhao = null;
    target.tvCompany = null;
  }
}
