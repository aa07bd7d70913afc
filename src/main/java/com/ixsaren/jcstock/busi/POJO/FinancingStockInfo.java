/*
 * Read-only record for one stock in a financing list. It combines a code, a Float last price and a
 * text change rate with nested StockInfo and FinanceInfo objects.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class FinancingStockInfo implements Serializable {
    private String code;
    private Float lastPx;
    private String riseAndFallRate;
    /**
     * impawnRate here and the impawnRate inside financeInfo are separate fields, and nothing keeps
     * them equal.
     */
    private String impawnRate;
    private StockInfo stockInfo;
    private FinanceInfo financeInfo;

    public String getCode() {
        return code;
    }

    public FinanceInfo getFinanceInfo() {
        return financeInfo;
    }

    public String getImpawnRate() {
        return impawnRate;
    }

    public Float getLastPx() {
        return lastPx;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }
}
