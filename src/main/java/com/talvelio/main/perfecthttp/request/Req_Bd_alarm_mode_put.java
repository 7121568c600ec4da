/*
 * Request body that carries a BD account's credentials and a mode, all as strings. The class does
 * not check the mode, so whatever text is set is sent.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the alarm mode (SMART, SAFE or CLOSE) of a BD account.
 */
public class Req_Bd_alarm_mode_put {

    /**
     * usernum :
     * password :
     * mode :
     */

    @SerializedName("usernum")
    private String usernum;
    @SerializedName("password")
    private String password;
    /**
     * The value is sent as given; for example setMode("SAFE") serializes as "mode":"SAFE".
     */
    @SerializedName("mode")
    private String mode;

    public String getUsernum() {
        return usernum;
    }

    public void setUsernum(String usernum) {
        this.usernum = usernum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
