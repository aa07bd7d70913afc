/*
 * Bundles a StockList nested in OptionalStockBasicInfo with two Integer flags; the boxed getters
 * can return null, so unboxing them to int may throw.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class OptionalStockList implements Serializable {
    private OptionalStockBasicInfo.StockList optional;
    private Integer hasHkusAcount;
    private Integer optionalSync;

    public Integer getHasHkusAcount() {
        return hasHkusAcount;
    }

    public OptionalStockBasicInfo.StockList getOptional() {
        return optional;
    }

    public Integer getOptionalSync() {
        return optionalSync;
    }
}
