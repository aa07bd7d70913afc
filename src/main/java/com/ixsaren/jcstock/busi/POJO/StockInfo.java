/*
 * Describes one security: identity (id, code, name, exchange, market), detail fields such as
 * types, share counts, suspension, delisting and warning state, and report figures. Nearly all
 * members are pass-through accessors, but three getters compute their result. getFormatAssist
 * picks stockType or type, is_delay reports the delay flag only for Hong Kong or US exchanges as
 * judged by AppSession, and is_show_derivative sums the two derivative counts. Most numeric fields
 * are boxed and stay null until set, so callers must handle null before unboxing. StockInfoList
 * supplies a named list type for these objects.
 */
package com.ixsaren.jcstock.busi.POJO;

import android.text.TextUtils;

import com.ixsaren.jcstock.common.AppSession;

import java.io.Serializable;
import java.util.ArrayList;

public class StockInfo implements Serializable {
    //公共字段
    // 股票ID
    private Integer stockId;
    // 股票代码
    private String code;
    // 股票名字
    private String name;
    // 股票所在交易所
    private String exchange;
    private String market;
    /** 是否有新股业务 */
    private String includeNewStock;
    private String searchStr;
    // 详情接口字段
    //股票类别
    private String type;

    // 股票子类型
    private String stockType;
    private String subType;
    private String spreadtablecode;
    private String repurchase;
    private Float eps;
    // 每股净资产
    private Float netAssets;
    // 交易币种
    private String currency_code;
    /**
     * is_option, is_support_option, us_option_is_effective and is_target_crypto are Integer rather
     * than boolean, so each may be null, and this class gives their numbers no meaning.
     */
    private Integer is_option;
    private String tasset;
    private String rate;
    private String lever;
    private String zhengCode;
    private String maturity_date;
    private String strike;

    private Integer is_support_option;
    private Integer us_option_is_effective;
    private String tick_type;
    private Integer is_target_crypto;
    private String timeInfo;
    private Integer timeStatus;
    private String formatAssist;
    /** 是否延迟行情 */
    private boolean is_delay;

    /**是否是ST股*/
    private Character isSt;

    private String pStrPrice;
    //是否停牌
    private String isSuspend;
    private String suspendDes;
    private String suspendDate;
    private String delistTime;
    /**
     * A Character, unlike the String isSuspend and isWarning flags, so callers compare a char
     * value and must allow for null.
     */
    private Character isDelist;
    private String suspendReason;
    private String isWarning;
    private String warningReason;
    private String listedTime;

    //牛熊证数量
    private Integer cbbcCount;
    //窝轮数量
    private Integer warrantCount;
    private Integer financ;
    private Integer margin;
    private Integer stkConnect;
    //每手股数
    private Integer tradingUnit;
    //流通股股本
    private Float mshares;
    //总股本
    private Float tshares;

    /**
     * No range is enforced on reportQuarter or reportYear; any integer, or null, is accepted and
     * returned as is.
     */
    private Integer reportQuarter;
    private Integer reportYear;
    private Float roe;
    private String shortName;
    private String speType;

    public String getpStrPrice() {
        return pStrPrice;
    }
    public String getCurrency_code() {
        return currency_code;
    }
    /**
     * Returns null when no delisting value was set, so unboxing to char without a check throws
     * NullPointerException.
     */
    public Character getIsDelist() {
        return isDelist;
    }
    public Character getIsSt() {
        return isSt;
    }
    public String getDelistTime() {
        return delistTime;
    }
    public Float getMshares() {
        return mshares;
    }
    public Float getTshares() {
        return tshares;
    }
    public Integer getCbbcCount() {
        return cbbcCount;
    }
    public Integer getWarrantCount() {
        return warrantCount;
    }
    public Integer getFinanc() {
        return financ;
    }

    private Integer stamp_duty_flag;

    public Integer getStamp_duty_flag() {
        return stamp_duty_flag;
    }
    /**
     * Named ArrayList subtype with its own serialVersionUID, giving a non-generic list class whose
     * element type is fixed to StockInfo.
     */
    public static class StockInfoList extends ArrayList<StockInfo> {
        private static final long serialVersionUID = 1L;

    }

    public String getExchange() {
        return exchange;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so stockType wins only when it has at least one
     * character. With stockType null and type "A" the result is "A"; with stockType "B" it is "B"
     * whatever type holds. The choice is written back into formatAssist before returning, so this
     * getter has a side effect. It returns null when stockType is empty and type is null.
     */
    public String getFormatAssist() {
        if (TextUtils.isEmpty(stockType)) {
            formatAssist = type;
        } else {
            formatAssist = stockType;
        }
        return formatAssist;
    }
    public Integer getIs_option() {
        return is_option;
    }
    public Integer getIs_support_option() {
        return is_support_option;
    }
    public String getIsWarning() {
        return isWarning;
    }
    public String getWarningReason() {
        return warningReason;
    }
    public String getListedTime() {
        return listedTime;
    }

    public Integer getIs_target_crypto() {
        return is_target_crypto;
    }
    public Integer getUs_option_is_effective() {
        return us_option_is_effective;
    }
    /**
     * The stored flag is returned only when AppSession classes exchange as Hong Kong or US. For
     * any other exchange the answer is false even after setIs_delay(true); for example, exchange
     * set to a market AppSession does not treat as HK or US, with is_delay true, still yields
     * false.
     */
    public boolean is_delay() {
        if (AppSession.isHkExchange(exchange) || AppSession.isUsExchange(exchange)) {
            return is_delay;
        } else return false;
    }

    public String getMaturity_date() {
        return maturity_date;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Null counts are treated as zero before summing, so cbbcCount 3 with warrantCount null gives
     * 3 and returns true, while both null or both 0 return false. A negative count can cancel a
     * positive one: 2 and -2 give false.
     */
    public boolean is_show_derivative() {
        int count = 0;
        count += this.cbbcCount == null? 0 : this.cbbcCount;
        count += this.warrantCount == null? 0 : this.warrantCount;
        return count > 0;
    }

    public String getCode() {
        return code;
    }

    public String getIncludeNewStock() {
        return includeNewStock;
    }

    public String getIncludeStockConnect() {
        return includeStockConnect;
    }

    private String includeStockConnect;

    public Integer getOddLot() {
        return oddLot;
    }

    private Integer oddLot;


    /**
     * Argument order here is exchange, code, name, while the int constructor below takes name
     * before code; both are String, so swapping them compiles without any error.
     */
    public StockInfo(String exchange, String code, String name) {
        super();
        this.exchange = exchange;
        this.code = code;
        this.name = name;
    }

    /**
     * Takes stockId as a primitive int that is boxed into the Integer field, so this form always
     * sets a non-null id, while exchange stays null.
     */
    public StockInfo(int stockId, String name, String code) {
        super();
        this.stockId = stockId;
        this.code = code;
        this.name = name;
    }

    /**
     * Leaves every reference field null and is_delay false; values come only through setters.
     */
    public StockInfo() {
        super();
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Accepts null, so stockId can be cleared even after the int constructor set it.
     */
    public void setStockId(Integer stockId) {
        this.stockId = stockId;
    }

    public Integer getStockId() {
        return stockId;
    }

    public String getSpreadtablecode() {
        return spreadtablecode;
    }

    public void setSpreadtablecode(String spreadtablecode) {
        this.spreadtablecode = spreadtablecode;
    }

    public String getSearchStr() {
        return searchStr;
    }

    public String getStockType() {
        return stockType;
    }

    public String getRepurchase() {
        return repurchase;
    }

    public Float getEps() {
        return eps;
    }

    public Float getNetAssets() {
        return netAssets;
    }

    public Integer getStkConnect() {
        return stkConnect;
    }

    public String getTasset() {
        return tasset;
    }

    public String getRate() {
        return rate;
    }

    public String getLever() {
        return lever;
    }

    public String getZhengCode() {
        return zhengCode;
    }

    public String getStrike() {
        return strike;
    }

    public String getTick_type() {
        return tick_type;
    }

    public String getTimeInfo() {
        return timeInfo;
    }

    public Integer getTimeStatus() {
        return timeStatus;
    }

    public Integer getMargin() {
        return margin;
    }

    public String getIsSuspend() { return isSuspend;}

    public String getSuspendDes() {  return suspendDes;}

    public String getSuspendDate() {
        return suspendDate;
    }

    public String getSuspendReason() {
        return suspendReason;
    }

    public Integer getTradingUnit() {
        return tradingUnit;
    }

    public Integer getReportQuarter() {
        return reportQuarter;
    }

    public Integer getReportYear() {
        return reportYear;
    }

    public Float getRoe() {
        return roe;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSpeType() {
        return speType;
    }

    public void setSearchStr(String searchStr) {
        this.searchStr = searchStr;
    }

    /**
     * A non-empty stockType takes priority over type in getFormatAssist.
     */
    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setRepurchase(String repurchase) {
        this.repurchase = repurchase;
    }

    public void setEps(Float eps) {
        this.eps = eps;
    }

    public void setNetAssets(Float netAssets) {
        this.netAssets = netAssets;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setIs_option(Integer is_option) {
        this.is_option = is_option;
    }

    public void setTasset(String tasset) {
        this.tasset = tasset;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setLever(String lever) {
        this.lever = lever;
    }

    public void setZhengCode(String zhengCode) {
        this.zhengCode = zhengCode;
    }

    public void setStrike(String strike) {
        this.strike = strike;
    }

    public void setTick_type(String tick_type) {
        this.tick_type = tick_type;
    }

    public void setTimeInfo(String timeInfo) {
        this.timeInfo = timeInfo;
    }

    public void setTimeStatus(Integer timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setMargin(Integer margin) {
        this.margin = margin;
    }

    public void setStkConnect(Integer stkConnect) {
        this.stkConnect = stkConnect;
    }

    public void setTradingUnit(Integer tradingUnit) {
        this.tradingUnit = tradingUnit;
    }

    public void setIncludeNewStock(String includeNewStock) {
        this.includeNewStock = includeNewStock;
    }

    public void setIncludeStockConnect(String includeStockConnect) {
        this.includeStockConnect = includeStockConnect;
    }

    public void setOddLot(Integer oddLot) {
        this.oddLot = oddLot;
    }

    public void setpStrPrice(String pStrPrice) {
        this.pStrPrice = pStrPrice;
    }

    /**
     * Together with setWarrantCount this drives is_show_derivative, where a null count is treated
     * as 0.
     */
    public void setCbbcCount(Integer cbbcCount) {
        this.cbbcCount = cbbcCount;
    }

    public void setDelistTime(String delistTime) {
        this.delistTime = delistTime;
    }

    public void setFinanc(Integer financ) {
        this.financ = financ;
    }

    /**
     * The value stored here is discarded by the next getFormatAssist call, which recomputes it
     * from stockType and type.
     */
    public void setFormatAssist(String formatAssist) {
        this.formatAssist = formatAssist;
    }

    public void setIsDelist(Character isDelist) {
        this.isDelist = isDelist;
    }

    public void setIsSt(Character isSt) {
        this.isSt = isSt;
    }

    public void setIsSuspend(String isSuspend) {
        this.isSuspend = isSuspend;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    /**
     * is_delay() reads exchange at call time, so changing exchange later can change what it
     * reports without this flag being touched.
     */
    public void setIs_delay(boolean is_delay) {
        this.is_delay = is_delay;
    }

    public void setIs_support_option(Integer is_support_option) {
        this.is_support_option = is_support_option;
    }

    public void setIs_target_crypto(Integer is_target_crypto) {
        this.is_target_crypto = is_target_crypto;
    }

    public void setListedTime(String listedTime) {
        this.listedTime = listedTime;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMaturity_date(String maturity_date) {
        this.maturity_date = maturity_date;
    }

    public void setMshares(Float mshares) {
        this.mshares = mshares;
    }

    public void setReportQuarter(Integer reportQuarter) {
        this.reportQuarter = reportQuarter;
    }

    public void setReportYear(Integer reportYear) {
        this.reportYear = reportYear;
    }

    public void setRoe(Float roe) {
        this.roe = roe;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSpeType(String speType) {
        this.speType = speType;
    }

    public void setStamp_duty_flag(Integer stamp_duty_flag) {
        this.stamp_duty_flag = stamp_duty_flag;
    }

    public void setSuspendDate(String suspendDate) {
        this.suspendDate = suspendDate;
    }

    public void setSuspendDes(String suspendDes) {
        this.suspendDes = suspendDes;
    }

    public void setSuspendReason(String suspendReason) {
        this.suspendReason = suspendReason;
    }

    public void setTshares(Float tshares) {
        this.tshares = tshares;
    }

    public void setUs_option_is_effective(Integer us_option_is_effective) {
        this.us_option_is_effective = us_option_is_effective;
    }

    public void setWarningReason(String warningReason) {
        this.warningReason = warningReason;
    }

    public void setWarrantCount(Integer warrantCount) {
        this.warrantCount = warrantCount;
    }
}
