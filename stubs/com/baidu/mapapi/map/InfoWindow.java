/* Stand-in for the Baidu Map SDK: a popup bubble anchored at a map position. */
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * A popup shown by {@link BaiduMap#showInfoWindow}: either a live {@link View} or a rendered
 * {@link BitmapDescriptor}, whose bottom centre sits {@code yOffset} pixels below (negative:
 * above) the screen point of {@code position}. A tap on it calls the click listener.
 */
public class InfoWindow {

    /** Called when the user taps the shown window. */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }

    private final View view;
    private final BitmapDescriptor bitmapDescriptor;
    private final LatLng position;
    private final int yOffset;
    private final OnInfoWindowClickListener listener;

    public InfoWindow(View view, LatLng position, OnInfoWindowClickListener listener) {
        this(view, null, position, 0, listener);
    }

    public InfoWindow(BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
            OnInfoWindowClickListener listener) {
        this(null, bitmapDescriptor, position, yOffset, listener);
    }

    private InfoWindow(View view, BitmapDescriptor bitmapDescriptor, LatLng position, int yOffset,
            OnInfoWindowClickListener listener) {
        if (position == null) {
            throw new IllegalArgumentException("InfoWindow position must not be null");
        }
        this.view = view;
        this.bitmapDescriptor = bitmapDescriptor;
        this.position = position;
        this.yOffset = yOffset;
        this.listener = listener;
    }

    /** The window's view, or null when it was built from a bitmap. */
    public View getView() {
        return view;
    }

    /** The window's bitmap, or null when it was built from a view. */
    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getYOffset() {
        return yOffset;
    }

    public OnInfoWindowClickListener getOnInfoWindowClickListener() {
        return listener;
    }
}
