/*
 * Request body that identifies an H device by objectId and vehicleNum, both sent as strings under
 * those key names.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_H_Client_info {

    /**
     * objectId :
     * vehicleNum :
     */

    @SerializedName("objectId")
    private String objectId;
    @SerializedName("vehicleNum")
    private String vehicleNum;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getVehicleNum() {
        return vehicleNum;
    }

    public void setVehicleNum(String vehicleNum) {
        this.vehicleNum = vehicleNum;
    }
}
