/* Stand-in for the Baidu Location SDK: reports the device's last known location (android.location) to listeners. */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Location client. Once started it reads the newest last-known fix of the GPS and/or network
 * provider from {@link LocationManager} (as the option's mode allows), converts it to the
 * option's coordinate type and posts it as a {@link BDLocation} to every registered listener on
 * the main looper: once per {@link #start()} or {@link #requestLocation()}, and then every scan
 * span while started when the span is at least 1000 ms. Without a fix (or without the location
 * permission) listeners get a {@link BDLocation#TypeCriteriaException} location.
 */
public final class LocationClient {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Object> listeners = new CopyOnWriteArrayList<Object>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable periodicReport = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            report();
            int span = option.getScanSpan();
            if (started && span >= 1000) {
                mainHandler.postDelayed(this, span);
            }
        }
    };

    private final Runnable singleReport = new Runnable() {
        @Override
        public void run() {
            if (started) {
                report();
            }
        }
    };

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
        if (started) {
            mainHandler.removeCallbacks(periodicReport);
            mainHandler.post(periodicReport);
        }
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        addListener(listener);
    }

    /** Starts reporting; the first report is posted right away. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(periodicReport);
    }

    /** Stops reporting; reports not yet delivered are dropped. */
    public void stop() {
        started = false;
        mainHandler.removeCallbacks(periodicReport);
        mainHandler.removeCallbacks(singleReport);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for one extra report; returns 0 when accepted, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        mainHandler.post(singleReport);
        return 0;
    }

    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener must not be null");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void report() {
        BDLocation location = locate();
        for (Object listener : listeners) {
            if (listener instanceof BDAbstractLocationListener) {
                ((BDAbstractLocationListener) listener).onReceiveLocation(location);
            } else if (listener instanceof BDLocationListener) {
                ((BDLocationListener) listener).onReceiveLocation(location);
            }
        }
    }

    /** Builds a BDLocation from the newest allowed last-known fix. */
    BDLocation locate() {
        String coorType = option.getCoorType() == null ? "gcj02" : option.getCoorType().toLowerCase(Locale.US);
        BDLocation result = new BDLocation();
        result.setCoorType(coorType);
        Location fix = newestFix();
        if (fix == null) {
            result.setLocType(BDLocation.TypeCriteriaException);
            result.setTime(format(System.currentTimeMillis()));
            return result;
        }
        LatLng raw = new LatLng(fix.getLatitude(), fix.getLongitude());
        LatLng converted;
        if ("bd09ll".equals(coorType)) {
            converted = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(raw).convert();
        } else if ("gcj02".equals(coorType)) {
            converted = CoordinateConverter.wgs84ToGcj02(raw);
        } else {
            converted = raw;
        }
        result.setLatitude(converted.latitude);
        result.setLongitude(converted.longitude);
        result.setSpeed(fix.hasSpeed() ? fix.getSpeed() * 3.6f : 0f);
        result.setTime(format(fix.getTime()));
        result.setLocType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
        return result;
    }

    private Location newestFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        List<String> providers = new ArrayList<String>();
        LocationClientOption.LocationMode mode = option.getLocationMode();
        if (mode != LocationClientOption.LocationMode.Battery_Saving
                && (option.isOpenGps() || mode == LocationClientOption.LocationMode.Device_Sensors)) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != LocationClientOption.LocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        Location newest = null;
        for (String provider : providers) {
            Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                fix = null;
            } catch (IllegalArgumentException e) {
                fix = null;
            }
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }
}
