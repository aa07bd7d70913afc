/*
 * Holds per-item values keyed by rowkey: is_keeped, comments, bullish and bearish counts, and
 * user_point. is_keeped is the only field with a setter.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class NewsDetail implements Serializable {
    private Integer is_keeped;
    private String comments_count;
    private Integer bullish_count;
    private Integer bearish_count;
    private Integer user_point;
    private String rowkey;

    public Integer getBearish_count() {
        return bearish_count;
    }

    public Integer getBullish_count() {
        return bullish_count;
    }

    /**
     * comments_count is a string while the other counts are Integers, so it needs parsing before
     * any arithmetic with them.
     */
    public String getComments_count() {
        return comments_count;
    }

    public Integer getIs_keeped() {
        return is_keeped;
    }

    public void setIs_keeped(Integer is_keeped) {
        this.is_keeped = is_keeped;
    }

    public String getRowkey() {
        return rowkey;
    }

    public Integer getUser_point() {
        return user_point;
    }
}
