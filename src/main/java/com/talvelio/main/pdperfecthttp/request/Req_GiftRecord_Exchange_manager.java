/*
 * Request body with the same exchange-flag shape as Req_Exchange, but id is a String, so Gson
 * writes it as a quoted JSON string, and username takes the place of userid.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 兑换礼品  礼品兑换记录信息
public class Req_GiftRecord_Exchange_manager {

    @SerializedName("id")
    private String id;
    /**
     * Never null: if it is left unset, it is serialized as false.
     */
    @SerializedName("isexchange")
    private boolean isexchange;
    @SerializedName("username")
    private String username;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsexchange() {
        return isexchange;
    }

    public void setIsexchange(boolean isexchange) {
        this.isexchange = isexchange;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
