/*
 * Parses a reply holding errcode and an alarm_list array; each element becomes an AlarmListBean
 * with alarm_type, lat, lon and alarm_time. Field names keep the JSON's underscores, and each
 * @SerializedName pins the key even if a field is renamed.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day's alarms of an H device; lat and lon are GPS numbers.
 */
public class H_Alarm_daily {

    /**
     * errcode : 0
     * alarm_list : []
     */

    @SerializedName("errcode")
    private int errcode;
    /**
     * Null if the key is missing; an empty array yields an empty list.
     */
    @SerializedName("alarm_list")
    private List<AlarmListBean> alarm_list;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<AlarmListBean> getAlarm_list() {
        return alarm_list;
    }

    public void setAlarm_list(List<AlarmListBean> alarm_list) {
        this.alarm_list = alarm_list;
    }

    /**
     * Static so Gson can instantiate it without an outer H_Alarm_daily object.
     */
    public static class AlarmListBean {
        /**
         * alarm_type :
         * lat : 0.0
         * lon : 0.0
         * alarm_time :
         */

        @SerializedName("alarm_type")
        private String alarm_type;
        /**
         * lat and lon are doubles here while NewAlarmBean keeps them as strings, so moving an
         * entry across needs a conversion such as String.valueOf.
         */
        @SerializedName("lat")
        private double lat;
        @SerializedName("lon")
        private double lon;
        /**
         * Kept as raw text; no date parsing happens here.
         */
        @SerializedName("alarm_time")
        private String alarm_time;

        public String getAlarm_type() {
            return alarm_type;
        }

        public void setAlarm_type(String alarm_type) {
            this.alarm_type = alarm_type;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public String getAlarm_time() {
            return alarm_time;
        }

        public void setAlarm_time(String alarm_time) {
            this.alarm_time = alarm_time;
        }
    }
}
