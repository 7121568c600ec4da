/* Stand-in for the Baidu Map SDK (no Maven registry serves it): an immutable latitude/longitude pair. */
package com.baidu.mapapi.model;

import java.util.Locale;

/**
 * A geographic point in degrees. Which coordinate system it is in (WGS-84, GCJ-02, BD-09)
 * depends on where it came from.
 */
public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LatLng)) {
            return false;
        }
        LatLng other = (LatLng) o;
        return Double.compare(latitude, other.latitude) == 0
                && Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        long bits = Double.doubleToLongBits(latitude) * 31 + Double.doubleToLongBits(longitude);
        return (int) (bits ^ (bits >>> 32));
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "latitude: %.6f, longitude: %.6f", latitude, longitude);
    }
}
