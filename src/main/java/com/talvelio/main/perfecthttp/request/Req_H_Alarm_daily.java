/*
 * Request body that names an H device by vehicleNum and objectId and adds a date. All three are
 * strings, and the class fixes no date format, so the caller must pass the date already in the
 * form the server expects.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_H_Alarm_daily {

    /**
     * vehicleNum :
     * objectId :
     * date :
     */

    @SerializedName("vehicleNum")
    private String vehicleNum;
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("date")
    private String date;

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
