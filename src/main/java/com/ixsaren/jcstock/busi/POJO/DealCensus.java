/*
 * Holds a set of deal statistics as text values that callers can only read; no setter or
 * constructor writes them, so they are filled from outside these methods, for example by Java
 * deserialization or reflection.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class DealCensus implements Serializable {
    private String averagePrice;
    private String dealNum;
    private String totalOrder;
    private String orderBuy;
    private String orderSell;
    private String orderMid;

    public String getAveragePrice() {
        return averagePrice;
    }

    public String getDealNum() {
        return dealNum;
    }

    public String getOrderBuy() {
        return orderBuy;
    }

    public String getOrderMid() {
        return orderMid;
    }

    public String getOrderSell() {
        return orderSell;
    }

    public String getTotalOrder() {
        return totalOrder;
    }
}
