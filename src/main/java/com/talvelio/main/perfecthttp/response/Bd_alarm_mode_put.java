package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to setting the alarm mode of a BD account.
 */
public class Bd_alarm_mode_put {

    /**
     * errcode : 0
     * msg :
     */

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
