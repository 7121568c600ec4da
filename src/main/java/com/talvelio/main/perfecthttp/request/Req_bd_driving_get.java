/*
 * Request body with a BD account's usernum and password, sent as strings under those exact key
 * names.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Driving (daily mileage) request of a BD account.
 */
public class Req_bd_driving_get {

    /**
     * usernum :
     * password :
     */

    @SerializedName("usernum")
    private String usernum;
    @SerializedName("password")
    private String password;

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
}
