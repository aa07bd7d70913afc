/*
 * Mutable settings for one code and exchange: frequencyId, breakingNewsIsremind and a
 * StockWarningAlert list, each with a getter and setter.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.List;

public class StockWarningSet implements Serializable {
    private String code;
    private String exchange;
    /**
     * Integer ids and flags stay null until set; unboxing null into an int throws
     * NullPointerException.
     */
    private Integer frequencyId;
    private Integer breakingNewsIsremind;
    /**
     * setAlertlist keeps the given list reference, so later changes the caller makes to that list
     * appear here too.
     */
    private List<StockWarningAlert> alertlist;

    public List<StockWarningAlert> getAlertlist() {
        return alertlist;
    }

    public void setAlertlist(List<StockWarningAlert> alertlist) {
        this.alertlist = alertlist;
    }

    public Integer getBreakingNewsIsremind() {
        return breakingNewsIsremind;
    }

    public void setBreakingNewsIsremind(Integer breakingNewsIsremind) {
        this.breakingNewsIsremind = breakingNewsIsremind;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public Integer getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(Integer frequencyId) {
        this.frequencyId = frequencyId;
    }
}
