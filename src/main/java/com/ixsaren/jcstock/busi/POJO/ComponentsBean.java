/*
 * Plain holder for one row of component data: prices, ratios and asset figures beside a nested
 * StockInfo, with ComponentStockList as a named list type for many rows.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.util.ArrayList;

public class ComponentsBean {
    /**
     * Every number is a boxed Float, so a missing value stays null and callers must check before
     * unboxing.
     */
    private Float closePx;
    private Float lastPx;
    private Float masset;
    private Float pe;
    /**
     * The rate is kept as a String while riseAndFallValue is a Float, so no formatting or parsing
     * of the rate happens here.
     */
    private String riseAndFallRate;
    private Float riseAndFallValue;
    private StockInfo stockInfo;
    private Float tasset;
    private Float totalNetAsset;

    public Float getClosePx() {
        return closePx;
    }

    public Float getLastPx() {
        return lastPx;
    }

    public Float getMasset() {
        return masset;
    }

    public Float getPe() {
        return pe;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public Float getRiseAndFallValue() {
        return riseAndFallValue;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public Float getTasset() {
        return tasset;
    }

    public Float getTotalNetAsset() {
        return totalNetAsset;
    }

    public void setClosePx(Float closePx) {
        this.closePx = closePx;
    }

    public void setLastPx(Float lastPx) {
        this.lastPx = lastPx;
    }

    public void setMasset(Float masset) {
        this.masset = masset;
    }

    public void setPe(Float pe) {
        this.pe = pe;
    }

    public void setRiseAndFallRate(String riseAndFallRate) {
        this.riseAndFallRate = riseAndFallRate;
    }

    public void setRiseAndFallValue(Float riseAndFallValue) {
        this.riseAndFallValue = riseAndFallValue;
    }

    public void setStockInfo(StockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    public void setTasset(Float tasset) {
        this.tasset = tasset;
    }

    public void setTotalNetAsset(Float totalNetAsset) {
        this.totalNetAsset = totalNetAsset;
    }


    /**
     * A named subclass fixes the element type in its superclass signature, where reflection can
     * read it even though ArrayList instances lose it to erasure.
     */
    public static class ComponentStockList extends ArrayList<ComponentsBean> {
        private static final long serialVersionUID = 1L;
    }
}
