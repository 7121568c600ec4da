/*
 * Binds BdFenceFragment's views to its fields and clears them again on unbind. The views include a
 * Baidu MapView, a custom seek bar and switch, and two search inputs. The constructor takes the
 * fragment and its already inflated root view and resolves each id inside that root, so it must
 * run after inflation. unbind nulls the same set of fields and the stored target, and any later
 * unbind throws.
 */
package com.talvelio.main.swzgps.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvelio.main.R;
import com.talvelio.main.customview.MSeekBar;
import com.talvelio.main.customview.SwitchButton;

public class BdFenceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the unbind guard relies on this.
   */
  private BdFenceFragment target;

  @UiThread
  public BdFenceFragment_ViewBinding(BdFenceFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or the view is not of
    // the given class, so the layout and these types must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRadius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", MSeekBar.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.rlBackside = Utils.findRequiredViewAsType(source, R.id.rl_backside, "field 'rlBackside'", RelativeLayout.class);
    target.myswitch = Utils.findRequiredViewAsType(source, R.id.myswitch, "field 'myswitch'", SwitchButton.class);
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
    target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    // Only the reference is assigned here; this class calls no map lifecycle method.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.ivReset = Utils.findRequiredViewAsType(source, R.id.iv_reset, "field 'ivReset'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.citySearch = Utils.findRequiredViewAsType(source, R.id.city_search, "field 'citySearch'", EditText.class);
    target.itemDeleteCity = Utils.findRequiredViewAsType(source, R.id.item_DeleteCity, "field 'itemDeleteCity'", ImageView.class);
    target.addSearch = Utils.findRequiredViewAsType(source, R.id.add_search, "field 'addSearch'", AutoCompleteTextView.class);
    target.itemDeleteAdd = Utils.findRequiredViewAsType(source, R.id.item_DeleteAdd, "field 'itemDeleteAdd'", ImageView.class);
    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'buttonSearch'", Button.class);
    target.linearLayoutSe = Utils.findRequiredViewAsType(source, R.id.linearLayout_se, "field 'linearLayoutSe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BdFenceFragment target = this.target;
    // Guards against unbinding twice: the target is null once an earlier call has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view without keeping the view tree,
    // including the map view, reachable.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvRadius = null;
    target.seekbar = null;
    target.tvCommit = null;
    target.rlBackside = null;
    target.myswitch = null;
    target.btReset = null;
    target.llForward = null;
    target.rlContent = null;
    target.mMapView = null;
    target.ivReset = null;
    target.ivDelete = null;
    target.citySearch = null;
    target.itemDeleteCity = null;
    target.addSearch = null;
    target.itemDeleteAdd = null;
    target.buttonSearch = null;
    target.linearLayoutSe = null;
  }
}
