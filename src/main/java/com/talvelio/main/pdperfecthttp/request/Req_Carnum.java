/*
 * Request body that sends one plate number under the key carnum. With Gson's default settings, a
 * null value leaves the key out and the body becomes {}.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 按车牌号查询
public class Req_Carnum {

    @SerializedName("carnum")
    private String carnum;

    public String getCarnum() {
        return carnum;
    }

    public void setCarnum(String carnum) {
        this.carnum = carnum;
    }
}
