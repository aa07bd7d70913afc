/*
 * Read-only item with title, summary, thumbnail and details URLs, a rowkey, and two Integer codes.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class SentimentInfo implements Serializable {
    private String title;
    private String summary;
    private String thumbnailUrl;
    private String detailsUrl;
    private String rowkey;
    /**
     * infoType and userPoint are boxed, so an absent value is null; unboxing it into int throws
     * NullPointerException.
     */
    private Integer infoType;
    private Integer userPoint;

    public String getDetailsUrl() {
        return detailsUrl;
    }

    public Integer getInfoType() {
        return infoType;
    }

    public String getRowkey() {
        return rowkey;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserPoint() {
        return userPoint;
    }

    /**
     * Fixed type argument lets reflection read SentimentInfo as the element type, which erasure
     * removes from a plain generic list.
     */
    public static class SentimentInfoList extends ArrayList<SentimentInfo> {
    }
}
