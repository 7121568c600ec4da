/*
 * Request body naming a gift record id and the user id. The id is a primitive int, so it is always
 * sent, as 0 if never set.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 取消礼品兑换
public class Req_GiftRecord_cancel {

    @SerializedName("id")
    private int id;
    @SerializedName("userid")
    private String userid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
