/*
 * Request body for an H terminal's command: carNo and terminalNum pick the target, code is the
 * command, and clientType, the position and uuid describe the sender. Every field is a String, so
 * the coordinates go out as JSON strings.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_H_client_control {

    /**
     * carNo :
     * terminalNum :
     * code :
     * clientType :
     * lat :
     * lon :
     * uuid :
     */

    @SerializedName("carNo")
    private String carNo;
    @SerializedName("terminalNum")
    private String terminalNum;
    @SerializedName("code")
    private String code;
    @SerializedName("clientType")
    private String clientType;
    /**
     * Set on its own, separately from lon, so a caller must set both to send a complete position;
     * neither is checked to be numeric.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("uuid")
    private String uuid;

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
