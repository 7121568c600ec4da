/*
 * Binds the account fragment's views into its fields and later clears them. The only constructor
 * needs the caller to supply the root view, which must already contain every id listed. Each
 * lookup finds a view by resource id and casts it to the field's type. unbind nulls the same
 * fields and throws on a repeated call, so the fragment must stop using the fields once unbind
 * runs.
 */
package com.talvelio.main.account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talvelio.main.R;

public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind; set to null once the bindings are cleared.
   */
  private AccountFragment target;

  /**
   * Unlike an activity binding there is no one-argument form, because a fragment has no window to
   * take a root from; the source view must be passed in.
   */
  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    this.target = target;

    // If an id is missing from source, ButterKnife throws, naming the field from the quoted
    // description.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.ivPdhead = Utils.findRequiredViewAsType(source, R.id.iv_pdhead, "field 'ivPdhead'", ImageView.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    target.tvCurrentCarstore = Utils.findRequiredViewAsType(source, R.id.tv_current_carstore, "field 'tvCurrentCarstore'", TextView.class);
    target.tvCurrentpoint = Utils.findRequiredViewAsType(source, R.id.tv_currentpoint, "field 'tvCurrentpoint'", TextView.class);
    target.ivBind = Utils.findRequiredViewAsType(source, R.id.iv_bind, "field 'ivBind'", ImageView.class);
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", ImageView.class);
    target.useragreement = Utils.findRequiredViewAsType(source, R.id.useragreement, "field 'useragreement'", ImageView.class);
    target.faq = Utils.findRequiredViewAsType(source, R.id.faq, "field 'faq'", ImageView.class);
    // btSave and ibPush are cast to ImageButton while the other image fields use ImageView, so the
    // layout element types must match these casts.
    target.btSave = Utils.findRequiredViewAsType(source, R.id.bt_save, "field 'btSave'", ImageButton.class);
    target.changepwd = Utils.findRequiredViewAsType(source, R.id.changepwd, "field 'changepwd'", ImageView.class);
    target.ivActive = Utils.findRequiredViewAsType(source, R.id.iv_active, "field 'ivActive'", ImageView.class);
    target.ivOnoff = Utils.findRequiredViewAsType(source, R.id.iv_onoff, "field 'ivOnoff'", ImageView.class);
    target.ibPush = Utils.findRequiredViewAsType(source, R.id.ib_push, "field 'ibPush'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets the check above catch a repeated call.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are unbound.
    target.tvUsername = null;
    target.ivPdhead = null;
    target.tvCarnum = null;
    target.tvCurrentCarstore = null;
    target.tvCurrentpoint = null;
    target.ivBind = null;
    target.ivUpdate = null;
    target.about = null;
    target.useragreement = null;
    target.faq = null;
    target.btSave = null;
    target.changepwd = null;
    target.ivActive = null;
    target.ivOnoff = null;
    target.ibPush = null;
  }
}
