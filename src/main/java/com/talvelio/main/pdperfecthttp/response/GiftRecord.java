/*
 * Gson model for a gift exchange record response: a code, a message and a list of records. Each
 * record repeats the gift details carried by GiftInfo entries, with the same double and int typing
 * for amount, point cost and point. It adds its own id, a gift id, an exchange date, an exchange
 * flag, a user, a store number, a plate number, a deletion flag, an order id and the exchanging
 * user. Gson fills every field by the key in its annotation. Missing keys leave ints and doubles
 * at 0, booleans at false, and strings and the list at null.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftRecord {

    /**
     * errcode : 0
     * msg :
     * giftRecordList : [{"id":0,"giftid":0,"exchangedate":"","isexchange":false,"userid":"","carstorename":"","carstoreno":"","giftname":"","giftnote":"","amountrequired":0,"pointrequired":0,"gifttype":"","validdate":"","picurl":"","carnum":"","isdelete":false,"orderid":"","exchangeuser":"","point":0}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is absent. An empty array yields an empty list.
     */
    @SerializedName("giftRecordList")
    private List<GiftRecordListBean> giftRecordList;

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

    public List<GiftRecordListBean> getGiftRecordList() {
        return giftRecordList;
    }

    public void setGiftRecordList(List<GiftRecordListBean> giftRecordList) {
        this.giftRecordList = giftRecordList;
    }

    /**
     * Static nested, which lets Gson create records through the implicit no-argument constructor
     * without a GiftRecord instance.
     */
    public static class GiftRecordListBean {
        /**
         * id : 0
         * giftid : 0
         * exchangedate :
         * isexchange : false
         * userid :
         * carstorename :
         * carstoreno :
         * giftname :
         * giftnote :
         * amountrequired : 0
         * pointrequired : 0
         * gifttype :
         * validdate :
         * picurl :
         * carnum :
         * isdelete : false
         * orderid :
         * exchangeuser :
         * point : 0
         */

        @SerializedName("id")
        private int id;
        /**
         * A separate int from id, so a missing giftid reads as 0, not null.
         */
        @SerializedName("giftid")
        private int giftid;
        /**
         * Kept as text. String order matches time order only if the server uses a fixed-width
         * format, so parse the value before comparing.
         */
        @SerializedName("exchangedate")
        private String exchangedate;
        /**
         * Primitive, so a missing isexchange reads as false and cannot be told apart from an
         * explicit false.
         */
        @SerializedName("isexchange")
        private boolean isexchange;
        @SerializedName("userid")
        private String userid;
        @SerializedName("carstorename")
        private String carstorename;
        /**
         * carstoreno is the same key name that Req_GiftRecord_bycarstore sends in its request.
         */
        @SerializedName("carstoreno")
        private String carstoreno;
        @SerializedName("giftname")
        private String giftname;
        @SerializedName("giftnote")
        private String giftnote;
        /**
         * A double, so 12 and 12.5 both parse. The int pointrequired below fails the whole parse
         * on a fraction such as 12.5.
         */
        @SerializedName("amountrequired")
        private double amountrequired;
        @SerializedName("pointrequired")
        private int pointrequired;
        @SerializedName("gifttype")
        private String gifttype;
        @SerializedName("validdate")
        private String validdate;
        @SerializedName("picurl")
        private String picurl;
        /**
         * The plate number as text, under the same key name that Req_Carnum sends.
         */
        @SerializedName("carnum")
        private String carnum;
        /**
         * The deletion flag defaults to false, and records are not filtered on it here.
         */
        @SerializedName("isdelete")
        private boolean isdelete;
        /**
         * A String, so a long numeric id such as 12345678901 keeps every digit, where it would
         * exceed the int limit of 2147483647.
         */
        @SerializedName("orderid")
        private String orderid;
        /**
         * exchangeuser is separate from userid. Both are Strings, and either may be null when
         * absent.
         */
        @SerializedName("exchangeuser")
        private String exchangeuser;
        /**
         * A double like GiftInfo's point, so values such as 0.5 survive parsing.
         */
        @SerializedName("point")
        private double point;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getGiftid() {
            return giftid;
        }

        public void setGiftid(int giftid) {
            this.giftid = giftid;
        }

        public String getExchangedate() {
            return exchangedate;
        }

        public void setExchangedate(String exchangedate) {
            this.exchangedate = exchangedate;
        }

        public boolean isIsexchange() {
            return isexchange;
        }

        public void setIsexchange(boolean isexchange) {
            this.isexchange = isexchange;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getCarstorename() {
            return carstorename;
        }

        public void setCarstorename(String carstorename) {
            this.carstorename = carstorename;
        }

        public String getCarstoreno() {
            return carstoreno;
        }

        public void setCarstoreno(String carstoreno) {
            this.carstoreno = carstoreno;
        }

        public String getGiftname() {
            return giftname;
        }

        public void setGiftname(String giftname) {
            this.giftname = giftname;
        }

        public String getGiftnote() {
            return giftnote;
        }

        public void setGiftnote(String giftnote) {
            this.giftnote = giftnote;
        }

        public double getAmountrequired() {
            return amountrequired;
        }

        public void setAmountrequired(double amountrequired) {
            this.amountrequired = amountrequired;
        }

        public int getPointrequired() {
            return pointrequired;
        }

        public void setPointrequired(int pointrequired) {
            this.pointrequired = pointrequired;
        }

        public String getGifttype() {
            return gifttype;
        }

        public void setGifttype(String gifttype) {
            this.gifttype = gifttype;
        }

        public String getValiddate() {
            return validdate;
        }

        public void setValiddate(String validdate) {
            this.validdate = validdate;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getCarnum() {
            return carnum;
        }

        public void setCarnum(String carnum) {
            this.carnum = carnum;
        }

        public boolean isIsdelete() {
            return isdelete;
        }

        public void setIsdelete(boolean isdelete) {
            this.isdelete = isdelete;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getExchangeuser() {
            return exchangeuser;
        }

        public void setExchangeuser(String exchangeuser) {
            this.exchangeuser = exchangeuser;
        }

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }
    }
}
