/*
 * Mutable request bean of six boxed numeric fields, each with a plain getter and setter; any of
 * them may be null.
 */
package com.ixsaren.jcstock.busi.POJO.mymessage;

import java.io.Serializable;

public class MyMessageRequestParameter implements Serializable {
    /**
     * msgId is a Long here, while MyMessage stores msgId as an Integer, so passing one to the
     * other needs conversion.
     */
    private Long msgId;
    private Integer rspType;
    private Integer amount;
    private Integer type;
    /**
     * msgInsertDate is a Long held as given; nothing here interprets its unit.
     */
    private Long msgInsertDate;
    private Integer msgType;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Long getMsgId() {
        return msgId;
    }

    public void setMsgId(Long msgId) {
        this.msgId = msgId;
    }

    public Long getMsgInsertDate() {
        return msgInsertDate;
    }

    public void setMsgInsertDate(Long msgInsertDate) {
        this.msgInsertDate = msgInsertDate;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    /**
     * rspType, type and msgType are three separate Integers; setting one leaves the others
     * unchanged.
     */
    public Integer getRspType() {
        return rspType;
    }

    public void setRspType(Integer rspType) {
        this.rspType = rspType;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
