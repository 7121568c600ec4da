/*
 * Gson model of a reply with a status code, a message and a list of car entries, each with an id,
 * type, price, picture link, phone number and page link. Gson fills the fields by their
 * @SerializedName keys; the getters and setters are plain reads and writes with no checks or
 * conversion.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for the recommended new cars. price is in units of ten thousand (万).
 */
public class NewCarRecommd {

    /**
     * errcode : 0
     * msg :
     * newCarRecommdList : [{"id":0,"cartype":"","price":0,"picurl":"","telephone":"","htmlurl":""}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null, not empty, when the reply omits newCarRecommdList, so callers should check before
     * iterating.
     */
    @SerializedName("newCarRecommdList")
    private List<NewCarRecommdListBean> newCarRecommdList;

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

    public List<NewCarRecommdListBean> getNewCarRecommdList() {
        return newCarRecommdList;
    }

    public void setNewCarRecommdList(List<NewCarRecommdListBean> newCarRecommdList) {
        this.newCarRecommdList = newCarRecommdList;
    }

    /**
     * One car entry; a missing key leaves id at 0 and the string fields at null.
     */
    public static class NewCarRecommdListBean {
        /**
         * id : 0
         * cartype :
         * price : 0
         * picurl :
         * telephone :
         * htmlurl :
         */

        @SerializedName("id")
        private int id;
        @SerializedName("cartype")
        private String cartype;
        /**
         * Held as a double so both 12 and 12.5 in the JSON parse; a missing price reads as 0.0.
         */
        @SerializedName("price")
        private double price;
        @SerializedName("picurl")
        private String picurl;
        /**
         * Kept as a String, so leading zeros or a plus sign in the number survive parsing.
         */
        @SerializedName("telephone")
        private String telephone;
        /**
         * A link string passed through as sent; this class does not check or build it.
         */
        @SerializedName("htmlurl")
        private String htmlurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCartype() {
            return cartype;
        }

        public void setCartype(String cartype) {
            this.cartype = cartype;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getHtmlurl() {
            return htmlurl;
        }

        public void setHtmlurl(String htmlurl) {
            this.htmlurl = htmlurl;
        }
    }
}
