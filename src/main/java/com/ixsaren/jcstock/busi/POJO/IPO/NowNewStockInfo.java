/*
 * Describes one entry with its code, name, exchange, fixed price and quantity limits, plus an
 * editCount string and an editCountIsOk flag. Those last two are the only fields with setters, so
 * they hold per-entry state that code can change after the rest is filled.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import java.io.Serializable;

public class NowNewStockInfo implements Serializable {
    private String detailUrl;
    private String editCount;
    private Integer buy_unit;
    /**
     * This is a primitive boolean, so it starts false and can never be null, unlike the boxed
     * fields around it.
     */
    private boolean editCountIsOk;
    private Integer minqty;
    private Integer maxqty;
    private String name;
    private String code;
    private String fix_price;
    private String exchange;

    public Integer getBuy_unit() {
        return buy_unit;
    }

    public String getCode() {
        return code;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getEditCount() {
        return editCount;
    }

    public void setEditCount(String editCount) {
        this.editCount = editCount;
    }

    public boolean isEditCountIsOk() {
        return editCountIsOk;
    }

    public void setEditCountIsOk(boolean editCountIsOk) {
        this.editCountIsOk = editCountIsOk;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFix_price() {
        return fix_price;
    }

    /**
     * minqty, maxqty and buy_unit are boxed, so unboxing a null one throws NullPointerException,
     * as in int max = getMaxqty().
     */
    public Integer getMaxqty() {
        return maxqty;
    }

    public Integer getMinqty() {
        return minqty;
    }

    public String getName() {
        return name;
    }
}
