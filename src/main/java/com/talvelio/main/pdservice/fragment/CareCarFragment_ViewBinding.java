/*
 * Looks up five views in the fragment's inflated layout and stores them in its fields when
 * constructed, each by the layout id for that field. unbind sets them all back to null, so the
 * fragment holds no views after dropping its layout.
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

public class CareCarFragment_ViewBinding implements Unbinder {
  private CareCarFragment target;

  @UiThread
  public CareCarFragment_ViewBinding(CareCarFragment target, View source) {
    this.target = target;

    // An id missing from source, or a view of another class, makes the lookup fail with an
    // exception whose text names the quoted field.
    target.goback = Utils.findRequiredViewAsType(source, R.id.goback, "field 'goback'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvVipPoint = Utils.findRequiredViewAsType(source, R.id.tv_vip_point, "field 'tvVipPoint'", TextView.class);
    target.tvBaoyangtime = Utils.findRequiredViewAsType(source, R.id.tv_baoyangtime, "field 'tvBaoyangtime'", TextView.class);
    target.tvNianshentime = Utils.findRequiredViewAsType(source, R.id.tv_nianshentime, "field 'tvNianshentime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareCarFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw.
    this.target = null;

    target.goback = null;
    target.tvUsername = null;
    target.tvVipPoint = null;
    target.tvBaoyangtime = null;
    target.tvNianshentime = null;
  }
}
