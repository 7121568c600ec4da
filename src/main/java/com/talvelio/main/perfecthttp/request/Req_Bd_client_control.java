/*
 * Request body for a BD account's command: credentials, a client type, a command code, a position
 * split into lat and lon, and a uuid. Every field is a String, so the coordinates go out as JSON
 * strings rather than numbers; for example setLat("31.2") yields "lat":"31.2".
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

public class Req_Bd_client_control {

    /**
     * usernum :
     * password :
     * clientType :
     * code :
     * lat :
     * lon :
     * uuid :
     */

    @SerializedName("usernum")
    private String usernum;
    @SerializedName("password")
    private String password;
    @SerializedName("clientType")
    private String clientType;
    @SerializedName("code")
    private String code;
    /**
     * Set on its own, separately from lon, so a caller must set both to send a complete position.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    /**
     * Sent as given; this class neither creates nor checks the uuid.
     */
    @SerializedName("uuid")
    private String uuid;

    public String getUsernum() {
        return usernum;
    }

    public void setUsernum(String usernum) {
        this.usernum = usernum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
