/*
 * Request body pairing the app user's id with a GPS account username and password, written under
 * the keys userid, username and password. Values go into the JSON exactly as set, and null ones
 * are omitted.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 绑定GPS账号到用户
public class Req_UserMainBind {

    @SerializedName("userid")
    private String userid;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
