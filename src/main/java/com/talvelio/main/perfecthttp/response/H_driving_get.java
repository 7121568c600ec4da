/*
 * Parses a reply of errcode plus an array under the key "dirvingList"; each element becomes a
 * DirvingListBean holding a driveDate string and an int totalMile. The key in @SerializedName must
 * match the JSON exactly, because Gson compares keys literally.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Driving statistics of an H device, one entry per day.
 */
public class H_driving_get {

    /**
     * errcode : 0
     * dirvingList : [{...}]
     */

    @SerializedName("errcode")
    private int errcode;
    /**
     * Null when the key is absent; an empty array gives an empty list.
     */
    @SerializedName("dirvingList")
    private List<DirvingListBean> dirvingList;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<DirvingListBean> getDirvingList() {
        return dirvingList;
    }

    public void setDirvingList(List<DirvingListBean> dirvingList) {
        this.dirvingList = dirvingList;
    }

    /**
     * One day: its date and the distance driven in kilometres.
     */
    public static class DirvingListBean {
        /**
         * driveDate :
         * totalMile : 0
         */

        @SerializedName("driveDate")
        private String driveDate;
        /**
         * An int, so a fractional distance such as 12.5 fails the parse instead of being rounded.
         */
        @SerializedName("totalMile")
        private int totalMile;

        public String getDriveDate() {
            return driveDate;
        }

        public void setDriveDate(String driveDate) {
            this.driveDate = driveDate;
        }

        public int getTotalMile() {
            return totalMile;
        }

        public void setTotalMile(int totalMile) {
            this.totalMile = totalMile;
        }
    }
}
