/*
 * Describes an order by code, exchange, price type, order type, price, quantity and name. The
 * five-argument constructor sets the first five, which have no setters. qty and name stay null
 * until their setters are called.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class BaseOrderInfo implements Serializable {
    private String code;
    private String exchange;
    private String priceType;
    private Integer orderType;
    /**
     * price is a String, so it keeps the exact text it was given rather than a rounded number.
     */
    private String price;
    private Integer qty;
    private String name;

    /**
     * Leaves qty and name null; setQty and setName must be called if they are needed.
     */
    public BaseOrderInfo(String code, String exchange, String priceType, Integer orderType, String price) {
        this.code = code;
        this.exchange = exchange;
        this.priceType = priceType;
        this.orderType = orderType;
        this.price = price;
    }

    /**
     * With this constructor, code, exchange, price type, order type and price stay null, since no
     * setter assigns them.
     */
    public BaseOrderInfo() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getCode() {
        return code;
    }

    public String getExchange() {
        return exchange;
    }

    public String getPriceType() {
        return priceType;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }
}
