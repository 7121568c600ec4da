/*
 * Response body that Gson fills from a reply holding an errcode and a list of alarm entries.
 * errcode is a primitive int, so a missing key reads as 0, while a missing alarmList stays null
 * rather than empty.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day's alarms of a BD device; lat and lng are GPS values as strings.
 */
public class Bd_alarm_daily {

    /**
     * errcode : 0
     * alarmList : []
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("alarmList")
    private List<AlarmListBean> alarmList;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<AlarmListBean> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(List<AlarmListBean> alarmList) {
        this.alarmList = alarmList;
    }

    public static class AlarmListBean {
        /**
         * atype :
         * lat :
         * lng :
         * createtime :
         */

        @SerializedName("atype")
        private String atype;
        /**
         * Held as text, so it must be parsed before any maths; for example "31.23" becomes 31.23
         * through Double.parseDouble, and a null or non-numeric value throws there.
         */
        @SerializedName("lat")
        private String lat;
        @SerializedName("lng")
        private String lng;
        /**
         * Raw text as received; this class fixes no time format.
         */
        @SerializedName("createtime")
        private String createtime;

        public String getAtype() {
            return atype;
        }

        public void setAtype(String atype) {
            this.atype = atype;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }
    }
}
