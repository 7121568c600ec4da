/*
 * Gives each screen a lazily built loading dialog and getters that read the signed-in user's data
 * from MapKeyApplication.
 */
package com.talvelio.main.Base;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;

import com.talvelio.main.application.MapKeyApplication;

/**
 * Base of the app's screens: the loading dialog and the signed-in user, read from the session.
 */
public class BaseActivity extends AppCompatActivity {
    private ProgressDialog progressDialog;

    public void showDialog() {
        // The dialog is built once and reused, so repeated showDialog calls never stack dialogs
        // and dismissDialog hides the one that is shown.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
        }
        // Skipped while the activity is finishing, because showing a dialog then can fail for lack
        // of a live window.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void dismissDialog() {
        // Does nothing when showDialog was never called or the dialog is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Every getter below goes through this cast, so the application class must be
     * MapKeyApplication.
     */
    private MapKeyApplication app() {
        return (MapKeyApplication) getApplication();
    }

    /** The user id (getUserId() is taken by the framework's Context). */
    public String getUserId_2() {
        return app().getLoginUserId();
    }

    public String getPDUsername() {
        return app().getPDUsername();
    }

    public String getCarStoreName() {
        return app().getCarStoreName();
    }

    public String getCarType() {
        return app().getCarType();
    }

    public boolean getIsbindswz() {
        return app().getIsbindswz();
    }

    public String getSwzUsername() {
        return app().getSwzUsername();
    }

    public String getSwzPassword() {
        return app().getSwzPassword();
    }

    public int getSwzVehiclegroup() {
        return app().getSwzVehiclegroup();
    }
}
