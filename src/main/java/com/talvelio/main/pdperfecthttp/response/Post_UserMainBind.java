/*
 * Gson model of a flat reply: a status code, a message, a vehicle group number and four string
 * fields naming an object id, a cid, a license number and a terminal number. Gson maps each field
 * by its @SerializedName key, and the accessors are plain reads and writes.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of binding a GPS account to the user: on errcode 0 the bound account's vehicle group and
 * device (objectId for an H device, cid for a BD device).
 */
public class Post_UserMainBind {

    /**
     * errcode : 0
     * msg :
     * vehiclegroup : 0
     * objectId :
     * cid :
     * carLicenseNum :
     * terminalNum :
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Primitive int, so an absent vehiclegroup key reads as 0.
     */
    @SerializedName("vehiclegroup")
    private int vehiclegroup;
    /**
     * objectId and cid are separate keys, each null when its key is absent, so callers check which
     * one is set.
     */
    @SerializedName("objectId")
    private String objectId;
    @SerializedName("cid")
    private String cid;
    @SerializedName("carLicenseNum")
    private String carLicenseNum;
    /**
     * Terminal and license numbers stay strings, keeping any letters or leading zeros.
     */
    @SerializedName("terminalNum")
    private String terminalNum;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getVehiclegroup() {
        return vehiclegroup;
    }

    public void setVehiclegroup(int vehiclegroup) {
        this.vehiclegroup = vehiclegroup;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCarLicenseNum() {
        return carLicenseNum;
    }

    public void setCarLicenseNum(String carLicenseNum) {
        this.carLicenseNum = carLicenseNum;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }
}
