/* Stand-in for the Baidu Location SDK: abstract listener class for location fixes. */
package com.baidu.location;

/** Receives location fixes from a {@link LocationClient} on the main thread. */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
