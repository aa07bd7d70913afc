/*
 * Carries one instrument's quote snapshot: prices, change, volume and value, limit prices, option
 * figures, margin and finance details, and a link to a related instrument. The getters for code,
 * exchange, name, trading unit, type and special type read from the attached StockInfo whenever
 * one is set, so that object takes precedence over the bean's own fields. getLastPx prefers the
 * closing price over the stored latest price. is_delay reports the stored delay flag only for
 * exchanges that AppSession classifies as Hong Kong or US. Everything else is plain storage with
 * no checks.
 */
package com.ixsaren.jcstock.busi.POJO;

import com.ixsaren.jcstock.busi.POJO.shorttrading.MarginInfo;
import com.ixsaren.jcstock.common.AppSession;

import java.io.Serializable;

public class MarketBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Capitalised unlike the other fields; setHighPx assigns it without this because the parameter
     * name differs only in case, so renaming either one needs care to avoid a self-assignment.
     */
    private Float HighPx;//最高价
    private Float lowPx;
    private String code;
    private String dataTimeStamp;
    private String exchange;//交易所
    /**
     * Package-private rather than private, so classes in the same package can read or replace it
     * without going through the accessors.
     */
    MarginInfo marginInfo;
    private String name;
    private Float openPx;
    private Float preClosePx;
    private String riseAndFallRate;//涨跌幅
    private Float riseAndFallValue;//涨跌额
    private Long totalVolumeTrade;//总交易量
    private Double totalValueTrade;//总交易额
    private Integer tradingUnit;
    private Float offer_price;
    private Float pe;
    /**
     * Primitive, so it defaults to false when never set; read it through is_delay, which may
     * override it.
     */
    private boolean is_delay;
    private Float volumeRatio;//量比


    /**
     * Returns the StockInfo code whenever stockInfo is set, even after setCode was called; the
     * local field is only a fallback for beans without a StockInfo.
     */
    public String getCode() {
        if (stockInfo != null) {
            return stockInfo.getCode();
        }
        return code;
    }

    /**
     * Writes only the local field, so while stockInfo is present the new value is not visible
     * through getCode.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Uses the same precedence as getCode, and is_delay reads this value, so an attached StockInfo
     * also decides the delay rule.
     */
    public String getExchange() {
        if (stockInfo != null) {
            return stockInfo.getExchange();
        }
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getName() {
        if (stockInfo != null) {
            return stockInfo.getName();
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * May return null when the chosen source has no trading unit, so callers must not unbox it
     * blindly.
     */
    public Integer getTradingUnit() {
        if (stockInfo != null) {
            return stockInfo.getTradingUnit();
        }
        return tradingUnit;
    }

    public void setTradingUnit(Integer tradingUnit) {
        this.tradingUnit = tradingUnit;
    }

    /**
     * Tests the exchange from getExchange with AppSession's Hong Kong and US checks; for any
     * exchange neither check accepts, it returns false whatever setIs_delay stored. For example, a
     * bean whose stored flag is true reports false on such an exchange.
     */
    public boolean is_delay() {
        if(AppSession.isHkExchange(getExchange()) || AppSession.isUsExchange(getExchange())){
            return is_delay;
        }
        return false;
    }

    public String getSwingRate() {
        return swingRate;
    }

    public void setSwingRate(String swingRate) {
        this.swingRate = swingRate;
    }

    private String swingRate;//振幅


    public String getAdr_hk() {
        return adr_hk;
    }

    public void setAdr_hk(String adr_hk) {
        this.adr_hk = adr_hk;
    }

    public String getAdr_roe() {
        return adr_roe;
    }

    public void setAdr_roe(String adr_roe) {
        this.adr_roe = adr_roe;
    }

    private String adr_hk;
    private String adr_roe;

    public String getAdr() {
        return adr;
    }

    public void setAdr(String adr) {
        this.adr = adr;
    }

    private String adr;
    public MarginInfo getMarginInfo() {
        return marginInfo;
    }

    public void setMarginInfo(MarginInfo marginInfo) {
        this.marginInfo = marginInfo;
    }

    /**
     * relatedStock is another MarketBean, so beans can form chains; serializing this bean also
     * serializes the linked one and anything it links to.
     */
    public MarketBean getRelatedStock() {
        return relatedStock;
    }

    public void setRelatedStock(MarketBean relatedStock) {
        this.relatedStock = relatedStock;
    }

    /**
     * 相关联股票
     */
    private MarketBean relatedStock;
    public MarketBean(){

    }

    /**
     * Returns closePx whenever it is non-null and falls back to lastPx otherwise. With closePx
     * 10.5 and lastPx 10.3 the result is 10.5, and with closePx null it is 10.3. setLastPx
     * therefore has no visible effect while a closing price is set.
     */
    public Float getLastPx() {
        if (getClosePx() != null) {
            return getClosePx();
        }
        return lastPx;
    }

    public void setLastPx(Float lastPx) {
        this.lastPx = lastPx;
    }

    /**
     * Attaching a StockInfo changes what the code, exchange, name, trading unit, type and special
     * type getters return, and through the exchange also what is_delay returns.
     */
    public void setStockInfo(StockInfo stockInfo) {
        this.stockInfo = stockInfo;
    }

    public StockInfo getStockInfo() {
        return stockInfo;
    }

    /**
     * Serializing a MarketBean with this or any other object-typed field set requires that field's
     * class to be Serializable as well.
     */
    private StockInfo stockInfo;//基本信息
    private Float closePx;//收盘价
    private Integer isTradeTime;
    private Float limitUpPrice;//涨停价
    private Float limitDownPrice;//跌停价
    private Float avgPrice;//均价

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    private Integer flag;

    /**
     * Unlike getCode and the other identity getters, there is no local field to fall back on, so
     * this getter and getType return null whenever stockInfo is missing.
     */
    public String getSpeType() {
        if (stockInfo != null)
        return stockInfo.getSpeType();

        return null;
    }

    public String getType() {
        if (stockInfo != null)
            return stockInfo.getType();
        return null;
    }

    /**
     * Written by setLastPx but read only when closePx is null.
     */
    private Float lastPx;//最新价



    public String getDataTimeStamp() {
        return dataTimeStamp;
    }

    public void setDataTimeStamp(String dataTimeStamp) {
        this.dataTimeStamp = dataTimeStamp;
    }

    public Float getHighPx() {
        return HighPx;
    }

    public void setHighPx(Float highPx) {
        HighPx = highPx;
    }

    public Float getLowPx() {
        return lowPx;
    }

    public void setLowPx(Float lowPx) {
        this.lowPx = lowPx;
    }

    public Float getOpenPx() {
        return openPx;
    }

    public void setOpenPx(Float openPx) {
        this.openPx = openPx;
    }

    public Float getPreClosePx() {
        return preClosePx;
    }

    public void setPreClosePx(Float preClosePx) {
        this.preClosePx = preClosePx;
    }


    public String getClose_auction_price_range() {
        return close_auction_price_range;
    }

    public void setClose_auction_price_range(String close_auction_price_range) {
        this.close_auction_price_range = close_auction_price_range;
    }

    private String close_auction_price_range;

    public Float getOffer_price() {
        return offer_price;
    }

    public void setOffer_price(Float offer_price) {
        this.offer_price = offer_price;
    }

    public String getLombardRate() {
        return lombardRate;
    }

    public void setLombardRate(String lombardRate) {
        this.lombardRate = lombardRate;
    }

    private String lombardRate;

    public String getTurnoverRate() {
        return turnoverRate;
    }

    public void setTurnoverRate(String turnoverRate) {
        this.turnoverRate = turnoverRate;
    }

    private String turnoverRate;//换手率


    public Float getPe() {
        return pe;
    }

    public void setPe(Float pe) {
        this.pe = pe;
    }

    public Float getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(Float avgPrice) {
        this.avgPrice = avgPrice;
    }

    public Float getLimitDownPrice() {
        return limitDownPrice;
    }

    public void setLimitDownPrice(Float limitDownPrice) {
        this.limitDownPrice = limitDownPrice;
    }

    public Float getLimitUpPrice() {
        return limitUpPrice;
    }

    public void setLimitUpPrice(Float limitUpPrice) {
        this.limitUpPrice = limitUpPrice;
    }

    public Integer getIsTradeTime() {
        return isTradeTime;
    }

    public void setIsTradeTime(Integer isTradeTime) {
        this.isTradeTime = isTradeTime;
    }

    public Float getClosePx() {
        return closePx;
    }

    private FinanceInfo financeInfo;//财务信息
    private String rate;//最新汇率

    public void setClosePx(Float closePx) {
        this.closePx = closePx;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public Float getBid_price() {
        return bid_price;
    }

    public void setBid_price(Float bid_price) {
        this.bid_price = bid_price;
    }

    private Float bid_price;//买入价

    public Long getNumTrades() {
        return numTrades;
    }

    public void setNumTrades(Long numTrades) {
        this.numTrades = numTrades;
    }

    private Long numTrades;//总成交笔数
    public StockBasicInfoExt getMarketBeanExt() {
        return marketBeanExt;
    }

    public void setMarketBeanExt(StockBasicInfoExt marketBeanExt) {
        this.marketBeanExt = marketBeanExt;
    }

    private StockBasicInfoExt marketBeanExt;//额外的数据
    private String premium;//溢价率
    private Integer lastTime;

    public Integer getLastTime() {
        return lastTime;
    }

    public void setLastTime(Integer lastTime) {
        this.lastTime = lastTime;
    }

    public String getPremium() {
        return premium;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public Float getMasset() {
        return masset;
    }

    public void setMasset(Float masset) {
        this.masset = masset;
    }

    public Float getTasset() {
        return tasset;
    }

    public void setTasset(Float tasset) {
        this.tasset = tasset;
    }

    private Float totalNetAsset;//总净资产

    public Float getTotalNetAsset() {
        return totalNetAsset;
    }

    public void setTotalNetAsset(Float totalNetAsset) {
        this.totalNetAsset = totalNetAsset;
    }

    private Float masset;//M资产,
    private Float tasset;//T资产,

    public Float getVolumeRatio() {
        return volumeRatio;
    }

    public void setVolumeRatio(Float volumeRatio) {
        this.volumeRatio = volumeRatio;
    }

    /**
     * Stores the raw flag; the value read back depends on the exchange at the time is_delay is
     * called, not at the time this is set.
     */
    public void setIs_delay(boolean is_delay) {
        this.is_delay = is_delay;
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

    public Long getTotalVolumeTrade() {
        return totalVolumeTrade;
    }

    public void setTotalVolumeTrade(Long totalVolumeTrade) {
        this.totalVolumeTrade = totalVolumeTrade;
    }

    public Double getTotalValueTrade() {
        return totalValueTrade;
    }

    public void setTotalValueTrade(Double totalValueTrade) {
        this.totalValueTrade = totalValueTrade;
    }

    public String getImplied_volatility() {
        return implied_volatility;
    }

    public void setImplied_volatility(String implied_volatility) {
        this.implied_volatility = implied_volatility;
    }

    public String getDelta() {
        return delta;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public String getGamma() {
        return gamma;
    }

    public void setGamma(String gamma) {
        this.gamma = gamma;
    }

    public String getTheta() {
        return theta;
    }

    public void setTheta(String theta) {
        this.theta = theta;
    }

    public UsOptSymbolInfo getUs_opt_symbol_info() {
        return us_opt_symbol_info;
    }

    public void setUs_opt_symbol_info(UsOptSymbolInfo us_opt_symbol_info) {
        this.us_opt_symbol_info = us_opt_symbol_info;
    }

    private UsOptSymbolInfo us_opt_symbol_info;

    /**
     * The option figures are kept as text and are never parsed or checked here.
     */
    private String implied_volatility;
    private String delta;
    private String gamma;
    private String theta;

    public FinanceInfo getFinanceInfo() {
        return financeInfo;
    }

    public void setFinanceInfo(FinanceInfo financeInfo) {
        this.financeInfo = financeInfo;
    }

}
