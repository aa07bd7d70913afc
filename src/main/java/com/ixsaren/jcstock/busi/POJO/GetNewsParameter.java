/*
 * Serializable parameter holder for news requests, with code strings, exchange, type, channel,
 * amount and id fields, each set and read through its own accessor.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class GetNewsParameter implements Serializable {
    private String codes;
    private String code;
    private String exchange;
    /**
     * type, amount, news_id and info_type are boxed Integers, so an unset value stays null rather
     * than 0.
     */
    private Integer type;
    private String channel;
    private Integer amount;
    private Integer news_id;
    private String rowkey;
    private Integer info_type;
    /**
     * Pins the JSON key to dealType, the same as the field name, and also makes this private field
     * visible to Jackson on its own, apart from its accessors.
     */
    @JsonProperty("dealType")
    private String dealType;
    public String getDealType() {
        return dealType;
    }
    public void setDealType(String dealType) {
        this.dealType = dealType;
    }

    private String date;
    private String uuid;

    public Integer getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getCode() {
        return code;
    }

    public String getCodes() {
        return codes;
    }

    public String getDate() {
        return date;
    }

    public String getExchange() {
        return exchange;
    }

    public Integer getInfo_type() {
        return info_type;
    }

    /**
     * The accessors are named getNewsId and setNewsId, so bean-style mapping sees a newsId
     * property even though the field is news_id.
     */
    public Integer getNewsId() {
        return news_id;
    }

    public String getRowkey() {
        return rowkey;
    }

    public Integer getType() {
        return type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setInfo_type(Integer info_type) {
        this.info_type = info_type;
    }

    public void setNewsId(Integer news_id) {
        this.news_id = news_id;
    }

    public void setRowkey(String rowkey) {
        this.rowkey = rowkey;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
