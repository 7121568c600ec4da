/*
 * Request body that sets the exchange flag of one record, chosen by a numeric id, and also carries
 * the user id. Gson writes id as a bare JSON number.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 按 id 提交兑换状态
public class Req_Exchange {

    @SerializedName("id")
    private int id;
    /**
     * Primitive, so the JSON always carries true or false, and an unset flag goes out as false.
     */
    @SerializedName("isexchange")
    private boolean isexchange;
    @SerializedName("userid")
    private String userid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isIsexchange() {
        return isexchange;
    }

    public void setIsexchange(boolean isexchange) {
        this.isexchange = isexchange;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
