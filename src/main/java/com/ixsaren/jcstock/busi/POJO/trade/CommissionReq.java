/*
 * Holds the inputs of a commission quote: security code, exchange, direction, price, quantity,
 * three flags and the broker login. Unlike the transfer beans it has a setter for every field, so
 * the caller fills it step by step before it is sent. Any field left unset stays null.
 */
package com.ixsaren.jcstock.busi.POJO.trade;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class CommissionReq implements Serializable {
    private Integer tip_context_flag;
    private String code;
    private String exchange;
    private Integer option_flag;
    private Integer dir;
    /**
     * Price and quantity are boxed Doubles, so an unset value is null rather than 0.0, and
     * arithmetic on it unboxes and throws NullPointerException.
     */
    private Double price;
    private Double qty;
    private Integer stamp_duty_flag;
    /**
     * Java serialization of this object needs BrokerAccount to be Serializable whenever login is
     * non-null; otherwise it throws NotSerializableException.
     */
    private BrokerAccount login;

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

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public Integer getOption_flag() {
        return option_flag;
    }

    public void setOption_flag(Integer option_flag) {
        this.option_flag = option_flag;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public Integer getStamp_duty_flag() {
        return stamp_duty_flag;
    }

    public void setStamp_duty_flag(Integer stamp_duty_flag) {
        this.stamp_duty_flag = stamp_duty_flag;
    }

    public Integer getTip_context_flag() {
        return tip_context_flag;
    }

    public void setTip_context_flag(Integer tip_context_flag) {
        this.tip_context_flag = tip_context_flag;
    }
}
