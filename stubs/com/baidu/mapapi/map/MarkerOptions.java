/* Stand-in for the Baidu Map SDK: builder for a Marker overlay. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Builder-style options for a {@link Marker}; the position is required. */
public final class MarkerOptions extends OverlayOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private float rotate;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    /** Point of the icon placed on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    /** Counter-clockwise rotation of the icon in degrees. */
    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    @Override
    Overlay createOverlay() {
        if (position == null) {
            throw new IllegalStateException("MarkerOptions: position must be set before adding the marker");
        }
        return new Marker(position, icon, anchorX, anchorY, rotate);
    }
}
