/*
 * One entry with code, exchange and des, each settable, plus read-only push and earning strings.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class RepurchaseCategory implements Serializable {
    private String des;
    private String code;
    private String exchange;
    /**
     * pushNoti, pushTime, earningRate and earningPer have getters only, so code building an
     * instance can set just des, code and exchange; the rest stay null.
     */
    private String pushNoti;
    private String pushTime;
    private String earningRate;
    private String earningPer;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getEarningPer() {
        return earningPer;
    }

    public String getEarningRate() {
        return earningRate;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getPushNoti() {
        return pushNoti;
    }

    public String getPushTime() {
        return pushTime;
    }
}
