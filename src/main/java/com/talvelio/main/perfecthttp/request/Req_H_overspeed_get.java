/*
 * Request body whose only field is the terminalNum, serialized under that key.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Overspeed limit request of an H terminal.
 */
public class Req_H_overspeed_get {

    /**
     * terminalNum :
     */

    @SerializedName("terminalNum")
    private String terminalNum;

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }
}
