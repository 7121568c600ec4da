/*
 * Request body that identifies an H device by vehicleNum and objectId, both sent as strings under
 * those exact key names.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Driving statistics request of an H device.
 */
public class Req_H_driving_get {

    /**
     * vehicleNum :
     * objectId :
     */

    @SerializedName("vehicleNum")
    private String vehicleNum;
    @SerializedName("objectId")
    private String objectId;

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
}
