/*
 * Read-only snapshot of one stock: name, code, exchange, last price, plus change rate and
 * quotation as strings.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class RelatedStock implements Serializable {
    private String name;
    private String code;
    private String exchange;
    /**
     * Float is nullable and keeps about seven significant digits, so larger prices lose their last
     * decimals.
     */
    private Float lastPx;
    private String riseAndFallRate;
    private String quotation;

    public String getCode() {
        return code;
    }

    public String getExchange() {
        return exchange;
    }

    public Float getLastPx() {
        return lastPx;
    }

    public String getName() {
        return name;
    }

    public String getQuotation() {
        return quotation;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }
}
