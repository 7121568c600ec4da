/*
 * Holds a reply with two JSON keys, errcode and clink, which Gson fills through the
 * @SerializedName names; plain getters and setters expose both.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * The BD account's reserved phone number (clink).
 */
public class Bd_info_get {

    /**
     * errcode : 0
     * clink :
     */

    @SerializedName("errcode")
    private int errcode;
    /**
     * Stays null when the reply has no clink key.
     */
    @SerializedName("clink")
    private String clink;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getClink() {
        return clink;
    }

    public void setClink(String clink) {
        this.clink = clink;
    }
}
