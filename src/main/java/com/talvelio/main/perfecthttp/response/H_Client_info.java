/*
 * Maps a reply with errcode and contact_num; Gson fills each field from the key given in
 * @SerializedName.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * The H account's reserved phone number.
 */
public class H_Client_info {

    /**
     * errcode : 0
     * contact_num :
     */

    @SerializedName("errcode")
    private int errcode;
    /**
     * A String, so leading zeros or a plus sign in a phone number are kept; null if the key is
     * absent.
     */
    @SerializedName("contact_num")
    private String contact_num;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getContact_num() {
        return contact_num;
    }

    public void setContact_num(String contact_num) {
        this.contact_num = contact_num;
    }
}
