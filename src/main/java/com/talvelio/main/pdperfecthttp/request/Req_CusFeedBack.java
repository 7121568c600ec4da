/*
 * Request body for a customer feedback post: title, question type, content, feedback type and user
 * id. Each field is written by Gson under its annotated key, and fields left null are omitted from
 * the JSON.
 */
package com.talvelio.main.pdperfecthttp.request;

import com.google.gson.annotations.SerializedName;

// 客户反馈
public class Req_CusFeedBack {

    @SerializedName("title")
    private String title;
    /**
     * The key is spelled quetiontype, the same as the field; changing the annotation value changes
     * what the server receives.
     */
    @SerializedName("quetiontype")
    private String quetiontype;
    @SerializedName("content")
    private String content;
    @SerializedName("feedbacktype")
    private String feedbacktype;
    @SerializedName("userid")
    private String userid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getQuetiontype() {
        return quetiontype;
    }

    public void setQuetiontype(String quetiontype) {
        this.quetiontype = quetiontype;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFeedbacktype() {
        return feedbacktype;
    }

    public void setFeedbacktype(String feedbacktype) {
        this.feedbacktype = feedbacktype;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
