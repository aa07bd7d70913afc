/*
 * Mutable holder of three criteria, region, use type and currency, with a plain getter and setter
 * for each and no checks on the values.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class DepositBankChoose implements Serializable {
    private String region;
    /**
     * Boxed, so it may be null, and unboxing a null throws NullPointerException.
     */
    private Integer use_type;
    private String ccy;

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Integer getUse_type() {
        return use_type;
    }

    public void setUse_type(Integer use_type) {
        this.use_type = use_type;
    }
}
