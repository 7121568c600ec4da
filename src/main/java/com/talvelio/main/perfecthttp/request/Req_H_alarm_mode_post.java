package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the alarm mode (SMART, SAFE or CLOSE) of an H terminal.
 */
public class Req_H_alarm_mode_post {

    /**
     * terminalNum :
     * mode :
     */

    @SerializedName("terminalNum")
    private String terminalNum;
    @SerializedName("mode")
    private String mode;

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
