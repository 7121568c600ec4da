/*
 * Gson model for a response that lists advisers. The top level holds a code, a message and a list.
 * Each entry holds an id, names, store and sales names, three contact handles, a rank, a deletion
 * flag and two image-related strings. Gson matches each field by the key in its @SerializedName,
 * so Java field names may differ from the keys, but the annotation strings must match the server
 * exactly. Absent keys leave ints at 0, the boolean at false, and strings and the list at null.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Adviser {

    /**
     * errcode : 0
     * msg :
     * adviserList : [{"id":0,"advisername":"","advisertype":"","carstorename":"","salesname":"","phonenum":"","wechatnum":"","qqnum":"","salesrank":"","isdelete":false,"headimageurl":"","qrcode":""}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is missing or null. An empty JSON array gives an empty list instead.
     */
    @SerializedName("adviserList")
    private List<AdviserListBean> adviserList;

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

    public List<AdviserListBean> getAdviserList() {
        return adviserList;
    }

    public void setAdviserList(List<AdviserListBean> adviserList) {
        this.adviserList = adviserList;
    }

    /**
     * Static nested, so Gson can build it without an outer Adviser instance.
     */
    public static class AdviserListBean {
        /**
         * id : 0
         * advisername :
         * advisertype :
         * carstorename :
         * salesname :
         * phonenum :
         * wechatnum :
         * qqnum :
         * salesrank :
         * isdelete : false
         * headimageurl :
         * qrcode :
         */

        @SerializedName("id")
        private int id;
        @SerializedName("advisername")
        private String advisername;
        @SerializedName("advisertype")
        private String advisertype;
        @SerializedName("carstorename")
        private String carstorename;
        @SerializedName("salesname")
        private String salesname;
        /**
         * Phone, WeChat and QQ handles are Strings, which keeps characters a numeric field would
         * lose; for example, the leading zero in "0123" survives.
         */
        @SerializedName("phonenum")
        private String phonenum;
        @SerializedName("wechatnum")
        private String wechatnum;
        @SerializedName("qqnum")
        private String qqnum;
        /**
         * salesrank is a String, so ranks compare as text, not numbers: "10" sorts before "9".
         */
        @SerializedName("salesrank")
        private String salesrank;
        /**
         * Defaults to false when absent. Entries are not filtered on this flag here, so hiding
         * deleted advisers is left to the caller.
         */
        @SerializedName("isdelete")
        private boolean isdelete;
        /**
         * headimageurl and qrcode are plain strings. Nothing here checks their form, and an empty
         * value from the server arrives as an empty string, not null.
         */
        @SerializedName("headimageurl")
        private String headimageurl;
        @SerializedName("qrcode")
        private String qrcode;

        /**
         * Ints default to 0, so an entry with no id cannot be told apart from one whose id is 0.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAdvisername() {
            return advisername;
        }

        public void setAdvisername(String advisername) {
            this.advisername = advisername;
        }

        public String getAdvisertype() {
            return advisertype;
        }

        public void setAdvisertype(String advisertype) {
            this.advisertype = advisertype;
        }

        public String getCarstorename() {
            return carstorename;
        }

        public void setCarstorename(String carstorename) {
            this.carstorename = carstorename;
        }

        public String getSalesname() {
            return salesname;
        }

        public void setSalesname(String salesname) {
            this.salesname = salesname;
        }

        public String getPhonenum() {
            return phonenum;
        }

        public void setPhonenum(String phonenum) {
            this.phonenum = phonenum;
        }

        public String getWechatnum() {
            return wechatnum;
        }

        public void setWechatnum(String wechatnum) {
            this.wechatnum = wechatnum;
        }

        public String getQqnum() {
            return qqnum;
        }

        public void setQqnum(String qqnum) {
            this.qqnum = qqnum;
        }

        public String getSalesrank() {
            return salesrank;
        }

        public void setSalesrank(String salesrank) {
            this.salesrank = salesrank;
        }

        public boolean isIsdelete() {
            return isdelete;
        }

        public void setIsdelete(boolean isdelete) {
            this.isdelete = isdelete;
        }

        public String getHeadimageurl() {
            return headimageurl;
        }

        public void setHeadimageurl(String headimageurl) {
            this.headimageurl = headimageurl;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
