/* Stand-in for the Baidu Map SDK: a pending change of the map's camera state. */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A change to apply to a {@link MapStatus}: either a whole new status, or a new centre that keeps
 * the current zoom. Made by {@link MapStatusUpdateFactory}.
 */
public final class MapStatusUpdate {

    private final MapStatus status;
    private final LatLng target;

    MapStatusUpdate(MapStatus status, LatLng target) {
        this.status = status;
        this.target = target;
    }

    /** Returns the status that results from applying this update to {@code current}. */
    MapStatus applyTo(MapStatus current) {
        if (status != null) {
            return status;
        }
        if (target != null) {
            return new MapStatus(target, current.zoom);
        }
        return current;
    }
}
