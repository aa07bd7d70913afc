/*
 * Mutable parameter set for a debt and rate request: funds account, id, request type, outgoing and
 * incoming currency, a rate, incoming and outgoing money, a benchmark code and a tip text. Every
 * field has a plain getter and setter with no checks.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class RequestDebtAndRateParam implements Serializable {
    private String fundsAccount;
    private Integer id;
    private String reqType;
    private String currencyOut;
    private String currencyIn;
    /**
     * rate is a Double while moneyIn and moneyOut are Strings, so nothing here computes one amount
     * from the other and the rate; any such arithmetic needs the amounts parsed first.
     */
    private Double rate;
    private String moneyIn;
    private String moneyOut;
    /**
     * Boxed Integer, so null means unset, and unboxing it throws NullPointerException.
     */
    private Integer benchmark;
    private String tipStr;

    public Integer getBenchmark() {
        return benchmark;
    }

    public void setBenchmark(Integer benchmark) {
        this.benchmark = benchmark;
    }

    public String getCurrencyIn() {
        return currencyIn;
    }

    public void setCurrencyIn(String currencyIn) {
        this.currencyIn = currencyIn;
    }

    public String getCurrencyOut() {
        return currencyOut;
    }

    public void setCurrencyOut(String currencyOut) {
        this.currencyOut = currencyOut;
    }

    public String getFundsAccount() {
        return fundsAccount;
    }

    public void setFundsAccount(String fundsAccount) {
        this.fundsAccount = fundsAccount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getMoneyIn() {
        return moneyIn;
    }

    public void setMoneyIn(String moneyIn) {
        this.moneyIn = moneyIn;
    }

    public String getMoneyOut() {
        return moneyOut;
    }

    public void setMoneyOut(String moneyOut) {
        this.moneyOut = moneyOut;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public String getTipStr() {
        return tipStr;
    }

    public void setTipStr(String tipStr) {
        this.tipStr = tipStr;
    }
}
