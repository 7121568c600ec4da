/* Stand-in for the Baidu Map SDK: factory for camera changes passed to BaiduMap. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** Creates {@link MapStatusUpdate}s for {@link BaiduMap#setMapStatus} and {@link BaiduMap#animateMapStatus}. */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    /** Moves the centre to {@code latLng}, keeping the zoom. */
    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(null, latLng);
    }

    /** Replaces the whole camera state. */
    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status, null);
    }
}
