/* Stand-in for the Baidu Map SDK: the map's camera state (centre point and zoom level). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Immutable camera state of a {@link BaiduMap}: the centre {@link #target} and the {@link #zoom}
 * level (3 to 21). Built with {@link Builder}.
 */
public final class MapStatus {

    static final float MIN_ZOOM = 3f;
    static final float MAX_ZOOM = 21f;

    /** Centre of the map. */
    public final LatLng target;
    /** Zoom level; each step doubles the scale. */
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    @Override
    public String toString() {
        return "MapStatus{target=" + target + ", zoom=" + zoom + "}";
    }

    /** Builds a {@link MapStatus}; unset values fall back to the starting map's values. */
    public static final class Builder {
        private LatLng target = BaiduMap.DEFAULT_STATUS.target;
        private float zoom = BaiduMap.DEFAULT_STATUS.zoom;

        public Builder() {
        }

        public Builder(MapStatus from) {
            if (from != null) {
                target = from.target;
                zoom = from.zoom;
            }
        }

        public Builder target(LatLng target) {
            if (target != null) {
                this.target = target;
            }
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
