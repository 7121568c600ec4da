/*
 * Gson model for a response that lists car types for new-car recommendations. The top level holds
 * a code, a message and a list whose entries each wrap a single cartype string. Keys missing from
 * the JSON leave the code at 0 and the message, the list and any cartype at null.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewCarRecommd_cartype {

    /**
     * errcode : 0
     * msg :
     * newCarRecommdCarTypeList : [{"cartype":""}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Each element is an object, not a bare string, so the JSON [{"cartype":"X"}] parses while
     * ["X"] fails.
     */
    @SerializedName("newCarRecommdCarTypeList")
    private List<NewCarRecommdCarTypeListBean> newCarRecommdCarTypeList;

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

    public List<NewCarRecommdCarTypeListBean> getNewCarRecommdCarTypeList() {
        return newCarRecommdCarTypeList;
    }

    public void setNewCarRecommdCarTypeList(List<NewCarRecommdCarTypeListBean> newCarRecommdCarTypeList) {
        this.newCarRecommdCarTypeList = newCarRecommdCarTypeList;
    }

    public static class NewCarRecommdCarTypeListBean {
        /**
         * cartype :
         */

        @SerializedName("cartype")
        private String cartype;

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }
    }
}
