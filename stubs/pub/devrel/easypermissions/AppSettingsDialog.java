/* Stand-in for the EasyPermissions library: dialog that sends the user to the app's system settings screen. */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Dialog explaining that a permission was permanently denied. Its positive button opens this
 * app's details page in the system settings with {@code startActivityForResult(intent,
 * requestCode)}, so the activity learns when the user comes back.
 */
public class AppSettingsDialog {

    public static final int DEFAULT_SETTINGS_REQ_CODE = 16061;

    private final Activity activity;
    private final String title;
    private final String rationale;
    private final String positiveButton;
    private final String negativeButton;
    private final DialogInterface.OnClickListener negativeListener;
    private final int requestCode;

    private AppSettingsDialog(Builder builder) {
        this.activity = builder.activity;
        this.title = builder.title;
        this.rationale = builder.rationale;
        this.positiveButton = builder.positiveButton;
        this.negativeButton = builder.negativeButton;
        this.negativeListener = builder.negativeListener;
        this.requestCode = builder.requestCode;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton(negativeButton, negativeListener)
                .show();
    }

    /** Builds an {@link AppSettingsDialog}. */
    public static class Builder {
        private final Activity activity;
        private final String rationale;
        /**
         * These defaults are fixed Chinese strings in this stub, unlike EasyPermissions, which
         * takes its default title and button texts from its own string resources.
         */
        private String title = "需要权限";
        private String positiveButton = "去设置";
        private String negativeButton = "取消";
        private DialogInterface.OnClickListener negativeListener;
        private int requestCode = DEFAULT_SETTINGS_REQ_CODE;

        public Builder(Activity activity, String rationale) {
            this.activity = activity;
            this.rationale = rationale;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeButton = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public AppSettingsDialog build() {
            return new AppSettingsDialog(this);
        }
    }
}
