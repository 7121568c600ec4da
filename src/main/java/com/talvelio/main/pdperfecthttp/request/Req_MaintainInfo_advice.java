/*
 * Request body that pairs a car type with the current mileage for the recommendation query.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 查询车辆 保养项目   》》 智能推荐
public class Req_MaintainInfo_advice {

    @SerializedName("cartype")
    private String cartype;
    /**
     * An int, sent as a bare JSON number. If it is never set, it is still sent as 0.
     */
    @SerializedName("nowmileage")
    private int nowmileage;


    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public int getNowmileage() {
        return nowmileage;
    }

    public void setNowmileage(int nowmileage) {
        this.nowmileage = nowmileage;
    }
}
