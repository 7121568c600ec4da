/*
 * Request body that pairs a terminalNum with a password, both sent as strings under those exact
 * key names.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_control_func {

    /**
     * terminalNum :
     * password :
     */

    @SerializedName("terminalNum")
    private String terminalNum;
    @SerializedName("password")
    private String password;

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
