package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * OBD data request of an H device.
 */
public class Req_H_Obd_get {

    /**
     * objectId :
     */

    @SerializedName("objectId")
    private String objectId;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
