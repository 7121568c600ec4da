/*
 * Request body holding only the user id under the key userid; a null id sends {}.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 礼品兑换记录查询
public class Req_GiftRecord {

    @SerializedName("userid")
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
