/*
 * Connects the area-name text and the delete container of an HFenceDetailAdapter.ViewHolder to
 * views in one row, and later releases them. The constructor resolves both by id within source.
 * unbind clears the holder reference and then both fields, and throws if called again.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class HFenceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HFenceDetailAdapter.ViewHolder target;

    @UiThread
    public HFenceDetailAdapter$ViewHolder_ViewBinding(HFenceDetailAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        // The delete container must be a RelativeLayout in the row layout; any other view type
        // makes this lookup throw.
        target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HFenceDetailAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAreaName = null;
        target.llDelete = null;
    }
}
