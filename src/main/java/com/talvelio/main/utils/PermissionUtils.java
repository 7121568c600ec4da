/*
 * Builds a confirmation dialog for each runtime permission the remote control needs, location or
 * phone state. Both public factories go through one shared helper. That helper returns null when
 * the permission is already held. Otherwise it returns an unshown builder whose positive button
 * starts the system permission request. The caller must check for null, call show(), and handle
 * the outcome in the activity's onRequestPermissionsResult using the matching request code.
 */
package com.talvelio.main.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Dialogs that ask for a permission the remote control needs: a builder while the permission is
 * missing (its button requests it), null when it is held.
 */
public class PermissionUtils {
    /**
     * Request codes passed to requestPermissions; the activity's result callback receives the same
     * number, so each permission can be told apart there.
     */
    public static final int REQUEST_LOCATION = 2;
    public static final int REQUEST_PHONE_STATE = 3;

    public static AlertDialog.Builder CreatLoactionDialog(Activity activity) {
        return creatDialog(activity, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_LOCATION,
                "远程控制需要定位权限，请允许获取位置信息");
    }

    public static AlertDialog.Builder creatPhoneStateDialog(Activity activity) {
        return creatDialog(activity, Manifest.permission.READ_PHONE_STATE, REQUEST_PHONE_STATE,
                "远程控制需要读取手机状态权限，请允许");
    }

    private static AlertDialog.Builder creatDialog(final Activity activity, final String permission,
                                                   final int requestCode, String message) {
        // A held permission yields null rather than a dialog, so callers need a null check before
        // calling show().
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        // The builder is returned unshown; the caller decides when to display it.
        return new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request is made from the dialog's button, so the system prompt only
                        // appears after the user agrees in this dialog.
                        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
                    }
                });
    }
}
