/* Stand-in for the Baidu Map SDK (search module): result of a reverse geocode (coordinate to address text). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** Result of a coordinate-to-address search made by {@link GeoCoder#reverseGeoCode}. */
public class ReverseGeoCodeResult extends SearchResult {

    private final LatLng location;
    private final String address;

    public ReverseGeoCodeResult() {
        this(ERRORNO.RESULT_NOT_FOUND, null, null);
    }

    ReverseGeoCodeResult(ERRORNO error, LatLng location, String address) {
        this.error = error;
        this.location = location;
        this.address = address;
    }

    /** The address text, or null when the search failed. */
    public String getAddress() {
        return address;
    }

    /** The searched coordinate. */
    public LatLng getLocation() {
        return location;
    }
}
