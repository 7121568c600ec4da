/*
 * Holds only the errcode of a reply; Gson drops any other keys in the JSON.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

public class H_Client_control {

    /**
     * errcode : 0
     */

    @SerializedName("errcode")
    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
