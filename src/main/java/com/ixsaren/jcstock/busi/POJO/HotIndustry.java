/*
 * Mutable paging request for a hot topic's contents. It holds a hotKey, a boxed queryNum count,
 * min and max sequence cursors and an ordering string, each settable on its own.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class HotIndustry implements Serializable {
    private String hotKey;
    private Integer queryNum;
    /**
     * Both cursors are Strings, and nothing here requires minOrderSeq to be at or below
     * maxOrderSeq or requires that only one of them is set.
     */
    private String minOrderSeq;
    private String maxOrderSeq;
    private String ordering;

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public String getMaxOrderSeq() {
        return maxOrderSeq;
    }

    public void setMaxOrderSeq(String maxOrderSeq) {
        this.maxOrderSeq = maxOrderSeq;
    }

    public String getMinOrderSeq() {
        return minOrderSeq;
    }

    public void setMinOrderSeq(String minOrderSeq) {
        this.minOrderSeq = minOrderSeq;
    }

    public String getOrdering() {
        return ordering;
    }

    public void setOrdering(String ordering) {
        this.ordering = ordering;
    }

    public Integer getQueryNum() {
        return queryNum;
    }

    public void setQueryNum(Integer queryNum) {
        this.queryNum = queryNum;
    }
}
