/*
 * Connects an SwzFragment's view fields to the views of its inflated layout and later releases
 * them. The constructor looks up 26 views by resource id inside the source view and assigns each
 * to the matching field of the target. unbind sets those same fields back to null and drops the
 * target reference. The constructor runs first, and unbind may run only once after it.
 */
package com.talvelio.main.swzgps.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvelio.main.R;

public class SwzFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared, which unbind uses to
   * reject a second call.
   */
  private SwzFragment target;

  /**
   * Expects source to be the root of a layout holding every listed id. Each lookup throws an
   * exception naming the quoted field if its id is missing or the view has another type. A layout
   * change that drops or retypes one of these views therefore fails here, at binding time, rather
   * than on first use.
   */
  @UiThread
  public SwzFragment_ViewBinding(SwzFragment target, View source) {
    this.target = target;

    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    target.tvMilleage = Utils.findRequiredViewAsType(source, R.id.tv_milleage, "field 'tvMilleage'", TextView.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvGpstime = Utils.findRequiredViewAsType(source, R.id.tv_gpstime, "field 'tvGpstime'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.llUnlock = Utils.findRequiredViewAsType(source, R.id.ll_unlock, "field 'llUnlock'", LinearLayout.class);
    target.llLock = Utils.findRequiredViewAsType(source, R.id.ll_lock, "field 'llLock'", LinearLayout.class);
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    target.isbindedui = Utils.findRequiredViewAsType(source, R.id.isbindedui, "field 'isbindedui'", LinearLayout.class);
    target.btBindswz = Utils.findRequiredViewAsType(source, R.id.bt_bindswz, "field 'btBindswz'", Button.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.llRescue = Utils.findRequiredViewAsType(source, R.id.ll_rescue, "field 'llRescue'", LinearLayout.class);
    target.tvLefttop = Utils.findRequiredViewAsType(source, R.id.tv_lefttop, "field 'tvLefttop'", TextView.class);
    target.llCarclub = Utils.findRequiredViewAsType(source, R.id.ll_carclub, "field 'llCarclub'", LinearLayout.class);
    target.llMypoint = Utils.findRequiredViewAsType(source, R.id.ll_mypoint, "field 'llMypoint'", LinearLayout.class);
    // Unlike the other container fields this one is a FrameLayout, so the layout must keep that
    // exact type for the lookup to succeed.
    target.nobindui = Utils.findRequiredViewAsType(source, R.id.nobindui, "field 'nobindui'", FrameLayout.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    target.llFence = Utils.findRequiredViewAsType(source, R.id.ll_fence, "field 'llFence'", LinearLayout.class);
    target.tvCarstate = Utils.findRequiredViewAsType(source, R.id.tv_carstate, "field 'tvCarstate'", TextView.class);
    target.tvTmp = Utils.findRequiredViewAsType(source, R.id.tv_tmp, "field 'tvTmp'", TextView.class);
    target.llAlert = Utils.findRequiredViewAsType(source, R.id.ll_alert, "field 'llAlert'", LinearLayout.class);
    target.llControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'llControl'", LinearLayout.class);
    target.llDriver = Utils.findRequiredViewAsType(source, R.id.ll_driver, "field 'llDriver'", LinearLayout.class);
    target.llMycar = Utils.findRequiredViewAsType(source, R.id.ll_mycar, "field 'llMycar'", LinearLayout.class);
  }

  /**
   * Callable only after the constructor and only once; a second call finds target null and throws.
   * Subclasses that override it must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so the fields can still be cleared after the shared
    // reference is nulled.
    SwzFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected while the fragment object lives on; any
    // field read after this is null.
    target.tvCarnum = null;
    target.tvMilleage = null;
    target.tvVoltage = null;
    target.mMapView = null;
    target.tvLocation = null;
    target.tvGpstime = null;
    target.imageView2 = null;
    target.llUnlock = null;
    target.llLock = null;
    target.llLocation = null;
    target.isbindedui = null;
    target.btBindswz = null;
    target.llSuggest = null;
    target.llRescue = null;
    target.tvLefttop = null;
    target.llCarclub = null;
    target.llMypoint = null;
    target.nobindui = null;
    target.llHistory = null;
    target.llFence = null;
    target.tvCarstate = null;
    target.tvTmp = null;
    target.llAlert = null;
    target.llControl = null;
    target.llDriver = null;
    target.llMycar = null;
  }
}
