/*
 * Mutable request holder combining a BrokerAccount login, a PMSOtherUserParam, dimension,
 * earningRate, code and exchange strings, and two Integer amounts. Every field has a plain getter
 * and setter with no checks, so the object holds exactly what callers set.
 */
package com.ixsaren.jcstock.busi.POJO.pms;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class PMSRequestParam implements Serializable {
    private BrokerAccount login;
    private PMSOtherUserParam otheruser;
    private String dimension;
    private String earningRate;
    /**
     * amount and currAmount are boxed Integers. Null means unset, and unboxing a null to int
     * throws NullPointerException.
     */
    private Integer amount;
    private String code;
    private String exchange;
    private Integer currAmount;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getCurrAmount() {
        return currAmount;
    }

    public void setCurrAmount(Integer currAmount) {
        this.currAmount = currAmount;
    }

    public String getDimension() {
        return dimension;
    }

    public void setDimension(String dimension) {
        this.dimension = dimension;
    }

    public String getEarningRate() {
        return earningRate;
    }

    public void setEarningRate(String earningRate) {
        this.earningRate = earningRate;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    /**
     * Keeps the given BrokerAccount reference, so later changes to that object are visible through
     * getLogin.
     */
    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public PMSOtherUserParam getOtheruser() {
        return otheruser;
    }

    public void setOtheruser(PMSOtherUserParam otheruser) {
        this.otheruser = otheruser;
    }
}
