/* Stand-in for the Baidu Map SDK (search module): offline reverse geocoder answering with the coordinates as text. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

/**
 * Reverse geocoder. There is no address service here, so the address of a coordinate is the
 * coordinate itself as text ({@code "lat,lon"}, six decimals). Results are posted to the main
 * looper and go to the listener registered at delivery time, so the listener may be set after
 * the request. Nothing is delivered after {@link #destroy()}.
 */
public class GeoCoder {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Starts a reverse geocode; returns true when the request was accepted. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed) {
            throw new IllegalStateException("GeoCoder has been destroyed");
        }
        final ReverseGeoCodeResult result = describe(option == null ? null : option.getLocation());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener current = listener;
                if (!destroyed && current != null) {
                    current.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static ReverseGeoCodeResult describe(LatLng location) {
        if (location == null) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.SEARCH_OPTION_ERROR, null, null);
        }
        if (Double.isNaN(location.latitude) || Double.isNaN(location.longitude)
                || Math.abs(location.latitude) > 90 || Math.abs(location.longitude) > 180) {
            return new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, location, null);
        }
        String address = String.format(Locale.US, "%.6f,%.6f", location.latitude, location.longitude);
        return new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, location, address);
    }
}
