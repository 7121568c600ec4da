package com.talvelio.main.perfecthttp.response;

import com.google.gson.annotations.SerializedName;

/**
 * Current OBD data of a BD account under numbered keys: c1 voltage, c2 rpm, c3 speed, c4 throttle, c5 engine load, c6 temperature, c7 instant fuel, c8 average fuel, c9 mileage, c10 total mileage, c13 fault codes, c14 and c15 hard accelerations and brakings.
 */
public class Bd_obd {

    /**
     * c1 : 0.0
     * c2 : 0
     * c3 : 0
     * c4 : 0.0
     * c5 : 0.0
     * c6 :
     * c7 : 0.0
     * c8 : 0.0
     * c9 : 0.0
     * c10 : 0.0
     * c13 :
     * c14 :
     * c15 :
     */

    @SerializedName("c1")
    private double c1;
    @SerializedName("c2")
    private int c2;
    @SerializedName("c3")
    private int c3;
    @SerializedName("c4")
    private double c4;
    @SerializedName("c5")
    private double c5;
    @SerializedName("c6")
    private String c6;
    @SerializedName("c7")
    private double c7;
    @SerializedName("c8")
    private double c8;
    @SerializedName("c9")
    private double c9;
    @SerializedName("c10")
    private double c10;
    @SerializedName("c13")
    private String c13;
    @SerializedName("c14")
    private String c14;
    @SerializedName("c15")
    private String c15;

    public double getC1() {
        return c1;
    }

    public void setC1(double c1) {
        this.c1 = c1;
    }

    public int getC2() {
        return c2;
    }

    public void setC2(int c2) {
        this.c2 = c2;
    }

    public int getC3() {
        return c3;
    }

    public void setC3(int c3) {
        this.c3 = c3;
    }

    public double getC4() {
        return c4;
    }

    public void setC4(double c4) {
        this.c4 = c4;
    }

    public double getC5() {
        return c5;
    }

    public void setC5(double c5) {
        this.c5 = c5;
    }

    public String getC6() {
        return c6;
    }

    public void setC6(String c6) {
        this.c6 = c6;
    }

    public double getC7() {
        return c7;
    }

    public void setC7(double c7) {
        this.c7 = c7;
    }

    public double getC8() {
        return c8;
    }

    public void setC8(double c8) {
        this.c8 = c8;
    }

    public double getC9() {
        return c9;
    }

    public void setC9(double c9) {
        this.c9 = c9;
    }

    public double getC10() {
        return c10;
    }

    public void setC10(double c10) {
        this.c10 = c10;
    }

    public String getC13() {
        return c13;
    }

    public void setC13(String c13) {
        this.c13 = c13;
    }

    public String getC14() {
        return c14;
    }

    public void setC14(String c14) {
        this.c14 = c14;
    }

    public String getC15() {
        return c15;
    }

    public void setC15(String c15) {
        this.c15 = c15;
    }
}
