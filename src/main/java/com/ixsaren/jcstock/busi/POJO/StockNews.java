/*
 * Read-only news item combining text, URLs, counters, a Long timestamp and a NewsOtherInfo;
 * StockNewsList is a concrete ArrayList of items.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class StockNews implements Serializable {
    private String summary;
    private String details_url;
    /**
     * comments_count is a String while the bullish and bearish counts are Integers, so it must be
     * parsed before any arithmetic with them.
     */
    private String comments_count;
    private String rowkey;
    private Integer info_type;
    private Integer user_point;
    /**
     * These boxed counts may be null; bullish_count + bearish_count throws NullPointerException if
     * either is unset.
     */
    private Integer bearish_count;
    private Integer bullish_count;
    /**
     * Long timestamp; this class fixes no unit for it.
     */
    private Long news_time;
    private String title;
    private String thumbnail_url;
    private Integer news_id;
    private NewsOtherInfo otherInfo;

    public Integer getBearish_count() {
        return bearish_count;
    }

    public Integer getBullish_count() {
        return bullish_count;
    }

    public String getComments_count() {
        return comments_count;
    }

    public String getDetails_url() {
        return details_url;
    }

    public Integer getInfo_type() {
        return info_type;
    }

    public Integer getNews_id() {
        return news_id;
    }

    public Long getNews_time() {
        return news_time;
    }

    public NewsOtherInfo getOtherInfo() {
        return otherInfo;
    }

    public String getRowkey() {
        return rowkey;
    }

    public String getSummary() {
        return summary;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUser_point() {
        return user_point;
    }

    /**
     * Concrete subclass keeps StockNews visible as the element type at runtime.
     */
    public static class StockNewsList extends ArrayList<StockNews> {
    }
}
