/*
 * Gson model of a flat reply: a status code, a message and one date field, each filled by key.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Response giving the user's next annual inspection date.
 */
public class Userinfo_exam {

    /**
     * errcode : 0
     * msg :
     * examdate :
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * The date arrives and stays a string; nothing here parses it, and an absent key leaves it
     * null.
     */
    @SerializedName("examdate")
    private String examdate;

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

    public String getExamdate() {
        return examdate;
    }

    public void setExamdate(String examdate) {
        this.examdate = examdate;
    }
}
