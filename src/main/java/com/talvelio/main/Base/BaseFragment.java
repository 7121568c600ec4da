/*
 * Provides the same loading dialog as BaseActivity, built against the host activity, plus the user
 * id from MapKeyApplication.
 */
package com.talvelio.main.Base;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;

import com.talvelio.main.application.MapKeyApplication;

/**
 * Base of the app's fragments: the loading dialog and the signed-in user.
 */
public class BaseFragment extends Fragment {
    private ProgressDialog progressDialog;

    public void showDialog() {
        // Before attach or after detach there is no activity to build the dialog on, so the call
        // does nothing.
        if (getActivity() == null) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("加载中...");
        }
        progressDialog.show();
    }

    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getUserId() {
        // Needs the fragment to be attached, because getActivity() is null otherwise.
        return ((MapKeyApplication) getActivity().getApplication()).getLoginUserId();
    }
}
