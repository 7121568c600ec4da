/*
 * Maps a reply carrying errcode, msg and a numeric mileage; Gson matches each field to the JSON
 * key named in its @SerializedName.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Last location of a BD device; mileage comes as a number.
 */
public class Bd_location_last {

    /**
     * errcode : 0
     * msg :
     * mileage : 0
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Parsed as a double, unlike the String mileage in H_Location_last; an absent key leaves 0.0,
     * indistinguishable from a real zero.
     */
    @SerializedName("mileage")
    private double mileage;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public double getMileage() {
        return mileage;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }
}
