/*
 * Holds one candlestick period: open, high, low, close and previous close prices, volume, position
 * index, date and time. It also carries display fields such as names, market code, color, rise and
 * fall values, trade totals and status. The constructors null-check most boxed prices so a missing
 * price stays 0. getDateTime and comparePreClose derive values from the stored fields, and
 * everything else is plain get and set.
 */
package com.ixsaren.jcstock.stockchart;

import com.ixsaren.jcstock.busi.POJO.StockTrading;

import java.util.List;

public class KLineEntity {
    private float open;
    private float high;
    private float low;
    private float close;
    private float preClose;
    private long volume;
    private int index;
    private String date;
    private String time;
    private String shortName;
    private String fullName;
    private String marketCode;
    private int color; // 股票涨跌颜色
    private String riseAndFallRate;
    private float riseAndFallValue;
    private long totalVolumeTrade;
    private double totalValueTrade;
    private Integer tradeStatus; // 股票交易状态
    /**
     * Stored and returned as the same list reference, so changes made through getStockTradings are
     * seen by this entity.
     */
    private List<StockTrading> stockTradings;

    /**
     * openPrice must be non-null because it is unboxed without a check. Any other null price
     * leaves its field at 0, and volume stays 0 here.
     */
    public KLineEntity(int index, Float highPrice, Float lowPrice, Float openPrice, Float closePrice, Float preClosePrice, String strDate, String strTime) {
        open = openPrice;
        if (highPrice != null) high = highPrice;
        if (lowPrice != null) low = lowPrice;
        if (closePrice != null) close = closePrice;
        this.index = index;
        if (preClosePrice != null) preClose = preClosePrice;
        date = strDate;
        time = strTime;
    }

    /**
     * Same as the previous constructor, except that a given volume is also stored; a null volume
     * leaves it at 0.
     */
    public KLineEntity(int index, Float highPrice, Float lowPrice, Float openPrice, Float closePrice, Float preClosePrice, String strDate, String strTime, Long volume) {
        open = openPrice;
        if (highPrice != null) high = highPrice;
        if (lowPrice != null) low = lowPrice;
        if (closePrice != null) close = closePrice;
        this.index = index;
        if (preClosePrice != null) preClose = preClosePrice;
        date = strDate;
        time = strTime;
        if (volume != null) this.volume = volume;
    }

    /**
     * Unlike the indexed constructors, every price here is null-checked, and index stays 0 until
     * setIndex is called.
     */
    public KLineEntity(Float openPrice, Float highPrice, Float lowPrice, Float closePrice, Float preClosePrice, String strDate, String strTime) {
        if (openPrice != null) open = openPrice;
        if (highPrice != null) high = highPrice;
        if (lowPrice != null) low = lowPrice;
        if (closePrice != null) close = closePrice;
        if (preClosePrice != null) preClose = preClosePrice;
        date = strDate;
        time = strTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public void setRiseAndFallRate(String riseAndFallRate) {
        this.riseAndFallRate = riseAndFallRate;
    }

    public void setRiseAndFallValue(float riseAndFallValue) {
        this.riseAndFallValue = riseAndFallValue;
    }

    public void setTradeStatus(Integer tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setStockTradings(List<StockTrading> stockTradings) {
        this.stockTradings = stockTradings;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalValueTrade(double totalValueTrade) {
        this.totalValueTrade = totalValueTrade;
    }

    public void setTotalVolumeTrade(long totalVolumeTrade) {
        this.totalVolumeTrade = totalVolumeTrade;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public String getFullName() {
        return fullName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getMarketCode() {
        return marketCode;
    }

    public float getClose() {
        return close;
    }

    public int getColor() {
        return color;
    }

    public String getDateTime() {
        // Joins date and time with one space. A null or empty time yields the date alone, which is
        // null if no date was given.
        if (time == null || time.equals("")) {
            return date;
        }
        return date + " " + time;
    }

    public float getHigh() {
        return high;
    }

    public int getIndex() {
        return index;
    }

    public float getLow() {
        return low;
    }

    public float getOpen() {
        return open;
    }

    public float getPreClose() {
        return preClose;
    }

    public String getRiseAndFallRate() {
        return riseAndFallRate;
    }

    public float getRiseAndFallValue() {
        return riseAndFallValue;
    }

    public Integer getTradeStatus() {
        return tradeStatus;
    }

    public List<StockTrading> getStockTradings() {
        return stockTradings;
    }

    public String getTime() {
        return time;
    }

    public double getTotalValueTrade() {
        return totalValueTrade;
    }

    public long getTotalVolumeTrade() {
        return totalVolumeTrade;
    }

    public int comparePreClose(float paramFloat) {
        // Compares the argument with preClose: with preClose 10, 9.5 gives -1, 10.2 gives 1 and 10
        // gives 0. NaN fails both tests and also gives 0.
        if (paramFloat < preClose) return -1;
        if (paramFloat > preClose) return 1;
        return 0;
    }

    public long getVolume() {
        return volume;
    }

    @Override
    public String toString() {
        // Names, market code, trade status and the trade list are left out of this text.
        return "KLineEntity{" +
                "open=" + open +
                ", high=" + high +
                ", low=" + low +
                ", close=" + close +
                ", preClose=" + preClose +
                ", volume=" + volume +
                ", index=" + index +
                ", strDate='" + date + '\'' +
                ", strTime='" + time + '\'' +
                ", color=" + color +
                ", riseAndFallRate='" + riseAndFallRate + '\'' +
                ", riseAndFallValue=" + riseAndFallValue +
                ", totalVolumeTrade=" + totalVolumeTrade +
                ", totalValueTrade=" + totalValueTrade +
                '}';
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setMarketCode(String marketCode) {
        this.marketCode = marketCode;
    }

    public void setClose(float close) {
        this.close = close;
    }

    /**
     * Package-private, so only code in this package can set the color.
     */
    void setColor(int color) {
        this.color = color;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    /**
     * All numbers stay 0 and all references stay null until the setters fill them.
     */
    public KLineEntity() {
    }

}
