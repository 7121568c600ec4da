/*
 * Gson model of an activation query reply: an error code, a message and a list of activation rows.
 * Each row holds an employee id, car number, user name, activation time and bind date as strings.
 * Gson fills the private fields by reflection through the SerializedName keys, so parsing does not
 * go through the setters.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Activation records of one store. The list below is null if the key is absent.
 */
public class ActivateInfo {

    /**
     * errcode : 0
     * msg :
     * activateInfoList : [{"employeeid":"","carnum":"","username":"","activatetime":"","binddate":""}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("activateInfoList")
    private List<ActivateInfoListBean> activateInfoList;

    /**
     * Returns 0 when the reply lacks errcode, because the field is a primitive int; a missing code
     * cannot be told apart from a code of 0.
     */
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
     * One activation row. Every value is kept as a string, so times and dates are not parsed here,
     * and keys absent from a row stay null.
     */
    public static class ActivateInfoListBean {
        /**
         * employeeid :
         * carnum :
         * username :
         * activatetime :
         * binddate :
         */

        @SerializedName("employeeid")
        private String employeeid;
        @SerializedName("carnum")
        private String carnum;
        @SerializedName("username")
        private String username;
        @SerializedName("activatetime")
        private String activatetime;
        @SerializedName("binddate")
        private String binddate;

        public String getEmployeeid() {
            return employeeid;
        }

        public void setEmployeeid(String employeeid) {
            this.employeeid = employeeid;
        }

        public String getCarnum() {
            return carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getActivatetime() {
            return activatetime;
        }

        public void setActivatetime(String activatetime) {
            this.activatetime = activatetime;
        }

        public String getBinddate() {
            return binddate;
        }

        public void setBinddate(String binddate) {
            this.binddate = binddate;
        }
    }
}
