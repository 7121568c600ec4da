/*
 * Request body that names an H terminal by terminalNum and carNo and sets a lower and an upper
 * speed.
 */
package com.talvelio.main.perfecthttp.request;

import com.google.gson.annotations.SerializedName;

/**
 * Sets the overspeed range of an H terminal; the speeds are sent as text.
 */
public class Req_H_Overspeed_post {

    /**
     * terminalNum :
     * carNo :
     * min :
     * max :
     */

    @SerializedName("terminalNum")
    private String terminalNum;
    @SerializedName("carNo")
    private String carNo;
    /**
     * min and max are set independently, and nothing here checks that either is numeric or that
     * min is not above max; for example setMin("40") and setMax("120") send
     * "min":"40","max":"120".
     */
    @SerializedName("min")
    private String min;
    @SerializedName("max")
    private String max;

    public String getTerminalNum() {
        return terminalNum;
    }

    public void setTerminalNum(String terminalNum) {
        this.terminalNum = terminalNum;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getMax() {
        return max;
    }

    public void setMax(String max) {
        this.max = max;
    }
}
