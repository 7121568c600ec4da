/*
 * Request body reporting a terminal's push token along with the phone type and an IP address, all
 * as strings. The logout flag is sent as a JSON boolean, not as text.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Reports the push token of this phone; logout true tells the server to drop it.
 */
public class Req_pushToken {

    /**
     * terminalNum :
     * token :
     * phoneType :
     * ip :
     * logout : false
     */

    @SerializedName("terminalNum")
    private String terminalNum;
    @SerializedName("token")
    private String token;
    @SerializedName("phoneType")
    private String phoneType;
    @SerializedName("ip")
    private String ip;
    /**
     * A primitive boolean, so it is always written: it is false unless setLogout(true) is called,
     * and it is never left out the way an unset String field is.
     */
    @SerializedName("logout")
    private boolean logout;

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isLogout() {
        return logout;
    }

    public void setLogout(boolean logout) {
        this.logout = logout;
    }
}
