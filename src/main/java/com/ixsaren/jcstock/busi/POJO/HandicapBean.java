/*
 * Holder for a real-time order book snapshot: bid and offer price levels as TrustBean lists,
 * per-side totals and weighted average prices, and level-2 related values.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.util.List;

/**
 * 实时买卖档位行情
 */
public class HandicapBean {
    /**
     * Bid and offer sides are separate lists with one entry per price level; either stays null
     * until set, so callers check before iterating.
     */
    private List<TrustBean> arrBidPriceLevels;
    private List<TrustBean> arrOfferPriceLevels;
    private Integer IsBuylv2;
    private String level2_kcik_num_str;
    /**
     * level2_kick is a primitive int that reads 0 when never set, while the boxed fields around it
     * read null.
     */
    private int level2_kick;
    /**
     * Totals are boxed Long and averages boxed Float, so a missing side leaves them null.
     */
    private Long totalBidQty;
    private Long totalOfferQty;
    private Float weightedAvgBidPx;
    private Float weightedAvgOfferPx;

    public List<TrustBean> getArrBidPriceLevels() {
        return arrBidPriceLevels;
    }

    public List<TrustBean> getArrOfferPriceLevels() {
        return arrOfferPriceLevels;
    }

    public Integer getIsBuylv2() {
        return IsBuylv2;
    }

    public int getLevel2_kick() {
        return level2_kick;
    }

    /**
     * Returns level2_kcik_num_str, the field that setLevel2_kcik_num_str writes.
     */
    public String getLevel2_kick_num_str() {
        return level2_kcik_num_str;
    }

    public Long getTotalBidQty() {
        return totalBidQty;
    }

    public Long getTotalOfferQty() {
        return totalOfferQty;
    }

    public Float getWeightedAvgBidPx() {
        return weightedAvgBidPx;
    }

    public Float getWeightedAvgOfferPx() {
        return weightedAvgOfferPx;
    }

    public void setArrBidPriceLevels(List<TrustBean> arrBidPriceLevels) {
        this.arrBidPriceLevels = arrBidPriceLevels;
    }

    public void setArrOfferPriceLevels(List<TrustBean> arrOfferPriceLevels) {
        this.arrOfferPriceLevels = arrOfferPriceLevels;
    }

    public void setIsBuylv2(Integer isBuylv2) {
        IsBuylv2 = isBuylv2;
    }

    public void setLevel2_kcik_num_str(String level2_kcik_num_str) {
        this.level2_kcik_num_str = level2_kcik_num_str;
    }

    public void setLevel2_kick(int level2_kick) {
        this.level2_kick = level2_kick;
    }

    public void setTotalBidQty(Long totalBidQty) {
        this.totalBidQty = totalBidQty;
    }

    public void setTotalOfferQty(Long totalOfferQty) {
        this.totalOfferQty = totalOfferQty;
    }

    public void setWeightedAvgBidPx(Float weightedAvgBidPx) {
        this.weightedAvgBidPx = weightedAvgBidPx;
    }

    public void setWeightedAvgOfferPx(Float weightedAvgOfferPx) {
        this.weightedAvgOfferPx = weightedAvgOfferPx;
    }
}
