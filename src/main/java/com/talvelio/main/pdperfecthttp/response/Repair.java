/*
 * Holds the parsed form of a JSON reply that carries a status code, a message, a type string and a
 * list of repair records, with Gson filling each field from the key named in its @SerializedName
 * annotation. Each record is a RepairListBean whose fields are kept exactly as sent: nothing here
 * computes, checks or converts a value beyond Gson's own type mapping. Keys absent from the JSON
 * leave their fields at Java defaults, so strings and the list stay null and numbers stay 0. The
 * getters and setters only read and replace fields and share no other state.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates it through the implicit no-argument constructor and then sets fields directly by
 * reflection, so the setters are not used during parsing.
 */
public class Repair {

    /**
     * The annotation string, not the field name, is the JSON key that is matched, so the field can
     * be renamed freely but the string must match the server's key exactly.
     */
    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    @SerializedName("type")
    private String type;
    /**
     * Null when the key is absent or null, and an empty list for an empty JSON array; Gson takes
     * the element type from the field's declared generic type.
     */
    @SerializedName("repairList")
    private List<RepairListBean> repairList;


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


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * contents.
     */
    public List<RepairListBean> getRepairList() {
        return repairList;
    }

    public void setRepairList(List<RepairListBean> repairList) {
        this.repairList = repairList;
    }

    /**
     * Declared static, so Gson can build each element of repairList without an enclosing Repair
     * instance.
     */
    public static class RepairListBean {

        /**
         * The identifier and date-like fields are Strings, so Gson stores a JSON number sent for
         * one of them as its text rather than failing.
         */
        @SerializedName("repairorder")
        private String repairorder;
        @SerializedName("repairid")
        private String repairid;
        @SerializedName("userid")
        private String userid;
        @SerializedName("recorddate")
        private String recorddate;
        @SerializedName("repairworker")
        private String repairworker;
        @SerializedName("carpicker")
        private String carpicker;
        @SerializedName("repairdata")
        private String repairdata;
        /**
         * The only int field: Gson rejects a JSON value with a fractional part here and fails the
         * whole parse, while the cost and repairpoint fields are doubles and accept either form.
         */
        @SerializedName("repairmillage")
        private int repairmillage;
        @SerializedName("repairtype")
        private String repairtype;
        @SerializedName("repairproject")
        private String repairproject;
        @SerializedName("partscosts")
        private double partscosts;
        @SerializedName("workhourscosts")
        private double workhourscosts;
        @SerializedName("othercosts")
        private double othercosts;
        /**
         * Taken as sent; nothing in this class adds partscosts, workhourscosts and othercosts, so
         * it need not equal their sum.
         */
        @SerializedName("totalcosts")
        private double totalcosts;
        @SerializedName("usercomment")
        private String usercomment;
        /**
         * A double like the cost fields, while serviceattitute, servicequality and
         * serviceefficiency below are Strings and keep whatever text or number the JSON gives as
         * text.
         */
        @SerializedName("repairpoint")
        private double repairpoint;
        @SerializedName("arrivaldate")
        private String arrivaldate;
        @SerializedName("carstorename")
        private String carstorename;
        @SerializedName("serviceattitute")
        private String serviceattitute;
        @SerializedName("servicequality")
        private String servicequality;
        @SerializedName("serviceefficiency")
        private String serviceefficiency;
        @SerializedName("evaluate")
        private String evaluate;
        @SerializedName("totality")
        private String totality;


        /**
         * The accessors are plain field reads and writes; their order differs from the field
         * order, which has no effect on parsing.
         */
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


        public String getRepairid() {
            return repairid;
        }

        public void setRepairid(String repairid) {
            this.repairid = repairid;
        }

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getRecorddate() {
            return recorddate;
        }

        public void setRecorddate(String recorddate) {
            this.recorddate = recorddate;
        }

        public String getRepairworker() {
            return repairworker;
        }

        public void setRepairworker(String repairworker) {
            this.repairworker = repairworker;
        }

        public String getCarpicker() {
            return carpicker;
        }

        public void setCarpicker(String carpicker) {
            this.carpicker = carpicker;
        }

        public String getRepairdata() {
            return repairdata;
        }

        public void setRepairdata(String repairdata) {
            this.repairdata = repairdata;
        }

        public int getRepairmillage() {
            return repairmillage;
        }

        public void setRepairmillage(int repairmillage) {
            this.repairmillage = repairmillage;
        }

        public String getRepairtype() {
            return repairtype;
        }

        public void setRepairtype(String repairtype) {
            this.repairtype = repairtype;
        }

        public String getRepairproject() {
            return repairproject;
        }

        public void setRepairproject(String repairproject) {
            this.repairproject = repairproject;
        }

        public double getPartscosts() {
            return partscosts;
        }

        public void setPartscosts(double partscosts) {
            this.partscosts = partscosts;
        }

        public double getWorkhourscosts() {
            return workhourscosts;
        }

        public void setWorkhourscosts(double workhourscosts) {
            this.workhourscosts = workhourscosts;
        }

        public double getOthercosts() {
            return othercosts;
        }

        public void setOthercosts(double othercosts) {
            this.othercosts = othercosts;
        }

        public double getTotalcosts() {
            return totalcosts;
        }

        public void setTotalcosts(double totalcosts) {
            this.totalcosts = totalcosts;
        }

        public String getUsercomment() {
            return usercomment;
        }

        public void setUsercomment(String usercomment) {
            this.usercomment = usercomment;
        }

        public double getRepairpoint() {
            return repairpoint;
        }

        public void setRepairpoint(double repairpoint) {
            this.repairpoint = repairpoint;
        }

        public String getArrivaldate() {
            return arrivaldate;
        }

        public void setArrivaldate(String arrivaldate) {
            this.arrivaldate = arrivaldate;
        }

        public String getCarstorename() {
            return carstorename;
        }

        /**
         * Gson does not call setters, so logic added to one would not run for parsed data.
         */
        public void setCarstorename(String carstorename) {
            this.carstorename = carstorename;
        }
    }
}
