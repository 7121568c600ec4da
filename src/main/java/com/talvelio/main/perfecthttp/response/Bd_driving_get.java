package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Daily mileage of a BD account. The reply carries no errcode.
 */
public class Bd_driving_get {

    /**
     * items : [{...}]
     */

    @SerializedName("items")
    private List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One day: its timestamp ("yyyy-MM-dd HH:mm:ss") and the distance in metres.
     */
    public static class ItemsBean {
        /**
         * cdate :
         * mileage : 0
         */

        @SerializedName("cdate")
        private String cdate;
        @SerializedName("mileage")
        private int mileage;

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public int getMileage() {
            return mileage;
        }

        public void setMileage(int mileage) {
            this.mileage = mileage;
        }
    }
}
