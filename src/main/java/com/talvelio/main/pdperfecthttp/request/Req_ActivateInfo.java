package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 按分店或起止日期查询激活信息
public class Req_ActivateInfo {

    /**
     * Gson leaves a null field out of the request body, so a request by store sends no dates and
     * a request by dates sends no store.
     */
    @SerializedName("carstoreno")
    private String carstoreno;
    @SerializedName("starttime")
    private String starttime;
    @SerializedName("endtime")
    private String endtime;

    public String getCarstoreno() {
        return carstoreno;
    }

    public void setCarstoreno(String carstoreno) {
        this.carstoreno = carstoreno;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
