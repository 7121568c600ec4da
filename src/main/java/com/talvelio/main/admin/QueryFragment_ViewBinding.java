/*
 * Assigns QueryFragment's queryRv, queryCarnum and querySearch fields from views found by id in
 * the given root, and sets them back to null on unbind.
 */
package com.talvelio.main.admin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class QueryFragment_ViewBinding implements Unbinder {
  private QueryFragment target;

  @UiThread
  public QueryFragment_ViewBinding(QueryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // these three views fails here and not later.
    target.queryRv = Utils.findRequiredViewAsType(source, R.id.query_rv, "field 'queryRv'", RecyclerView.class);
    target.queryCarnum = Utils.findRequiredViewAsType(source, R.id.query_carnum, "field 'queryCarnum'", EditText.class);
    target.querySearch = Utils.findRequiredViewAsType(source, R.id.query_search, "field 'querySearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryFragment target = this.target;
    // A second unbind is rejected, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.queryRv = null;
    target.queryCarnum = null;
    target.querySearch = null;
  }
}
