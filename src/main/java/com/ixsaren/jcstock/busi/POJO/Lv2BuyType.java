/*
 * Carries a market string with marketType and buyType numbers, all of them settable.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class Lv2BuyType implements Serializable {
    private String market;
    private Integer marketType;
    private Integer buyType;

    public Integer getBuyType() {
        return buyType;
    }

    /**
     * This setter accepts null, so getBuyType can return null and must be checked before unboxing.
     */
    public void setBuyType(Integer buyType) {
        this.buyType = buyType;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public Integer getMarketType() {
        return marketType;
    }

    public void setMarketType(Integer marketType) {
        this.marketType = marketType;
    }
}
