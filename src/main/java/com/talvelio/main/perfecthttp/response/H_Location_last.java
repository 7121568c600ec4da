/*
 * Maps a reply carrying errcode, msg and mileage, all read by Gson from the keys in
 * @SerializedName.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Last location of an H device; mileage comes as a string.
 */
public class H_Location_last {

    /**
     * errcode : 0
     * msg :
     * mileage :
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * A String, unlike the double in Bd_location_last; a caller needing a number must parse it,
     * for example with Double.parseDouble, and handle null or non-numeric text.
     */
    @SerializedName("mileage")
    private String mileage;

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

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
}
