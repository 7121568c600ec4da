/*
 * Gson model for a response that groups activation data by store. The top level holds a code, a
 * message and a list. Each list entry holds a store number, two counts and a nested list of
 * activation records. The nested records reuse the list-bean type from ActivateInfo, so both
 * responses share one element shape and one mapping. Gson fills the fields through the implicit
 * no-argument constructor, and keys absent from the JSON keep their defaults: 0 for the ints and
 * null for the strings and lists.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActivateAllInfo {

    /**
     * errcode : 0
     * msg :
     * activateAllInfoList : [{"carstoreno":"","bindcount":0,"activateinfocount":0,"activateInfoList":[{...}]}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null, not empty, when the key is absent or null, so check for null before iterating.
     */
    @SerializedName("activateAllInfoList")
    private List<ActivateAllInfoListBean> activateAllInfoList;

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

    public List<ActivateAllInfoListBean> getActivateAllInfoList() {
        return activateAllInfoList;
    }

    public void setActivateAllInfoList(List<ActivateAllInfoListBean> activateAllInfoList) {
        this.activateAllInfoList = activateAllInfoList;
    }

    /**
     * Static nested, so Gson can create entries without an enclosing ActivateAllInfo instance.
     */
    public static class ActivateAllInfoListBean {
        /**
         * carstoreno :
         * bindcount : 0
         * activateinfocount : 0
         * activateInfoList : [{...}]
         */

        @SerializedName("carstoreno")
        private String carstoreno;
        @SerializedName("bindcount")
        private int bindcount;
        /**
         * Both counts are taken as the server sends them. Nothing here ties activateinfocount to
         * the size of activateInfoList, so the two can differ.
         */
        @SerializedName("activateinfocount")
        private int activateinfocount;
        /**
         * The element type comes from ActivateInfo, so a field added there also changes what is
         * parsed here.
         */
        @SerializedName("activateInfoList")
        private List<ActivateInfo.ActivateInfoListBean> activateInfoList;

        public String getCarstoreno() {
            return carstoreno;
        }

        public void setCarstoreno(String carstoreno) {
            this.carstoreno = carstoreno;
        }

        public int getBindcount() {
            return bindcount;
        }

        public void setBindcount(int bindcount) {
            this.bindcount = bindcount;
        }

        public int getActivateinfocount() {
            return activateinfocount;
        }

        public void setActivateinfocount(int activateinfocount) {
            this.activateinfocount = activateinfocount;
        }

        public List<ActivateInfo.ActivateInfoListBean> getActivateInfoList() {
            return activateInfoList;
        }

        public void setActivateInfoList(List<ActivateInfo.ActivateInfoListBean> activateInfoList) {
            this.activateInfoList = activateInfoList;
        }


    }
}
