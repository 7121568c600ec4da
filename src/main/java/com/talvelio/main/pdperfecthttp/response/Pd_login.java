/*
 * Gson model of a sign-in reply: a status code, a message and one nested object describing the
 * user, its store, car type, a bound-account flag with its credentials, and a vehicle group
 * number. Gson fills fields by their @SerializedName keys; callers read the nested object through
 * getData and then its own getters.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the dealer sign-in. data is null when the sign-in is refused (errcode not 0).
 */
public class Pd_login {

    /**
     * errcode : 0
     * msg :
     * data : {"userid":"","username":"","carstorename":"","cartype":"","isbindswz":false,"swzusername":"","swzpassword":"","vehiclegroup":0}
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * A single object rather than a list; if the reply holds no data key, or a JSON null, getData
     * returns null.
     */
    @SerializedName("data")
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The signed-in user and the GPS account bound to it (isbindswz false: no GPS account).
     */
    public static class DataBean {
        /**
         * userid is a String, so Gson also accepts it when sent as a JSON number, keeping its
         * text.
         */
        @SerializedName("userid")
        private String userid;
        @SerializedName("username")
        private String username;
        @SerializedName("carstorename")
        private String carstorename;
        @SerializedName("cartype")
        private String cartype;
        /**
         * A primitive, so a missing isbindswz key reads as false rather than null.
         */
        @SerializedName("isbindswz")
        private boolean isbindswz;
        @SerializedName("swzusername")
        private String swzusername;
        @SerializedName("swzpassword")
        private String swzpassword;
        /**
         * Also primitive: an absent vehiclegroup reads as 0, which cannot be told apart from a
         * real group 0.
         */
        @SerializedName("vehiclegroup")
        private int vehiclegroup;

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

        public String getCarstorename() {
            return carstorename;
        }

        public void setCarstorename(String carstorename) {
            this.carstorename = carstorename;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        /**
         * Getter named after the field with an extra is prefix; Gson binds to the field itself, so
         * renaming this method does not affect parsing.
         */
        public boolean isIsbindswz() {
            return isbindswz;
        }

        public void setIsbindswz(boolean isbindswz) {
            this.isbindswz = isbindswz;
        }

        public String getSwzusername() {
            return swzusername;
        }

        public void setSwzusername(String swzusername) {
            this.swzusername = swzusername;
        }

        public String getSwzpassword() {
            return swzpassword;
        }

        public void setSwzpassword(String swzpassword) {
            this.swzpassword = swzpassword;
        }

        public int getVehiclegroup() {
            return vehiclegroup;
        }

        public void setVehiclegroup(int vehiclegroup) {
            this.vehiclegroup = vehiclegroup;
        }
    }
}
