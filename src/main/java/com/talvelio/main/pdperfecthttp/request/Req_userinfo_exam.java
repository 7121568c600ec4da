/*
 * Request body carrying only the user id under the key userid; a null id yields {}.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 年审时间查询
public class Req_userinfo_exam {

    @SerializedName("userid")
    private String userid;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
