/* Stand-in for the Baidu Map SDK: a point marker on the map; its setters redraw the map view. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** An icon placed at a position on a {@link BaiduMap}; created by adding {@link MarkerOptions}. */
public final class Marker extends Overlay {

    private LatLng position;
    private BitmapDescriptor icon;
    private final float anchorX;
    private final float anchorY;
    private float rotate;

    Marker(LatLng position, BitmapDescriptor icon, float anchorX, float anchorY, float rotate) {
        this.position = position;
        this.icon = icon;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.rotate = rotate;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker position must not be null");
        }
        this.position = position;
        changed();
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public float getRotate() {
        return rotate;
    }

    public void setRotate(float rotate) {
        this.rotate = rotate;
        changed();
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }
}
