/* Stand-in for the Baidu Map SDK (search module): result of a forward geocode (never produced here). */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

/** Result of an address-to-coordinate search; the stand-in GeoCoder only does reverse geocoding. */
public class GeoCodeResult extends SearchResult {

    public GeoCodeResult() {
    }
}
