/* Stand-in for the Baidu Map SDK: a point of interest clicked on the map (the stand-in map has none). */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A named point of interest on the map, as passed to {@link BaiduMap.OnMapClickListener#onMapPoiClick}. */
public final class MapPoi {

    private final String name;
    private final LatLng position;

    public MapPoi(String name, LatLng position) {
        this.name = name;
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public LatLng getPosition() {
        return position;
    }
}
