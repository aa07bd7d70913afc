/*
 * Holds three string values; only profit has a setter, so rate and currency stay null unless
 * assigned by reflection or deserialization.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class PmsShareParam implements Serializable {
    private String profit;
    private String rate;
    private String currency;

    public String getCurrency() {
        return currency;
    }

    public String getProfit() {
        return profit;
    }

    public void setProfit(String profit) {
        this.profit = profit;
    }

    public String getRate() {
        return rate;
    }
}
