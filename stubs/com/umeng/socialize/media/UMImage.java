/* Stand-in for the Umeng share SDK: an image to share, given as a drawable resource. */
package com.umeng.socialize.media;

import android.content.Context;

/** An image attached to shared content. */
public class UMImage {

    private final Context context;
    private final int resourceId;

    public UMImage(Context context, int resourceId) {
        this.context = context;
        this.resourceId = resourceId;
    }

    public Context getContext() {
        return context;
    }

    public int getResourceId() {
        return resourceId;
    }
}
