/* Stand-in for the Baidu Map SDK (search module): receives GeoCoder results. */
package com.baidu.mapapi.search.geocode;

/** Receives the results of a {@link GeoCoder} on the main thread. */
public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
