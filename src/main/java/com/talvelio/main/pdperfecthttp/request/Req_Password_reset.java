/*
 * Request body for a password reset that carries a user number, the new password and a phone
 * number, all held as strings and written by Gson as JSON strings.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_Password_reset {
    //     重置密码
    @SerializedName("usernum")
    private String usernum;
    /**
     * Stored and serialized exactly as passed to the setter. This class applies no length or
     * format check.
     */
    @SerializedName("newpassword")
    private String newpassword;
    @SerializedName("phonenum")
    private String phonenum;

    public String getUsernum() {
        return usernum;
    }

    public void setUsernum(String usernum) {
        this.usernum = usernum;
    }

    public String getNewpassword() {
        return newpassword;
    }

    public void setNewpassword(String newpassword) {
        this.newpassword = newpassword;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }
}
