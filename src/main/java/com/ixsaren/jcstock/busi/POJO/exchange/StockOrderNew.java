/*
 * Variant order description that adds a Condition and takes a Double quantity, alongside code,
 * exchange, direction, a Double and a String price, type, extra type, an open or close flag, an
 * update flag, an order sequence and the broker login. Every field except condition has a setter.
 * condition has only a getter, so it stays null unless something fills it without methods, such as
 * reflection.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import com.ixsaren.jcstock.busi.POJO.Condition;

import java.io.Serializable;

public class StockOrderNew implements Serializable {
    private Integer dir;
    private Double price;
    /**
     * A Double quantity accepts fractions, unlike the Integer quantity of StockOrder; for example,
     * 0.5 fits here but not there.
     */
    private Double qty;
    private String priceStr;
    /**
     * Java serialization writes the referenced Condition and BrokerAccount too, and fails with
     * NotSerializableException if either class is not Serializable.
     */
    private Condition condition;
    private String extraType;
    private Integer isUpdate;
    private BrokerAccount login;
    private String code;
    private String exchange;
    private String type;
    private String orderSeq;
    private Integer open_close_flag;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Condition getCondition() {
        return condition;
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

    public Double getQty() {
        return qty;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
