/* Stand-in for the Baidu Location SDK: listener interface for location fixes. */
package com.baidu.location;

/** Receives location fixes from a {@link LocationClient} on the main thread. */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
