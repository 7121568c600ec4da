/*
 * Binds EleFenceFragment's views to its fields and nulls them again on unbind. These are a map
 * view, clear and save buttons, and a city and address search row. Construction resolves every id
 * in the given root view, and unbind undoes exactly that set, once.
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
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.talvelio.main.R;

public class EleFenceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binder that has already
   * been released.
   */
  private EleFenceFragment target;

  @UiThread
  public EleFenceFragment_ViewBinding(EleFenceFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in its
    // message. Binding then stops at the first mismatch, and the fields after it stay unset.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Looked up under bmapView_ele rather than bmapView, so the fragment's layout must declare
    // that id.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView_ele, "field 'mMapView'", MapView.class);
    target.buttonClear = Utils.findRequiredViewAsType(source, R.id.button_clear, "field 'buttonClear'", Button.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'buttonSave'", Button.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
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
    EleFenceFragment target = this.target;
    // A second call finds the target null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; nothing depends on that order.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mMapView = null;
    target.buttonClear = null;
    target.buttonSave = null;
    target.linearLayout1 = null;
    target.citySearch = null;
    target.itemDeleteCity = null;
    target.addSearch = null;
    target.itemDeleteAdd = null;
    target.buttonSearch = null;
    target.linearLayoutSe = null;
  }
}
