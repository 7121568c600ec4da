package com.talvelio.main.perfecthttp.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One alarm as the alarm list and the alarm map show it, from an H or a BD reply. empty marks the
 * row that stands for "no alarms"; lon and lat are GPS values as strings.
 */
public class NewAlarmBean implements Parcelable {

    private boolean empty;
    private String alarmtype;
    private String lon;
    private String lat;
    private String GPSTime;

    public NewAlarmBean(boolean empty, String alarmtype, String lon, String lat, String GPSTime) {
        this.empty = empty;
        this.alarmtype = alarmtype;
        this.lon = lon;
        this.lat = lat;
        this.GPSTime = GPSTime;
    }

    protected NewAlarmBean(Parcel in) {
        empty = in.readByte() != 0;
        alarmtype = in.readString();
        lon = in.readString();
        lat = in.readString();
        GPSTime = in.readString();
    }

    public static final Creator<NewAlarmBean> CREATOR = new Creator<NewAlarmBean>() {
        @Override
        public NewAlarmBean createFromParcel(Parcel in) {
            return new NewAlarmBean(in);
        }

        @Override
        public NewAlarmBean[] newArray(int size) {
            return new NewAlarmBean[size];
        }
    };

    public boolean isEmpty() {
        return empty;
    }

    public String getAlarmtype() {
        return alarmtype;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public String getGPSTime() {
        return GPSTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (empty ? 1 : 0));
        dest.writeString(alarmtype);
        dest.writeString(lon);
        dest.writeString(lat);
        dest.writeString(GPSTime);
    }
}
