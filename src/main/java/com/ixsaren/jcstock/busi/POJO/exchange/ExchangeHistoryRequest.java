/*
 * Mutable request parameters for a history query: the broker login, a page size and current page
 * number, start and end dates held as integers, a type, minimum and maximum order-sequence bounds,
 * a single order sequence and a return flag. Every field has a plain getter and setter with no
 * validation, so rules such as the start date coming before the end date are not enforced here.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import java.io.Serializable;

public class ExchangeHistoryRequest implements Serializable {
    /**
     * Java serialization of this object also writes the referenced BrokerAccount, and fails with
     * NotSerializableException if that class is not Serializable.
     */
    private BrokerAccount login;
    private Integer queryNum;
    /**
     * Dates are kept as Integer, not as date objects, so no calendar checks apply and null means
     * unset.
     */
    private Integer strdate;
    private Integer enddate;
    private Integer currNum;
    private String type;
    private String minOrderSeq;
    private String maxOrderSeq;
    private String orderSeq;
    private Integer isReturn;

    public Integer getCurrNum() {
        return currNum;
    }

    public void setCurrNum(Integer currNum) {
        this.currNum = currNum;
    }

    public Integer getEnddate() {
        return enddate;
    }

    public void setEnddate(Integer enddate) {
        this.enddate = enddate;
    }

    public Integer getIsReturn() {
        return isReturn;
    }

    public void setIsReturn(Integer isReturn) {
        this.isReturn = isReturn;
    }

    public BrokerAccount getLogin() {
        return login;
    }

    public void setLogin(BrokerAccount login) {
        this.login = login;
    }

    public String getMaxOrderSeq() {
        return maxOrderSeq;
    }

    public void setMaxOrderSeq(String maxOrderSeq) {
        this.maxOrderSeq = maxOrderSeq;
    }

    public String getMinOrderSeq() {
        return minOrderSeq;
    }

    public void setMinOrderSeq(String minOrderSeq) {
        this.minOrderSeq = minOrderSeq;
    }

    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }

    public Integer getQueryNum() {
        return queryNum;
    }

    public void setQueryNum(Integer queryNum) {
        this.queryNum = queryNum;
    }

    public Integer getStrdate() {
        return strdate;
    }

    public void setStrdate(Integer strdate) {
        this.strdate = strdate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
