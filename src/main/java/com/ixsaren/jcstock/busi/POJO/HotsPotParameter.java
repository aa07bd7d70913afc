/*
 * Mutable hotspot query parameters: Integer amount and type, and String dimension, market and
 * hotKey, each set and read directly.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class HotsPotParameter implements Serializable {
    /**
     * amount and type are boxed and start as null, so a caller that unboxes them before setting
     * them gets a NullPointerException.
     */
    private Integer amount;
    private String dimension;
    private Integer type;
    private String market;
    private String hotKey;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
