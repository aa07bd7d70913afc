/*
 * Two nullable Integer flags, isStockdate and isStocktime; unboxing a null one throws
 * NullPointerException.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class StockTime implements Serializable {
    private Integer isStockdate;
    private Integer isStocktime;

    public Integer getIsStockdate() {
        return isStockdate;
    }

    public Integer getIsStocktime() {
        return isStocktime;
    }
}
