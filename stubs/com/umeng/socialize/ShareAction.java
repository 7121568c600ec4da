/* Stand-in for the Umeng share SDK: share builder whose panel lets the user pick a platform; reports success locally. */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builder for sharing content. {@link #open()} shows a dialog listing the display platforms.
 * No share service exists here, so picking one reports {@code onStart} and then
 * {@code onResult} for that platform to the callback on the main looper; dismissing the panel
 * reports nothing.
 */
public class ShareAction {

    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SHARE_MEDIA> displayList = new ArrayList<SHARE_MEDIA>();
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList.clear();
        if (platforms != null) {
            displayList.addAll(Arrays.asList(platforms));
        }
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shows the share panel with the display platforms. */
    public void open() {
        if (displayList.isEmpty()) {
            return;
        }
        String[] labels = new String[displayList.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayList.get(i).getLabel();
        }
        String title = web != null && web.getTitle() != null ? "分享: " + web.getTitle() : "分享到";
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        share(displayList.get(which));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void share(final SHARE_MEDIA platform) {
        final UMShareListener listener = callback;
        if (listener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onResult(platform);
            }
        });
    }
}
