/*
 * Gson model of a reply holding a status code, a message and a two-level list: each maintenance
 * entry holds a list of check items, and each item carries one name. Gson writes the private
 * fields by their @SerializedName keys, and the getters and setters only read and replace those
 * fields.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response with the maintenance advice for a car type and mileage, the next due maintenance first.
 */
public class MaintainInfo_advice {

    /**
     * errcode : 0
     * msg :
     * maintainList : [{"cartype":"","maintainmile":0,"adviceCheckList":[{"checkname":""}]}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no maintainList key, since Gson leaves unmapped fields at their
     * defaults.
     */
    @SerializedName("maintainList")
    private List<MaintainListBean> maintainList;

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

    public List<MaintainListBean> getMaintainList() {
        return maintainList;
    }

    public void setMaintainList(List<MaintainListBean> maintainList) {
        this.maintainList = maintainList;
    }

    /**
     * Only adviceCheckList is mapped here, so Gson drops the cartype and maintainmile keys shown
     * in the sample.
     */
    public static class MaintainListBean {
        /**
         * adviceCheckList : [{"checkname":""}]
         */

        @SerializedName("adviceCheckList")
        private List<AdviceCheckListBean> adviceCheckList;

        public List<AdviceCheckListBean> getAdviceCheckList() {
            return adviceCheckList;
        }

        public void setAdviceCheckList(List<AdviceCheckListBean> adviceCheckList) {
            this.adviceCheckList = adviceCheckList;
        }

        /**
         * One check item; checkname is null if its key is absent.
         */
        public static class AdviceCheckListBean {
            /**
             * checkname :
             */

            @SerializedName("checkname")
            private String checkname;

            public String getCheckname() {
                return checkname;
            }

            public void setCheckname(String checkname) {
                this.checkname = checkname;
            }
        }
    }
}
