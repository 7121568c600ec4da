/* Stand-in for the Baidu Map SDK: converts between map coordinates and screen pixels. */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Web-Mercator projection for one camera state and view size: the map centre sits at the middle
 * of the view and the whole world is {@code 256 * 2^zoom} pixels wide.
 */
public final class Projection {

    private static final double MAX_LAT = 85.05112878;

    private final double worldSize;
    private final double centerX;
    private final double centerY;
    private final int viewCenterX;
    private final int viewCenterY;

    Projection(MapStatus status, int viewWidth, int viewHeight) {
        this.worldSize = 256.0 * Math.pow(2.0, status.zoom);
        this.centerX = worldX(status.target.longitude);
        this.centerY = worldY(status.target.latitude);
        this.viewCenterX = viewWidth / 2;
        this.viewCenterY = viewHeight / 2;
    }

    /** Screen pixel (relative to the map view's top-left) of {@code latLng}. */
    public Point toScreenLocation(LatLng latLng) {
        double x = worldX(latLng.longitude) - centerX + viewCenterX;
        double y = worldY(latLng.latitude) - centerY + viewCenterY;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    /** Map coordinate under the screen pixel {@code point}. */
    public LatLng fromScreenLocation(Point point) {
        double wx = point.x - viewCenterX + centerX;
        double wy = point.y - viewCenterY + centerY;
        double lon = wx / worldSize * 360.0 - 180.0;
        double n = Math.PI * (1.0 - 2.0 * wy / worldSize);
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lon);
    }

    private double worldX(double lon) {
        return (lon + 180.0) / 360.0 * worldSize;
    }

    private double worldY(double lat) {
        double clamped = Math.max(-MAX_LAT, Math.min(MAX_LAT, lat));
        double rad = Math.toRadians(clamped);
        double merc = Math.log(Math.tan(Math.PI / 4.0 + rad / 2.0));
        return (1.0 - merc / Math.PI) / 2.0 * worldSize;
    }
}
