/* Stand-in for the Baidu Map SDK (search module): parameters of a reverse geocode request. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

/** Builder-style request for {@link GeoCoder#reverseGeoCode}: the coordinate to describe. */
public class ReverseGeoCodeOption {

    private LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public LatLng getLocation() {
        return location;
    }
}
