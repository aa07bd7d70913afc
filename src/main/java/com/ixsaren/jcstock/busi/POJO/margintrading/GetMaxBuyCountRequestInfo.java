/*
 * Mutable request bean combining a BrokerAccount login with the instrument code, exchange, type,
 * direction and price; the accessors store and return values unchanged.
 */
package com.ixsaren.jcstock.busi.POJO.margintrading;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class GetMaxBuyCountRequestInfo implements Serializable {
    /**
     * price is a primitive double, so it reads 0.0 rather than null when unset, and an unset price
     * and a price of zero look the same. dir, by contrast, is a boxed Integer that stays null.
     */
    private double price;
    private String type;
    private Integer dir;
    private BrokerAccount login;
    private String code;
    private String exchange;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getDir() {
        return dir;
    }

    public void setDir(Integer dir) {
        this.dir = dir;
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
     * Stores the BrokerAccount reference itself, so later changes to that object are seen through
     * this request.
     */
    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
