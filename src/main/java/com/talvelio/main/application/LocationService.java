/*
 * Wraps one Baidu LocationClient that the constructor creates with a lazily built default option.
 * Callers register listeners, may swap in their own option, then start and stop the client.
 * setLocationOption stops a running client before applying the new option, so start must be called
 * again to resume fixes.
 */
package com.talvelio.main.application;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client: screens register a listener, pick an option and start it.
 */
public class LocationService {
    private LocationClient client;
    private LocationClientOption mOption;
    /**
     * Null until setLocationOption accepts an option; getOption relies on this null to fall back
     * to the default.
     */
    private LocationClientOption DIYoption;

    public LocationService(Context locationContext) {
        client = new LocationClient(locationContext);
        client.setLocOption(getDefaultLocationClientOption());
    }

    public boolean registerLocationListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        client.registerLocationListener(listener);
        return true;
    }

    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        // Stopping first means the new option applies from the next start; the client is not
        // restarted here.
        if (client.isStarted()) {
            client.stop();
        }
        DIYoption = option;
        client.setLocOption(option);
        return true;
    }

    /** High accuracy, Baidu coordinates, one fix per start. */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built on the first call and reused afterwards, so every caller gets the same mutable
        // object.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(0);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    /** The option set last, or the default one. */
    public LocationClientOption getOption() {
        return DIYoption == null ? getDefaultLocationClientOption() : DIYoption;
    }

    public void start() {
        if (!client.isStarted()) {
            client.start();
        }
    }

    public void stop() {
        if (client.isStarted()) {
            client.stop();
        }
    }
}
