/*
 * Plain holder for the BD account's cid, car licence number and terminal number, each null until
 * set. MapKeyApplication.setGpsVehicle fills a fresh instance for vehicle groups 2 and up.
 */
package com.talvelio.main.application;

/**
 * The signed-in BD device account, as the GPS server's login reply gives it.
 */
public class LoginBdSingle {
    private String cid;
    private String carLicenseNum;
    private String terminalNum;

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
