/*
 * Read-only count entry holding a Double figure, an Integer amount and a String ipoInterest, none
 * of which Java code can set.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class HKNewStockCountInfo implements Serializable {
    private Double figure;
    private Integer amount;
    private String ipoInterest;

    public Integer getAmount() {
        return amount;
    }

    public Double getFigure() {
        return figure;
    }

    public String getIpoInterest() {
        return ipoInterest;
    }
}
