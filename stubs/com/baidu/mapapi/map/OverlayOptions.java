/* Stand-in for the Baidu Map SDK: description from which BaiduMap.addOverlay creates an Overlay. */
package com.baidu.mapapi.map;

/** Options describing an overlay; {@link BaiduMap#addOverlay} turns them into a new {@link Overlay}. */
public abstract class OverlayOptions {

    OverlayOptions() {
    }

    /** Creates a fresh overlay from these options; each call gives a new, independent overlay. */
    abstract Overlay createOverlay();
}
