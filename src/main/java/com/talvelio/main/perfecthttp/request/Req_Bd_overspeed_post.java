/*
 * Request body that sends a BD account's credentials and client type together with a new speed
 * limit.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the overspeed limit of a BD account; the speed is sent as text.
 */
public class Req_Bd_overspeed_post {

    /**
     * usernum :
     * password :
     * clientType :
     * speed :
     */

    @SerializedName("usernum")
    private String usernum;
    @SerializedName("password")
    private String password;
    @SerializedName("clientType")
    private String clientType;
    /**
     * Held as a String, so a number must be turned into text before setSpeed is called: 80 becomes
     * "80" and goes out as "speed":"80". Nothing here checks that the text is numeric.
     */
    @SerializedName("speed")
    private String speed;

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

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }
}
