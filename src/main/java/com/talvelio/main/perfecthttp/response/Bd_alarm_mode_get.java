/*
 * Response body holding an errcode and a mode string. A reply without errcode reads as 0, and a
 * reply without mode leaves it null.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Alarm mode of a BD account.
 */
public class Bd_alarm_mode_get {

    /**
     * errcode : 0
     * mode :
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("mode")
    private String mode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
