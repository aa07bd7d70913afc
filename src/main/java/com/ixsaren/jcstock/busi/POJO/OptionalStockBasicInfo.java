/*
 * Represents one row of a watch list: an instrument's StockInfo with quote figures, warning,
 * optional and time status flags, and an edit-mode selection mark. getLastPx prefers the closing
 * price, getTotalVolumeTrade parses the stored text into a Long, and is_delay reports the stored
 * delay flag only for Hong Kong or US exchanges. equals and hashCode treat two rows as the same
 * when their StockInfo exchange, code and type concatenate to the same text. As a result, list
 * operations such as contains or remove match rows by instrument rather than by object.
 */
package com.ixsaren.jcstock.busi.POJO;

import android.text.TextUtils;

import com.ixsaren.jcstock.common.AppSession;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class OptionalStockBasicInfo implements Serializable {
    private Float closePx;

    public Float getClosePx() {
        return closePx;
    }

    public void setClosePx(Float closePx) {
        this.closePx = closePx;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    private String rate;//最新汇率
    private boolean is_delay;
    /**
     * Tracks whether this row is ticked for deletion while editing; it starts false and changes
     * only through setSelectDelete.
     */
    private boolean isSelectDelete = false;//编辑状态选中删除项

    public String getTurnover_rate() {
        return turnover_rate;
    }

    public void setTurnover_rate(String turnover_rate) {
        this.turnover_rate = turnover_rate;
    }

    private String turnover_rate;//换手率
    private String year_to_date_rate;


    public String getYear_to_date_rate() {
        return year_to_date_rate;
    }

    public void setYear_to_date_rate(String year_to_date_rate) {
        this.year_to_date_rate = year_to_date_rate;
    }


    public StockBasicInfoExt getExt() {
        return ext;
    }

    public void setExt(StockBasicInfoExt ext) {
        this.ext = ext;
    }

    private StockBasicInfoExt ext;


    private BigDecimal totalValueTrade;
    private String riseAndFallRate;//涨跌幅
    private Float riseAndFallValue;//涨跌额
    /**
     * Stored as text but returned as a Long by getTotalVolumeTrade, so the setter and getter types
     * differ.
     */
    private String totalVolumeTrade;//总交易量

    private String isLimited;//是否限制价格


    private Float lastPx;
    public String getIsLimited() {
        return isLimited;
    }

    public void setIsLimited(String isLimited) {
        this.isLimited = isLimited;
    }

    private StockInfo stockInfo;
    private Double tasset;
    private Double valueTrade;
    private Float preClosePx;
    private Long tvt;
    private Integer timeStatus;
    private Integer isWarning;//是否需要警告

    public Integer getIsOptional() {
        return isOptional;
    }

    public void setIsOptional(Integer isOptional) {
        this.isOptional = isOptional;
    }

    private Integer isOptional;
    public Integer getIsWarning() {
        return isWarning;
    }

    public void setIsWarning(Integer isWarning) {
        this.isWarning = isWarning;
    }

    /**
     * Dereferences getStockInfo() without a null check, so stockInfo must be set before calling.
     * The stored flag is returned only when AppSession accepts the exchange as Hong Kong or US;
     * otherwise the result is false.
     */
    public boolean is_delay() {
        if(AppSession.isHkExchange(getStockInfo().getExchange()) || AppSession.isUsExchange(getStockInfo().getExchange())){
            return is_delay;
        }
        return false;
    }

    public void setIs_delay(boolean is_delay) {
        this.is_delay = is_delay;
    }

    public Integer getTimeStatus() {
        return timeStatus;
    }

    public void setTimeStatus(Integer timeStatus) {
        this.timeStatus = timeStatus;
    }

    public Double getTasset() {
        return tasset;
    }

    public void setTasset(Double tasset) {
        this.tasset = tasset;
    }

    public Long getTvt() {
        return tvt;
    }

    public void setTvt(Long tvt) {
        this.tvt = tvt;
    }

    public Double getValueTrade() {
        return valueTrade;
    }

    public void setValueTrade(Double valueTrade) {
        this.valueTrade = valueTrade;
    }

    public boolean isSelectDelete() {
        return isSelectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        isSelectDelete = selectDelete;
    }

    /**
     * closePx is returned whenever it is non-null, and lastPx only when closePx is null; with
     * closePx null and lastPx 8.2 the result is 8.2.
     */
    public Float getLastPx() {
        if(getClosePx() != null) {
            return getClosePx();
        }
        return lastPx;
    }

    public void setLastPx(Float lastPx) {
        this.lastPx = lastPx;
    }

    public void setPreClosePx(Float preClosePx) {
        this.preClosePx = preClosePx;
    }

    public Float getPreClosePx() {
        return preClosePx;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    public BigDecimal getTotalValueTrade() {
        return totalValueTrade;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public void setRiseAndFallRate(String riseAndFallRate) {
        this.riseAndFallRate = riseAndFallRate;
    }

    public Float getRiseAndFallValue() {
        return riseAndFallValue;
    }

    public void setRiseAndFallValue(Float riseAndFallValue) {
        this.riseAndFallValue = riseAndFallValue;
    }

    public void setTotalValueTrade(BigDecimal totalValueTrade) {
        this.totalValueTrade = totalValueTrade;
    }

    /**
     * Parses the text with Long.valueOf on each call: "1200" gives 1200 and null gives null. Text
     * that is not a whole decimal number, such as "12.5", throws NumberFormatException.
     */
    public Long getTotalVolumeTrade() {
        if (totalVolumeTrade != null) {
            return Long.valueOf(totalVolumeTrade);
        }
        return null;

    }

    public void setTotalVolumeTrade(String totalVolumeTrade) {
        this.totalVolumeTrade = totalVolumeTrade;
    }

    public void setStockInfo(StockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    /**
     * Sort and StockList are identical ArrayList subclasses; each fixes the element type in its
     * superclass, so the list type can be named by one Class object.
     */
    public static class Sort extends ArrayList<OptionalStockBasicInfo>{
        private static final long serialVersionUID = 1L;
    }

    public static class StockList extends ArrayList<OptionalStockBasicInfo>{
        private static final long serialVersionUID = 1L;
    }

    @Override
    public boolean equals(Object o) {
        // Builds each side's key by concatenating exchange, code and type. With exchange "A", code
        // "100" and type "2", both keys are "A1002" and the rows are equal. A null part is
        // concatenated as the text null. If either row lacks stockInfo, or the keys differ, the
        // check falls back to Object identity.
        if(o instanceof OptionalStockBasicInfo){
            OptionalStockBasicInfo bean  = (OptionalStockBasicInfo) o;
            if(bean.getStockInfo() != null && getStockInfo() != null) {
                if(TextUtils.equals((bean.getStockInfo().getExchange() + bean.getStockInfo().getCode() + bean.getStockInfo().getType()), (getStockInfo().getExchange() + getStockInfo().getCode() + getStockInfo().getType()))) {
                    return true;
                }
            }
        }

        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Built from the same concatenated key as equals when stockInfo is present.
        if(getStockInfo() != null) {
            // The key depends on the mutable stockInfo, so calling setStockInfo on a row held in a
            // hash-based collection changes its hash and can hide it from lookups.
            return (getStockInfo().getExchange() + getStockInfo().getCode() + getStockInfo().getType()).hashCode();
        }
        return super.hashCode();
    }
}
