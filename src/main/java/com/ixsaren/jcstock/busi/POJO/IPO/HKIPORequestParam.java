/*
 * Mutable parameter object for an IPO order request, assembled field by field through setters. It
 * holds a BrokerAccount login, order type, code, exchange, quantity, fee values, a sequence and
 * coupon data. Nothing validates or cross-checks the values, so the caller must fill whatever the
 * receiving side expects, and anything unset stays null.
 */
package com.ixsaren.jcstock.busi.POJO.IPO;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class HKIPORequestParam implements Serializable {
    private BrokerAccount login;
    private Integer orderType;
    private String code;
    private String exchange;
    /**
     * qty is a boxed Integer, so a null qty unboxed in arithmetic throws NullPointerException.
     */
    private Integer qty;
    /**
     * fee, financialRate and except are binary Doubles, so sums can drift; for example 0.1 + 0.2
     * gives 0.30000000000000004. Use BigDecimal where exact cents matter.
     */
    private Double fee;
    private String orderSeq;
    private String type;
    private Double financialRate;
    /**
     * coupon_id keeps its underscored name, and its getter and setter mirror it as getCoupon_id
     * and setCoupon_id.
     */
    private String coupon_id;
    private String classify;
    private Double except;

    public String getClassify() {
        return classify;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public Double getExcept() {
        return except;
    }

    public void setExcept(Double except) {
        this.except = except;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public Double getFee() {
        return fee;
    }

    public void setFee(Double fee) {
        this.fee = fee;
    }

    public Double getFinancialRate() {
        return financialRate;
    }

    public void setFinancialRate(Double financialRate) {
        this.financialRate = financialRate;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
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
