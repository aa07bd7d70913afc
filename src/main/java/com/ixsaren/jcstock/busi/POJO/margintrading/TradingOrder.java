/*
 * Mutable order bean holding a BrokerAccount login, the instrument code, name and exchange,
 * direction, quantity, type, a price kept as text, and a list of further BaseOrderInfo orders.
 * Each accessor stores or returns its field directly, with no validation.
 */
package com.ixsaren.jcstock.busi.POJO.margintrading;

import com.ixsaren.jcstock.busi.POJO.exchange.BaseOrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;
import java.util.ArrayList;

public class TradingOrder implements Serializable {
    private BrokerAccount login;
    private Integer dir;
    private Integer qty;
    private String code;
    private String type;
    /**
     * otherOrders is null until set; nothing here creates an empty list.
     */
    private ArrayList<BaseOrderInfo> otherOrders;
    private String exchange;
    /**
     * price is a String, so numeric checks or arithmetic need parsing by the caller. qty and dir
     * are boxed Integers that may be null.
     */
    private String price;
    private String name;

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes orders changes
     * this object's list.
     */
    public ArrayList<BaseOrderInfo> getOtherOrders() {
        return otherOrders;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list show up here.
     */
    public void setOtherOrders(ArrayList<BaseOrderInfo> otherOrders) {
        this.otherOrders = otherOrders;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
