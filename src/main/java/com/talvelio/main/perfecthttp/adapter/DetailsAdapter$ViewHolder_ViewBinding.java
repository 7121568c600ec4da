/*
 * Links the five text views of a DetailsAdapter.ViewHolder to the views in one row, and later
 * releases them. The constructor resolves each field by id within source. unbind drops the holder
 * reference first and then nulls every field, so any later unbind call throws.
 */
package com.talvelio.main.perfecthttp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class DetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DetailsAdapter.ViewHolder target;

    @UiThread
    public DetailsAdapter$ViewHolder_ViewBinding(DetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view is not a TextView. A
        // layout that loses one of these five ids therefore fails when the holder is built, not
        // later when text is set.
        target.detailsActiveman = Utils.findRequiredViewAsType(source, R.id.details_activeman, "field 'detailsActiveman'", TextView.class);
        target.detailsActivetime = Utils.findRequiredViewAsType(source, R.id.details_activetime, "field 'detailsActivetime'", TextView.class);
        target.detailsBindtime = Utils.findRequiredViewAsType(source, R.id.details_bindtime, "field 'detailsBindtime'", TextView.class);
        target.detailsCarnum = Utils.findRequiredViewAsType(source, R.id.details_carnum, "field 'detailsCarnum'", TextView.class);
        target.detailsCarowner = Utils.findRequiredViewAsType(source, R.id.details_carowner, "field 'detailsCarowner'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled, so a repeated unbind is caught by
        // the null check above.
        this.target = null;

        target.detailsActiveman = null;
        target.detailsActivetime = null;
        target.detailsBindtime = null;
        target.detailsCarnum = null;
        target.detailsCarowner = null;
    }
}
