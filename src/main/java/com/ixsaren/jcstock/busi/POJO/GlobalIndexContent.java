/*
 * Read-only entry for one index in a group: a StockInfo plus price and change values, a picture
 * URL and a change rate.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class GlobalIndexContent implements Serializable {
    private String picUrl;
    /**
     * lastPx and lastPxStr are both Strings with no link between them, while riseAndFallValue
     * alone is a Float.
     */
    private String lastPxStr;
    private String riseAndFallRate;
    private StockInfo stockInfo;
    private Float riseAndFallValue;
    private String lastPx;

    public String getLastPx() {
        return lastPx;
    }

    public String getLastPxStr() {
        return lastPxStr;
    }

    public String getPicUrl() {
        return picUrl;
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
}
