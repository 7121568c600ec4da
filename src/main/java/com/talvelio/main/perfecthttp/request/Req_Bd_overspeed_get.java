/*
 * Request body with a BD account's usernum and password. With Gson's default settings, either one
 * left unset is left out of the JSON.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Overspeed limit request of a BD account.
 */
public class Req_Bd_overspeed_get {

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
