/*
 * Pairs a rowkey with a userPoint value.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class NewsPoint implements Serializable {
    private String rowkey;
    private Integer userPoint;

    public NewsPoint(String rowkey, Integer userPoint) {
        this.rowkey = rowkey;
        this.userPoint = userPoint;
    }

    /**
     * This constructor leaves both fields null. There are no setters, so only the two-argument
     * constructor or reflection gives them values.
     */
    public NewsPoint() {
    }

    public Integer getUserPoint() {
        return userPoint;
    }

    public String getRowkey() {
        return rowkey;
    }
}
