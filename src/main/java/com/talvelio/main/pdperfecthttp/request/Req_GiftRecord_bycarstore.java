/*
 * Request body whose only key is carstoreno, sent as a JSON string. With Gson's default settings,
 * an unset value leaves the body as an empty object {}.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 礼品兑换记录信息  通过门店编号获取
public class Req_GiftRecord_bycarstore {

    @SerializedName("carstoreno")
    private String carstoreno;

    public String getCarstoreno() {
        return carstoreno;
    }

    public void setCarstoreno(String carstoreno) {
        this.carstoreno = carstoreno;
    }
}
