/*
 * Connects each view field of BdFenceActivity to the view with the matching id, and releases the
 * fields on unbind. The two-argument constructor does the lookups in a given root view, and the
 * one-argument form passes the activity's decor view. unbind nulls every bound field and the
 * stored target, and a second call throws.
 */
package com.talvelio.main.swzgps.activity;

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

public class BdFenceActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private BdFenceActivity target;

  @UiThread
  public BdFenceActivity_ViewBinding(BdFenceActivity target) {
    // The decor view is the window's top view, so any view from the activity's content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BdFenceActivity_ViewBinding(BdFenceActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, and the quoted
    // field name goes into the error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.llForward = Utils.findRequiredViewAsType(source, R.id.ll_forward, "field 'llForward'", LinearLayout.class);
    target.btReset = Utils.findRequiredViewAsType(source, R.id.bt_reset, "field 'btReset'", Button.class);
    target.tvRadius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tvRadius'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.rlBackside = Utils.findRequiredViewAsType(source, R.id.rl_backside, "field 'rlBackside'", RelativeLayout.class);
    target.ivReset = Utils.findRequiredViewAsType(source, R.id.iv_reset, "field 'ivReset'", ImageView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.citySearch = Utils.findRequiredViewAsType(source, R.id.city_search, "field 'citySearch'", EditText.class);
    target.itemDeleteCity = Utils.findRequiredViewAsType(source, R.id.item_DeleteCity, "field 'itemDeleteCity'", ImageView.class);
    target.addSearch = Utils.findRequiredViewAsType(source, R.id.add_search, "field 'addSearch'", AutoCompleteTextView.class);
    target.itemDeleteAdd = Utils.findRequiredViewAsType(source, R.id.item_DeleteAdd, "field 'itemDeleteAdd'", ImageView.class);
    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.button_search, "field 'buttonSearch'", Button.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", MSeekBar.class);
    target.linearLayoutSe = Utils.findRequiredViewAsType(source, R.id.linearLayout_se, "field 'linearLayoutSe'", LinearLayout.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BdFenceActivity target = this.target;
    // A second unbind is refused here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails the check above.
    this.target = null;

    // After this the activity holds no references to the bound views.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMapView = null;
    target.rlContent = null;
    target.llForward = null;
    target.btReset = null;
    target.tvRadius = null;
    target.tvCommit = null;
    target.rlBackside = null;
    target.ivReset = null;
    target.ivDelete = null;
    target.citySearch = null;
    target.itemDeleteCity = null;
    target.addSearch = null;
    target.itemDeleteAdd = null;
    target.buttonSearch = null;
    target.seekbar = null;
    target.linearLayoutSe = null;
    target.btDelete = null;
  }
}
