/*
 * Holds one warrant quote: its stock info, the last price as a Float, the total trade volume as a
 * Long, and the remaining figures (premium, ratios, gearing, volatility, maturity date) as
 * strings. Only getters exist, so the values come from outside, such as from deserialization.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class WarrantsMarketInfo implements Serializable {
    private StockInfo stockInfo;
    /**
     * lastPx and totalVolumeTrade are boxed and may be null. The string fields hold values as
     * received, so any arithmetic on them needs parsing first.
     */
    private Float lastPx;
    private String riseAndFallRate;
    private Long totalVolumeTrade;
    private String maturityDate;
    private String percOfStillOut;
    private String premium;
    private String pStrPrice;
    private String conversionRatio;
    private String effectiveGearing;
    private String impliedVolatility;
    private String leverageRatio;

    public String getConversionRatio() {
        return conversionRatio;
    }

    public String getEffectiveGearing() {
        return effectiveGearing;
    }

    public String getImpliedVolatility() {
        return impliedVolatility;
    }

    public Float getLastPx() {
        return lastPx;
    }

    public String getLeverageRatio() {
        return leverageRatio;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    /**
     * The getter name keeps the lower-case p of the field pStrPrice, so it reads getpStrPrice
     * rather than getPStrPrice.
     */
    public String getpStrPrice() {
        return pStrPrice;
    }

    public String getPercOfStillOut() {
        return percOfStillOut;
    }

    public String getPremium() {
        return premium;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public Long getTotalVolumeTrade() {
        return totalVolumeTrade;
    }
}
