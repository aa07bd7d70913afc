/*
 * Mutable query parameters for hot-subject requests: Integer type, amount and newsId, plus String
 * channel, exchange, code and hotKey. All have plain getters and setters and no checks, so unset
 * fields stay null.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class HotSubjectParameter implements Serializable {
    private Integer type;
    private Integer amount;
    private String channel;
    private String exchange;
    private String code;
    /**
     * newsId is an Integer here while NewStockBuyInfo keeps its newsId as a String, so moving a
     * value between them needs a conversion.
     */
    private Integer newsId;
    private String hotKey;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getHotKey() {
        return hotKey;
    }

    public void setHotKey(String hotKey) {
        this.hotKey = hotKey;
    }

    public Integer getNewsId() {
        return newsId;
    }

    public void setNewsId(Integer newsId) {
        this.newsId = newsId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
