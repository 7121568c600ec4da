/*
 * Request body with a type string and the user id under the keys type and userid; fields left null
 * are omitted by Gson.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 维修记录查询
public class Req_Repair {

    @SerializedName("type")
    private String type;
    @SerializedName("userid")
    private String userid;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
