/*
 * Gson model for a gift catalogue response: a code, a message and a list of gifts. Each gift gives
 * a store name, a gift name and note, an amount and a point cost, a type, a validity date string,
 * a picture link and a point value. amountrequired and point are doubles while pointrequired is an
 * int, so the three numbers are parsed with different strictness. Absent keys keep Java defaults.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GiftInfo {

    /**
     * errcode : 0
     * msg :
     * giftInfoList : [{"id":0,"carstorename":"","giftname":"","giftnote":"","amountrequired":0,"pointrequired":0,"gifttype":"","validdate":"","picurl":"","point":0}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the JSON lacks giftInfoList, so check for null before iterating.
     */
    @SerializedName("giftInfoList")
    private List<GiftInfoListBean> giftInfoList;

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

    public List<GiftInfoListBean> getGiftInfoList() {
        return giftInfoList;
    }

    public void setGiftInfoList(List<GiftInfoListBean> giftInfoList) {
        this.giftInfoList = giftInfoList;
    }

    /**
     * Static nested, so Gson can create entries without an enclosing GiftInfo instance.
     */
    public static class GiftInfoListBean {
        /**
         * id : 0
         * carstorename :
         * giftname :
         * giftnote :
         * amountrequired : 0
         * pointrequired : 0
         * gifttype :
         * validdate :
         * picurl :
         * point : 0
         */

        @SerializedName("id")
        private int id;
        @SerializedName("carstorename")
        private String carstorename;
        @SerializedName("giftname")
        private String giftname;
        @SerializedName("giftnote")
        private String giftnote;
        /**
         * A double, so JSON 12 and 12.5 both parse, giving 12.0 and 12.5.
         */
        @SerializedName("amountrequired")
        private double amountrequired;
        /**
         * An int: Gson accepts 100 but fails the whole response on a fractional value such as
         * 100.5.
         */
        @SerializedName("pointrequired")
        private int pointrequired;
        @SerializedName("gifttype")
        private String gifttype;
        /**
         * The date is kept as the raw string with no parsing or format applied here, so comparing
         * dates means parsing them in the caller.
         */
        @SerializedName("validdate")
        private String validdate;
        /**
         * picurl is only a string and is not resolved or validated in this class.
         */
        @SerializedName("picurl")
        private String picurl;
        /**
         * A double like amountrequired. Arithmetic that mixes it with the int pointrequired widens
         * to double.
         */
        @SerializedName("point")
        private double point;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCarstorename() {
            return carstorename;
        }

        public void setCarstorename(String carstorename) {
            this.carstorename = carstorename;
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

        public double getPoint() {
            return point;
        }

        public void setPoint(double point) {
            this.point = point;
        }
    }
}
