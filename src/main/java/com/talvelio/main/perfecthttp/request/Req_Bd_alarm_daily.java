/*
 * Request body holding a cid and a date, both strings. Gson writes them under the keys named in
 * @SerializedName, so renaming a Java field does not change the JSON key.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_Bd_alarm_daily {

    /**
     * cid :
     * date :
     */

    @SerializedName("cid")
    private String cid;
    @SerializedName("date")
    private String date;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
