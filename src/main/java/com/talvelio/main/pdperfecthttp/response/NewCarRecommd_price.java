/*
 * Gson model of a reply with a status code, a message and a list of entries that each carry one
 * numeric price, filled by @SerializedName key and exposed through plain getters and setters.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response listing the price options of the new-car filter, in units of ten thousand (万).
 */
public class NewCarRecommd_price {

    /**
     * errcode : 0
     * msg :
     * newCarRecommdPriceList : [{"price":0}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is missing; an empty JSON array gives an empty list instead.
     */
    @SerializedName("newCarRecommdPriceList")
    private List<NewCarRecommdPriceListBean> newCarRecommdPriceList;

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

    public List<NewCarRecommdPriceListBean> getNewCarRecommdPriceList() {
        return newCarRecommdPriceList;
    }

    public void setNewCarRecommdPriceList(List<NewCarRecommdPriceListBean> newCarRecommdPriceList) {
        this.newCarRecommdPriceList = newCarRecommdPriceList;
    }

    /**
     * Price entry; the double field accepts whole or decimal JSON numbers and defaults to 0.0.
     */
    public static class NewCarRecommdPriceListBean {
        /**
         * price : 0
         */

        @SerializedName("price")
        private double price;

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
