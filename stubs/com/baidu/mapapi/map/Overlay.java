/* Stand-in for the Baidu Map SDK: base of everything drawn on a BaiduMap (here only markers). */
package com.baidu.mapapi.map;

/**
 * Something added to a {@link BaiduMap} with {@link BaiduMap#addOverlay}; it stays on the map
 * until {@link #remove()} or {@link BaiduMap#clear()}.
 */
public abstract class Overlay {

    BaiduMap map;
    private boolean visible = true;

    Overlay() {
    }

    public boolean isVisible() {
        return visible;
    }

    /** Takes this overlay off its map. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    /** Asks the owning map to redraw after a property change. */
    void changed() {
        if (map != null) {
            map.overlayChanged();
        }
    }
}
