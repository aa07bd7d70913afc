/*
 * Carries an exchange rate with its side and three per-currency debt figures; only the rate can be
 * set through a method.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class CurrencyExchangeInfo implements Serializable {
    /**
     * Stored as Double here, whereas a conversion record keeps its rate as a String.
     */
    private Double rate;
    private String side;
    private Double hk_debt;
    private Double us_debt;
    private Double cn_debt;

    public Double getCn_debt() {
        return cn_debt;
    }

    public Double getHk_debt() {
        return hk_debt;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getSide() {
        return side;
    }

    public Double getUs_debt() {
        return us_debt;
    }
}
