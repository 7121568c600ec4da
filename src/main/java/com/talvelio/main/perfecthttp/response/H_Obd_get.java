/*
 * Maps one reply of vehicle readings onto thirteen typed fields that Gson fills from the keys
 * named in @SerializedName. Six are ints (rpm, speed, speedUp, speedDown, temp, errorNum) and the
 * other seven are doubles. A key missing from the reply leaves its field at 0 or 0.0, so a zero
 * cannot be told apart from an absent reading. There is no errcode field, so an errcode in the
 * JSON is ignored.
 */
package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Current OBD data of an H device.
 */
public class H_Obd_get {

    /**
     * vol : 0.0
     * rpm : 0
     * speed : 0
     * throttle : 0.0
     * avgOil : 0.0
     * speedUp : 0
     * speedDown : 0
     * temp : 0
     * mil : 0.0
     * totalMil : 0.0
     * engineLoad : 0.0
     * instantOil : 0.0
     * errorNum : 0
     */

    @SerializedName("vol")
    private double vol;
    /**
     * An int, so a JSON value with a fraction such as 850.5 makes Gson fail the whole parse with a
     * number format error rather than round it.
     */
    @SerializedName("rpm")
    private int rpm;
    @SerializedName("speed")
    private int speed;
    /**
     * The double fields accept both whole and fractional JSON numbers, so 0 and 0.0 both parse.
     */
    @SerializedName("throttle")
    private double throttle;
    @SerializedName("avgOil")
    private double avgOil;
    @SerializedName("speedUp")
    private int speedUp;
    @SerializedName("speedDown")
    private int speedDown;
    @SerializedName("temp")
    private int temp;
    @SerializedName("mil")
    private double mil;
    @SerializedName("totalMil")
    private double totalMil;
    @SerializedName("engineLoad")
    private double engineLoad;
    @SerializedName("instantOil")
    private double instantOil;
    /**
     * Also an int, so the whole-number rule described for rpm applies here too.
     */
    @SerializedName("errorNum")
    private int errorNum;

    public double getVol() {
        return vol;
    }

    public void setVol(double vol) {
        this.vol = vol;
    }

    public int getRpm() {
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public double getThrottle() {
        return throttle;
    }

    public void setThrottle(double throttle) {
        this.throttle = throttle;
    }

    public double getAvgOil() {
        return avgOil;
    }

    public void setAvgOil(double avgOil) {
        this.avgOil = avgOil;
    }

    public int getSpeedUp() {
        return speedUp;
    }

    public void setSpeedUp(int speedUp) {
        this.speedUp = speedUp;
    }

    public int getSpeedDown() {
        return speedDown;
    }

    public void setSpeedDown(int speedDown) {
        this.speedDown = speedDown;
    }

    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    public double getMil() {
        return mil;
    }

    public void setMil(double mil) {
        this.mil = mil;
    }

    public double getTotalMil() {
        return totalMil;
    }

    public void setTotalMil(double totalMil) {
        this.totalMil = totalMil;
    }

    public double getEngineLoad() {
        return engineLoad;
    }

    public void setEngineLoad(double engineLoad) {
        this.engineLoad = engineLoad;
    }

    public double getInstantOil() {
        return instantOil;
    }

    public void setInstantOil(double instantOil) {
        this.instantOil = instantOil;
    }

    public int getErrorNum() {
        return errorNum;
    }

    public void setErrorNum(int errorNum) {
        this.errorNum = errorNum;
    }
}
