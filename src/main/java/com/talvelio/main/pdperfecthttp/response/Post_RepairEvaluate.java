/*
 * Gson model of a reply that carries only a status code and a message, each set by key and read
 * through a getter.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

public class Post_RepairEvaluate {

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
