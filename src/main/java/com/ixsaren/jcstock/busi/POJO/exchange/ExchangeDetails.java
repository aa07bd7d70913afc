/*
 * Represents one executed trade (成交) row together with an optional StockInfo quote. When the quote
 * is attached, it takes priority for the exchange and the display format. getExchange and
 * getFormatAssist consult stockInfo first and fall back to the stored exchange code.
 * getExchangeDateTimeNew falls back to exchangeDate. The nested ExchangeDetailList groups a list
 * of rows with buy and sell totals.
 */
package com.ixsaren.jcstock.busi.POJO.exchange;

import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppSession;

import java.util.ArrayList;

public class ExchangeDetails {
    private Integer dir;// 买卖方向

    private String exchange; // 市场
    private String exchangeDate; // 成交日期
    private String exchangeTime; // 成交时间
    private String cpMpid; // 返回cp代码
    private String exchangeDateTimeNew; //成交日期和时间
    private String code; //代码
    private String name; // 名称
    private String opponent; //交易对手
    private Double matchPrice; // 成交价格
    private Integer matchQty;// 成交份额
    private Double matchamt; //成交金额
    /**
     * orderSeq and deputeSeq are separate order numbers, each stored as given. Nothing in this
     * class links them.
     */
    private String orderSeq;
    private String deputeSeq;

    public String getDeputeSeq() {
        return deputeSeq;
    }

    public void setDeputeSeq(String deputeSeq) {
        this.deputeSeq = deputeSeq;
    }

    public Integer getOpen_close_flag() {
        return open_close_flag;
    }

    public void setOpen_close_flag(Integer open_close_flag) {
        this.open_close_flag = open_close_flag;
    }

    /**
     * Boxed, so an unset flag reads null and must be checked before unboxing.
     */
    private Integer open_close_flag;



    public String getOrderSeq() {
        return orderSeq;
    }

    public void setOrderSeq(String orderSeq) {
        this.orderSeq = orderSeq;
    }





    /**
     * lastMkt is separate from exchange and is used by neither getExchange nor getFormatAssist.
     */
    private String lastMkt;

    /**
     * When set, this quote's exchange and format override the stored exchange in getExchange and
     * getFormatAssist.
     */
    private StockInfo stockInfo;

    /**
     * The totals are stored, not computed from details, so they keep whatever value was set even
     * if the list changes. details is null until set.
     */
    public static class ExchangeDetailList{
        private static final long serialVersionUID = 1L;
        private Double totalBuyAmt; //总买入
        private Double totalSaleAmt; //总卖出
        private  ArrayList<ExchangeDetails> details;
        public Double getTotalBuyAmt() {
            return totalBuyAmt;
        }
        public void setTotalBuyAmt(Double totalBuyAmt) {
            this.totalBuyAmt = totalBuyAmt;
        }
        public Double getTotalSaleAmt() {
            return totalSaleAmt;
        }
        public void setTotalSaleAmt(Double totalSaleAmt) {
            this.totalSaleAmt = totalSaleAmt;
        }
        public ArrayList<ExchangeDetails> getDetails() {
            return details;
        }

        public void setDetails(ArrayList<ExchangeDetails> details) {
            this.details = details;
        }
    }



    public String getCpMpid() {
        return cpMpid;
    }

    public void setCpMpid(String cpMpid) {
        this.cpMpid = cpMpid;
    }


    public Integer getDir() {
        return dir;
    }

    public void setDir(Integer dir) {
        this.dir = dir;
    }

    public String getExchange() {
        // The quote's exchange wins only when stockInfo exists and its exchange is non-empty. For
        // example, a quote with an empty exchange and a stored "X" returns "X".
        if(stockInfo != null && !TextUtils.isEmpty(stockInfo.getExchange()))
            return stockInfo.getExchange();
        else
            return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getExchangeDate() {
        return exchangeDate;
    }

    public void setExchangeDate(String exchangeDate) {
        this.exchangeDate = exchangeDate;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public String getExchangeDateTimeNew() {
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to exchangeDate. If
        // both are empty, the result is exchangeDate itself, which may be null.
        return TextUtils.isEmpty(exchangeDateTimeNew)?exchangeDate:exchangeDateTimeNew;
    }

    public void setExchangeDateTimeNew(String exchangeDateTimeNew) {
        this.exchangeDateTimeNew = exchangeDateTimeNew;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpponent() {
        return opponent;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public Double getMatchPrice() {
        return matchPrice;
    }

    public void setMatchPrice(Double matchPrice) {
        this.matchPrice = matchPrice;
    }

    public Integer getMatchQty() {
        return matchQty;
    }

    public void setMatchQty(Integer matchQty) {
        this.matchQty = matchQty;
    }

    public Double getMatchamt() {
        return matchamt;
    }

    public void setMatchamt(Double matchamt) {
        this.matchamt = matchamt;
    }

    public String getLastMkt() {
        return lastMkt;
    }

    public void setLastMkt(String lastMkt) {
        this.lastMkt = lastMkt;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(StockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }
    public String getFormatAssist() {
        // With a quote present, its format is returned directly and the exchange field is not
        // consulted.
        if(stockInfo != null)
            return stockInfo.getFormatAssist();
        // without quote data, derive the format type from the exchange
        String assist = (!AppSession.isUsExchange(exchange) && !AppSession.isHkExchange(exchange)) || TextUtils.equals("A","I")?"A":"F";
        // The HK connect check runs last and overrides the earlier choice. An exchange that
        // AppSession reports as HK gets F on the line above, but if isHkConnectExchange also
        // accepts it, the result becomes A. stockInfo is null at this point, so the raw exchange
        // field is what getExchange would return anyway.
        return AppSession.isHkConnectExchange(exchange)?"A":assist;
    }
}
