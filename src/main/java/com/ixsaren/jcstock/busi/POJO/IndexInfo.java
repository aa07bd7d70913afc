/*
 * Wraps a single OptionalStockBasicInfo.StockList item, returned as stored or as null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class IndexInfo implements Serializable {
    private OptionalStockBasicInfo.StockList item;

    public OptionalStockBasicInfo.StockList getItem() {
        return item;
    }
}
