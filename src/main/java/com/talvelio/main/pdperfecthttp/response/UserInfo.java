/*
 * Gson model of a reply with a status code, a message and a list of entries, each holding a car
 * number, a password and a frame number as strings. Gson fills the private fields by their
 * @SerializedName keys; the accessors return and replace them as they are.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The users found for a number. The list below is null if the key is absent.
 */
public class UserInfo {

    /**
     * errcode : 0
     * msg :
     * activateInfoList : [{"carnum":"","password":"","framenum":""}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * An empty JSON array yields an empty list, whereas a missing key leaves this null.
     */
    @SerializedName("activateInfoList")
    private List<ActivateInfoListBean> activateInfoList;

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

    public List<ActivateInfoListBean> getActivateInfoList() {
        return activateInfoList;
    }

    public void setActivateInfoList(List<ActivateInfoListBean> activateInfoList) {
        this.activateInfoList = activateInfoList;
    }

    /**
     * One entry; any absent key leaves its string field null.
     */
    public static class ActivateInfoListBean {
        /**
         * carnum :
         * password :
         * framenum :
         */

        @SerializedName("carnum")
        private String carnum;
        /**
         * Stored and returned as the raw string from the reply, with no transformation in this
         * class.
         */
        @SerializedName("password")
        private String password;
        @SerializedName("framenum")
        private String framenum;

        public String getCarnum() {
            return carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getFramenum() {
            return framenum;
        }

        public void setFramenum(String framenum) {
            this.framenum = framenum;
        }
    }
}
