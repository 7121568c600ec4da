/*
 * Request body for rating an after-sales repair: a repair order key plus five evaluation fields,
 * all held as Strings and written by Gson as JSON strings.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 售后维修服务评价
public class Req_Post_RepairEvaluate {

    /**
     * Names the repair order that the evaluation belongs to.
     */
    @SerializedName("repairorder")
    private String repairorder;
    /**
     * The JSON key is spelled serviceattitute exactly as written. Correcting its spelling in the
     * annotation would change the key the server receives.
     */
    @SerializedName("serviceattitute")
    private String serviceattitute;
    @SerializedName("servicequality")
    private String servicequality;
    @SerializedName("serviceefficiency")
    private String serviceefficiency;
    /**
     * The three service fields, evaluate and totality are all Strings, so a number must be turned
     * into text by the caller and goes out quoted, for example "5" rather than 5.
     */
    @SerializedName("evaluate")
    private String evaluate;
    @SerializedName("totality")
    private String totality;

    public String getRepairorder() {
        return repairorder;
    }

    public void setRepairorder(String repairorder) {
        this.repairorder = repairorder;
    }

    public String getServiceattitute() {
        return serviceattitute;
    }

    public void setServiceattitute(String serviceattitute) {
        this.serviceattitute = serviceattitute;
    }

    public String getServicequality() {
        return servicequality;
    }

    public void setServicequality(String servicequality) {
        this.servicequality = servicequality;
    }

    public String getServiceefficiency() {
        return serviceefficiency;
    }

    public void setServiceefficiency(String serviceefficiency) {
        this.serviceefficiency = serviceefficiency;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public String getTotality() {
        return totality;
    }

    public void setTotality(String totality) {
        this.totality = totality;
    }
}
