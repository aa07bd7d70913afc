/*
 * Plain serializable bean for one kept news item, with a getter and setter per field and no
 * checks. No serialVersionUID is declared, so the JVM derives one from the class shape, and adding
 * or changing fields changes it.
 */
package com.ixsaren.jcstock.busi.network.myfavorite;

import java.io.Serializable;

/**
 * One kept (favourite) news item of /news/getKeepedNews.
 */
public class KeepNews implements Serializable {

    /**
     * A primitive int, so a missing id reads as 0, unlike the boxed fields, which stay null.
     */
    private int newsId;
    private String title;
    private String summary;
    private String detailsUrl;
    /**
     * A boxed Long: getNewsTime can return null, and unboxing it unchecked throws
     * NullPointerException.
     */
    private Long newsTime;
    private String rowkey;
    private String channel;
    private String thumbnailUrl;

    public int getNewsId() {
        return newsId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public void setDetailsUrl(String detailsUrl) {
        this.detailsUrl = detailsUrl;
    }

    public Long getNewsTime() {
        return newsTime;
    }

    public void setNewsTime(Long newsTime) {
        this.newsTime = newsTime;
    }

    public String getRowkey() {
        return rowkey;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
