/*
 * Fills SuggestFragment's two form panels, their inputs and their submit buttons from the inflated
 * fragment layout, and clears those fields on unbind. ButterKnife.bind returns this binder, and
 * the fragment keeps it as unbinder, so its unbind runs from onDestroyView.
 */
package com.talvelio.main.swzgps.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class SuggestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment while bound and null after unbind; the guard below checks this.
   */
  private SuggestFragment target;

  @UiThread
  public SuggestFragment_ViewBinding(SuggestFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is of another class. Both
    // panels must therefore exist in the layout, even though only one is shown.
    target.etSgtitle = Utils.findRequiredViewAsType(source, R.id.et_sgtitle, "field 'etSgtitle'", EditText.class);
    target.etQuestiontype = Utils.findRequiredViewAsType(source, R.id.et_questiontype, "field 'etQuestiontype'", EditText.class);
    target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_suggest, "field 'etSuggest'", EditText.class);
    target.btSuggest = Utils.findRequiredViewAsType(source, R.id.bt_suggest, "field 'btSuggest'", Button.class);
    target.llSuggest = Utils.findRequiredViewAsType(source, R.id.ll_suggest, "field 'llSuggest'", LinearLayout.class);
    target.etMsgtitle = Utils.findRequiredViewAsType(source, R.id.et_msgtitle, "field 'etMsgtitle'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.btMessage = Utils.findRequiredViewAsType(source, R.id.bt_message, "field 'btMessage'", Button.class);
    target.llMessge = Utils.findRequiredViewAsType(source, R.id.ll_messge, "field 'llMessge'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuggestFragment target = this.target;
    // Throws on a repeated unbind, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSgtitle = null;
    target.etQuestiontype = null;
    target.etSuggest = null;
    target.btSuggest = null;
    target.llSuggest = null;
    target.etMsgtitle = null;
    target.etMessage = null;
    target.btMessage = null;
    target.llMessge = null;
  }
}
