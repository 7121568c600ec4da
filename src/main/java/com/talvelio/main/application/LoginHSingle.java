/*
 * Plain holder for the H account's objectId, car licence number and terminal number, each null
 * until set. MapKeyApplication.setGpsVehicle fills a fresh instance for vehicle groups below 2.
 */
package com.talvelio.main.application;

/**
 * The signed-in H device account, as the GPS server's login reply gives it.
 */
public class LoginHSingle {
    private String objectId;
    private String carLicenseNum;
    private String terminalNum;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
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
