/*
 * Reply model keeping only errcode; a reply without that key parses as 0.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

public class CusFeedBack {

    @SerializedName("errcode")
    private int errcode;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }
}
