/*
 * Gson model of a reply with a status code, a message and a list of news entries, each with an id,
 * a title, a date and a page link. Gson sets the private fields by their @SerializedName keys, and
 * the accessors read and write them unchanged.
 */
package com.talvelio.main.pdperfecthttp.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response wrapper for the news list. Each item opens its htmlurl when tapped.
 */
public class News {

    /**
     * errcode : 0
     * msg :
     * newsList : [{"id":0,"title":"","newsdate":"","htmlurl":""}]
     */

    @SerializedName("errcode")
    private int errcode;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no newsList key, so a null check is needed before reading its size.
     */
    @SerializedName("newsList")
    private List<NewsListBean> newsList;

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

    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * One news entry; absent keys leave id at 0 and the strings null.
     */
    public static class NewsListBean {
        /**
         * id : 0
         * title :
         * newsdate :
         * htmlurl :
         */

        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        /**
         * The date stays the raw JSON string; no parsing or format check happens here.
         */
        @SerializedName("newsdate")
        private String newsdate;
        @SerializedName("htmlurl")
        private String htmlurl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getNewsdate() {
            return newsdate;
        }

        public void setNewsdate(String newsdate) {
            this.newsdate = newsdate;
        }

        public String getHtmlurl() {
            return htmlurl;
        }

        public void setHtmlurl(String htmlurl) {
            this.htmlurl = htmlurl;
        }
    }
}
