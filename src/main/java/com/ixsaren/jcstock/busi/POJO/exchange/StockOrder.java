/*
 * Mutable description of a stock order to place or change: instrument code, name and exchange,
 * direction, an Integer quantity, a price as both Double and String, type and extra type, an open
 * or close flag, an update flag with an order sequence, and the broker login. Every field has a
 * plain getter and setter, and nothing checks that the two price fields agree.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class StockOrder implements Serializable {
    private String type;
    private Integer dir;
    /**
     * An Integer quantity holds whole units only; values above 2147483647 cannot be stored, and
     * null means unset.
     */
    private Integer qty;
    private Double price;
    /**
     * isUpdate and orderSeq are set independently, and this class does not require a sequence when
     * the update flag is set.
     */
    private Integer isUpdate;
    private String orderSeq;
    /**
     * Serializing an order also writes the referenced BrokerAccount, and fails with
     * NotSerializableException if that class is not Serializable.
     */
    private BrokerAccount login;
    private String priceStr;
    private Integer open_close_flag;
    private String extraType;
    private String exchange;
    private String code;
    private String name;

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

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public Integer getIsUpdate() {
        return isUpdate;
    }

    public void setIsUpdate(Integer isUpdate) {
        this.isUpdate = isUpdate;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getOpen_close_flag() {
        return open_close_flag;
    }

    public void setOpen_close_flag(Integer open_close_flag) {
        this.open_close_flag = open_close_flag;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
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
