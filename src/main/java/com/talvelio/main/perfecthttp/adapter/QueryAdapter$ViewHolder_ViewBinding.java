/*
 * Connects the plate, frame number and password text views of a QueryAdapter.ViewHolder to views
 * in one row, and releases them on unbind. Each view is resolved by id within source when the
 * holder is built. unbind may run only once, because it nulls target before clearing the three
 * fields.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class QueryAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QueryAdapter.ViewHolder target;

    @UiThread
    public QueryAdapter$ViewHolder_ViewBinding(QueryAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent or the view is not a TextView, so layout
        // mismatches surface when the holder is created.
        target.itemQueryCarnum = Utils.findRequiredViewAsType(source, R.id.item_query_carnum, "field 'itemQueryCarnum'", TextView.class);
        target.itemQueryFramenum = Utils.findRequiredViewAsType(source, R.id.item_query_framenum, "field 'itemQueryFramenum'", TextView.class);
        target.itemQueryPassword = Utils.findRequiredViewAsType(source, R.id.item_query_password, "field 'itemQueryPassword'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QueryAdapter.ViewHolder target = this.target;
        // A repeated unbind sees target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemQueryCarnum = null;
        target.itemQueryFramenum = null;
        target.itemQueryPassword = null;
    }
}
