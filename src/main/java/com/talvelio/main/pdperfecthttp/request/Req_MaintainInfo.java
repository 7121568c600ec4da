/*
 * Request body for a maintenance-info query made of two strings, a car type and a mileage.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

//MaintainInfo  保养信息查询
public class Req_MaintainInfo {

    @SerializedName("cartype")
    private String cartype;
    /**
     * The mileage is a String here, so Gson sends it quoted, for example "5000" rather than 5000,
     * unlike the int nowmileage in Req_MaintainInfo_advice.
     */
    @SerializedName("maintainmile")
    private String maintainmile;

    public String getCartype() {
        return cartype;
    }

    public void setCartype(String cartype) {
        this.cartype = cartype;
    }

    public String getMaintainmile() {
        return maintainmile;
    }

    public void setMaintainmile(String maintainmile) {
        this.maintainmile = maintainmile;
    }
}
