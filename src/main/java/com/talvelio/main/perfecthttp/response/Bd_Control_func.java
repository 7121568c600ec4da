/*
 * Response body that Gson fills from a reply holding an errcode and a list of command entries.
 * errcode is a primitive int, so a reply without that key reads as 0, the same as an explicit 0.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Command buttons of a BD device; status tells the last command's state.
 */
public class Bd_Control_func {

    /**
     * errcode : 0
     * funcList : []
     */

    @SerializedName("errcode")
    private int errcode;
    /**
     * Stays null, not empty, when the reply has no funcList key, so callers must check for null
     * before iterating.
     */
    @SerializedName("funcList")
    private List<FuncListBean> funcList;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public List<FuncListBean> getFuncList() {
        return funcList;
    }

    public void setFuncList(List<FuncListBean> funcList) {
        this.funcList = funcList;
    }

    /**
     * Every entry field is a String that is kept exactly as received; buttonCode and code are
     * separate keys and may hold different values.
     */
    public static class FuncListBean {
        /**
         * buttonCode :
         * buttonName :
         * code :
         * status :
         */

        @SerializedName("buttonCode")
        private String buttonCode;
        @SerializedName("buttonName")
        private String buttonName;
        @SerializedName("code")
        private String code;
        @SerializedName("status")
        private String status;

        public String getButtonCode() {
            return buttonCode;
        }

        public void setButtonCode(String buttonCode) {
            this.buttonCode = buttonCode;
        }

        public String getButtonName() {
            return buttonName;
        }

        public void setButtonName(String buttonName) {
            this.buttonName = buttonName;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
