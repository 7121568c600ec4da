package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 新车推介 按车型和价格筛选, 未设置的字段不发送
public class Req_NewCarRecommd {

    @SerializedName("cartype")
    private String cartype;
    /**
     * A Float, so an unset price is left out of the JSON (no price filter).
     */
    @SerializedName("price")
    private Float price;

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }
}
