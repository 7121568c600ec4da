/* Stand-in for the Baidu Map SDK: the map controller owned by a MapView; keeps overlays, camera and info window in fields. */
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controller of one {@link MapView}: map type, traffic layer, overlays, the shown info window,
 * the camera ({@link MapStatus}) and the click/load listeners. No tiles are fetched; the view
 * draws the markers over a plain background. State is readable through the getters.
 */
public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    /** Camera state of a new map: central Beijing at zoom 12. */
    static final MapStatus DEFAULT_STATUS = new MapStatus(new LatLng(39.915, 116.404), 12f);

    /** Taps on the map that hit no marker. */
    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }

    /** Taps on a marker; return true to consume the tap. */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    /** Called once the map has finished loading. */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private MapStatus mapStatus = DEFAULT_STATUS;
    private InfoWindow infoWindow;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedCallback mapLoadedCallback;
    private boolean loaded;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        if (mapType != MAP_TYPE_NORMAL && mapType != MAP_TYPE_SATELLITE && mapType != MAP_TYPE_NONE) {
            throw new IllegalArgumentException("unknown map type " + mapType);
        }
        this.mapType = mapType;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
        view.invalidate();
    }

    /** Creates an overlay from {@code options}, puts it on top of the others and returns it. */
    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("overlay options must not be null");
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** The overlays currently on the map, bottom first (read-only view). */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(overlays);
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        hideInfoWindow();
        view.invalidate();
    }

    /** Shows {@code window}, replacing any window already shown. */
    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.showInfoWindowView(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            infoWindow = null;
            view.hideInfoWindowView();
        }
    }

    /** The info window currently shown, or null. */
    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    /** Projection for the current camera and view size. */
    public Projection getProjection() {
        return new Projection(mapStatus, view.getWidth(), view.getHeight());
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        mapStatus = update.applyTo(mapStatus);
        view.mapStatusChanged();
    }

    /** Same as {@link #setMapStatus}: the stand-in jumps to the new camera without animating. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /** Registers the load callback; if the map has already loaded it is called on the next main-loop turn. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.mapLoadedCallback = callback;
        if (loaded && callback != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    deliverLoaded();
                }
            });
        }
    }

    /** Marks the map as loaded (posted by the MapView after creation) and tells the callback. */
    void onLoaded() {
        if (!loaded) {
            loaded = true;
            deliverLoaded();
        }
    }

    private void deliverLoaded() {
        OnMapLoadedCallback callback = mapLoadedCallback;
        mapLoadedCallback = null;
        if (callback != null) {
            callback.onMapLoaded();
        }
    }

    /** Gives a marker tap to the marker listener; returns whether it was consumed. */
    boolean dispatchMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    void dispatchMapClick(LatLng point) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(point);
        }
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            overlay.map = null;
            view.invalidate();
        }
    }

    void overlayChanged() {
        view.invalidate();
    }

    /** Drops everything when the owning view is destroyed. */
    void release() {
        clear();
        mainHandler.removeCallbacksAndMessages(null);
        mapClickListener = null;
        markerClickListener = null;
        mapLoadedCallback = null;
    }
}
