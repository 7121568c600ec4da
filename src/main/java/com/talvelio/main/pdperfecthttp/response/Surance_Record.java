/*
 * Holds the parsed form of a JSON reply with a status code, a message and a list of records, each
 * record carrying its own list of detail entries, so the data has three levels: Surance_Record,
 * SuranceListBean and SurancedetailBean. Gson fills every field from the key in its
 * @SerializedName annotation by reflection and does not call the setters. Absent keys leave
 * strings and lists null and numbers 0, and no value is derived or checked here.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson creates it with the implicit no-argument constructor, so every field starts at its Java
 * default before parsing.
 */
public class Surance_Record {

    /**
     * A missing or null errcode leaves 0, since Gson never assigns null to a primitive field, so a
     * caller cannot tell that apart from a sent 0.
     */
    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the key is absent; the getter hands back the stored list itself, not a copy.
     */
    @SerializedName("suranceList")
    private List<SuranceListBean> suranceList;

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

    public List<SuranceListBean> getSuranceList() {
        return suranceList;
    }

    public void setSuranceList(List<SuranceListBean> suranceList) {
        this.suranceList = suranceList;
    }

    /**
     * Static, so Gson can build list elements without an enclosing Surance_Record.
     */
    public static class SuranceListBean {

        @SerializedName("userid")
        private String userid;
        @SerializedName("handledata")
        private String handledata;
        @SerializedName("surancetype")
        private String surancetype;
        @SerializedName("consumetype")
        private String consumetype;
        @SerializedName("surancesalesman")
        private String surancesalesman;
        /**
         * Gson matches the exact key string in the annotation, so this field is filled only when
         * the JSON uses that same spelling; the getter and setter names follow it.
         */
        @SerializedName("suranestartdate")
        private String suranestartdate;
        @SerializedName("suranceenddate")
        private String suranceenddate;
        /**
         * The three cost fields and totalcosts are doubles taken as sent; nothing here adds the
         * first three, so totalcosts need not equal their sum.
         */
        @SerializedName("shangyexiancosts")
        private double shangyexiancosts;
        @SerializedName("qiangxiancosts")
        private double qiangxiancosts;
        @SerializedName("chechuangshui")
        private double chechuangshui;
        @SerializedName("totalcosts")
        private double totalcosts;
        @SerializedName("suranceorder")
        private String suranceorder;
        @SerializedName("surancecompany")
        private String surancecompany;
        @SerializedName("surancestate")
        private String surancestate;
        /**
         * Each element becomes a SurancedetailBean; the list is null when the key is absent and
         * empty for an empty array, so code walking it must handle both.
         */
        @SerializedName("surancedetail")
        private List<SurancedetailBean> surancedetail;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getHandledata() {
            return handledata;
        }

        public void setHandledata(String handledata) {
            this.handledata = handledata;
        }

        public String getSurancetype() {
            return surancetype;
        }

        public void setSurancetype(String surancetype) {
            this.surancetype = surancetype;
        }

        public String getConsumetype() {
            return consumetype;
        }

        public void setConsumetype(String consumetype) {
            this.consumetype = consumetype;
        }

        public String getSurancesalesman() {
            return surancesalesman;
        }

        public void setSurancesalesman(String surancesalesman) {
            this.surancesalesman = surancesalesman;
        }

        public String getSuranestartdate() {
            return suranestartdate;
        }

        public void setSuranestartdate(String suranestartdate) {
            this.suranestartdate = suranestartdate;
        }

        public String getSuranceenddate() {
            return suranceenddate;
        }

        public void setSuranceenddate(String suranceenddate) {
            this.suranceenddate = suranceenddate;
        }

        public double getShangyexiancosts() {
            return shangyexiancosts;
        }

        public void setShangyexiancosts(double shangyexiancosts) {
            this.shangyexiancosts = shangyexiancosts;
        }

        public double getQiangxiancosts() {
            return qiangxiancosts;
        }

        public void setQiangxiancosts(double qiangxiancosts) {
            this.qiangxiancosts = qiangxiancosts;
        }

        public double getChechuangshui() {
            return chechuangshui;
        }

        public void setChechuangshui(double chechuangshui) {
            this.chechuangshui = chechuangshui;
        }

        public double getTotalcosts() {
            return totalcosts;
        }

        public void setTotalcosts(double totalcosts) {
            this.totalcosts = totalcosts;
        }

        public String getSuranceorder() {
            return suranceorder;
        }

        public void setSuranceorder(String suranceorder) {
            this.suranceorder = suranceorder;
        }

        public String getSurancecompany() {
            return surancecompany;
        }

        public void setSurancecompany(String surancecompany) {
            this.surancecompany = surancecompany;
        }

        public String getSurancestate() {
            return surancestate;
        }

        public void setSurancestate(String surancestate) {
            this.surancestate = surancestate;
        }

        /**
         * Returns the nested list by reference, so changes made through it show in this record.
         */
        public List<SurancedetailBean> getSurancedetail() {
            return surancedetail;
        }

        public void setSurancedetail(List<SurancedetailBean> surancedetail) {
            this.surancedetail = surancedetail;
        }

        /**
         * Static and nested two levels deep, so Gson builds each instance without any outer
         * object.
         */
        public static class SurancedetailBean {

            @SerializedName("surancename")
            private String surancename;
            /**
             * The only numeric field of a detail entry; the other three are Strings and keep any
             * JSON number as its text.
             */
            @SerializedName("surancecost")
            private double surancecost;
            @SerializedName("suranceinsurance")
            private String suranceinsurance;
            @SerializedName("surancenondd")
            private String surancenondd;

            public String getSurancename() {
                return surancename;
            }

            public void setSurancename(String surancename) {
                this.surancename = surancename;
            }

            public double getSurancecost() {
                return surancecost;
            }

            public void setSurancecost(double surancecost) {
                this.surancecost = surancecost;
            }

            public String getSuranceinsurance() {
                return suranceinsurance;
            }

            public void setSuranceinsurance(String suranceinsurance) {
                this.suranceinsurance = suranceinsurance;
            }

            public String getSurancenondd() {
                return surancenondd;
            }

            public void setSurancenondd(String surancenondd) {
                this.surancenondd = surancenondd;
            }
        }
    }
}
