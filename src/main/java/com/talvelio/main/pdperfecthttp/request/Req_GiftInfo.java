/*
 * Request body carrying a gift type and the user id under the keys gifttype and userid; unset
 * fields are left out of the JSON.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 礼品信息查询
public class Req_GiftInfo {

    @SerializedName("gifttype")
    private String gifttype;
    @SerializedName("userid")
    private String userid;

    public String getGifttype() {
        return gifttype;
    }

    public void setGifttype(String gifttype) {
        this.gifttype = gifttype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
