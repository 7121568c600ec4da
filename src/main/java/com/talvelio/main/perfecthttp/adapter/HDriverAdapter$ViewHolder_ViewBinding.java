/*
 * Fills the date and mileage TextViews of an HDriverAdapter row holder from the row's view, and on
 * unbind clears both fields so the holder no longer keeps the views.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class HDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HDriverAdapter.ViewHolder target;

    @UiThread
    public HDriverAdapter$ViewHolder_ViewBinding(HDriverAdapter.ViewHolder target, View source) {
        this.target = target;

        // ButterKnife's required lookup throws if the id is absent or the view is not a TextView.
        target.tvdate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvdate'", TextView.class);
        target.tvMil = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMil'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HDriverAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvdate = null;
        target.tvMil = null;
    }
}
