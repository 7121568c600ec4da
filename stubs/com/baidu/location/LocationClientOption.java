/* Stand-in for the Baidu Location SDK: settings of a LocationClient. */
package com.baidu.location;

/**
 * Settings of a {@link LocationClient}: mode, coordinate type, scan span and GPS use.
 */
public class LocationClientOption {

    /** Which providers to use. */
    public enum LocationMode {
        /** GPS and network. */
        Hight_Accuracy,
        /** Network only. */
        Battery_Saving,
        /** GPS only. */
        Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean openGps = true;

    public void setLocationMode(LocationMode mode) {
        this.locationMode = mode == null ? LocationMode.Hight_Accuracy : mode;
    }

    public LocationMode getLocationMode() {
        return locationMode;
    }

    /** "bd09ll" (Baidu), "gcj02" (default) or "wgs84" (raw GPS). */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Interval between reports in ms; below 1000 the client reports once per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    /** Whether the GPS provider may be used (default true). */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

}
