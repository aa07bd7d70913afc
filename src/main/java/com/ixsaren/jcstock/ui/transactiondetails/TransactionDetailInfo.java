/*
 * Serializable holder for an order's summary, passed to showAverageInfo for display. Average
 * price, traded amount and volume are kept as already-formatted strings beside the sequence,
 * direction and exchange. Accessors simply read or write fields, except that direction reads as
 * -99 when unset.
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import java.io.Serializable;

public class TransactionDetailInfo implements Serializable{
    private String deputeSeq; //委托序号
    private Integer dir; //买卖方向
    private String avgPrice; //平均股价
    private String tradeAmount; //成交金额
    private String tradeVolume; //成交量
    private String exchange; //交易所

    public String getAvgPrice() {
        return avgPrice;
    }

    public String getDeputeSeq() {
        return deputeSeq;
    }

    public Integer getDir() {
        // An unset direction is returned as -99, so this getter never returns null and callers can
        // unbox it directly.
        return dir == null ? -99 : dir;
    }

    public String getExchange() {
        return exchange;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeVolume() {
        return tradeVolume;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public void setDeputeSeq(String deputeSeq) {
        this.deputeSeq = deputeSeq;
    }

    public void setDir(Integer dir) {
        this.dir = dir;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeVolume(String tradeVolume) {
        this.tradeVolume = tradeVolume;
    }
}
