/*
 * Holds a market and code pair, both settable, as plain strings whose format is not checked here.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class MarketIndexInfo implements Serializable {
    private String market;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }
}
