/*
 * Requests CALL_PHONE when it is not yet granted, so that the ACTION_CALL intent in
 * BaseUtils.pdDIAL can work.
 */
package com.talvelio.main.Base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Asks for the permissions a screen needs before it uses them.
 */
public class CheckPermissionUtils {
    /**
     * Passed back as the requestCode to the activity's onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PHONE = 1;

    public static void checkCallPermission(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Returns at once; the user's answer arrives later through that callback.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
        }
    }
}
