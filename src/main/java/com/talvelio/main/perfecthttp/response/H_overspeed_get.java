/*
 * Maps a reply of errcode with a lower and an upper speed bound, both ints that Gson reads from
 * the named keys.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Overspeed range of an H terminal in km/h.
 */
public class H_overspeed_get {

    /**
     * errcode : 0
     * speedMin : 0
     * speedMax : 0
     */

    @SerializedName("errcode")
    private int errcode;
    /**
     * Nothing here checks that speedMin is at most speedMax; both default to 0 when their keys are
     * missing.
     */
    @SerializedName("speedMin")
    private int speedMin;
    @SerializedName("speedMax")
    private int speedMax;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public int getSpeedMin() {
        return speedMin;
    }

    public void setSpeedMin(int speedMin) {
        this.speedMin = speedMin;
    }

    public int getSpeedMax() {
        return speedMax;
    }

    public void setSpeedMax(int speedMax) {
        this.speedMax = speedMax;
    }
}
