package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Overspeed limit of a BD account; returnmsg holds the speed as text.
 */
public class Bd_overspeed_get {

    /**
     * errcode : 0
     * returnmsg :
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("returnmsg")
    private String returnmsg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
