/* Stand-in for the Baidu Map SDK: an icon image for markers and info windows (a drawable id or a bitmap). */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * An image to draw on the map: either a drawable resource id (kept, resolved when drawn) or a
 * bitmap rendered from a view. Made by {@link BitmapDescriptorFactory}.
 */
public final class BitmapDescriptor {

    private final int resourceId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }

    /** The drawable resource id, or 0 when this descriptor holds a bitmap. */
    public int getResourceId() {
        return resourceId;
    }

    /** The rendered bitmap, or null for resource-based or recycled descriptors. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isRecycled() {
        return recycled;
    }

    /** Frees the bitmap; a recycled descriptor is drawn as a plain dot. */
    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
        recycled = true;
    }
}
