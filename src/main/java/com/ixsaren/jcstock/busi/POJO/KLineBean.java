/*
 * Holds one bar of a price chart series: open, close, high, low and previous close prices, the
 * date and time it covers, moving-average values for several window lengths, the change amount and
 * rate, and trade volume, value and count. Every field is a boxed type or a String filled in only
 * through setters, so a value that was never set reads as null rather than zero. No field is
 * derived from another here, and the averages and change values are stored as supplied. The nested
 * list type lets a whole series be handled as one class.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.util.ArrayList;
import java.util.List;

public class KLineBean {
	private Float openPx;
	private Float closePx;//收盘价
	/**
	 * These three string fields and the flag and list below are passed through unchanged, and
	 * nothing in this class reads or checks them.
	 */
	private String bs_start_date;
	private String bs_end_date;
	private String bs_count;
	private String date;
	private String time;
	private String dateWeek;
	private Float preClosePx;
	private Float highPx;
	private Float lowPx;
	/**
	 * Each average field holds a value supplied from outside; the class does no averaging, so avg5
	 * is never checked against the closing prices.
	 */
	private Float avg5;
	private Float avg10;
	private Float avg20;
	private Float avg30;
	private Float avg60;
	private Float avg120;
	private Float avg250;
	private Float riseAndFallValue;//涨跌额
	/**
	 * Kept as a String while the change amount above is a Float, so callers get the rate in
	 * whatever text form it was set with and must parse it themselves.
	 */
	private String riseAndFallRate;//涨跌幅
	private Long totalVolumeTrade;
	private Double totalValueTrade;
	private Long numTrades;

	private Integer stock_trading_flag;
	private List<StockTrading> stock_trading_list;
	public Float getAvg10() {
		return avg10;
	}

	public Float getAvg120() {
		return avg120;
	}

	public Float getAvg20() {
		return avg20;
	}

	public Float getAvg250() {
		return avg250;
	}

	public Float getAvg30() {
		return avg30;
	}

	public Float getAvg5() {
		return avg5;
	}

	public Float getAvg60() {
		return avg60;
	}

	public String getBs_count() {
		return bs_count;
	}

	public String getBs_end_date() {
		return bs_end_date;
	}

	public String getBs_start_date() {
		return bs_start_date;
	}

	public Float getClosePx() {
		return closePx;
	}

	public String getDate() {
		return date;
	}

	public String getDateWeek() {
		return dateWeek;
	}

	public Float getHighPx() {
		return highPx;
	}

	public Float getLowPx() {
		return lowPx;
	}

	public Long getNumTrades() {
		return numTrades;
	}

	public Float getOpenPx() {
		return openPx;
	}

	public Float getPreClosePx() {
		return preClosePx;
	}

	public String getRiseAndFallRate() {
		return riseAndFallRate;
	}

	public Float getRiseAndFallValue() {
		return riseAndFallValue;
	}

	public Integer getStock_trading_flag() {
		return stock_trading_flag;
	}

	public List<StockTrading> getStock_trading_list() {
		return stock_trading_list;
	}

	public String getTime() {
		return time;
	}

	public Double getTotalValueTrade() {
		return totalValueTrade;
	}

	public Long getTotalVolumeTrade() {
		return totalVolumeTrade;
	}

	public void setAvg10(Float avg10) {
		this.avg10 = avg10;
	}

	public void setAvg120(Float avg120) {
		this.avg120 = avg120;
	}

	public void setAvg20(Float avg20) {
		this.avg20 = avg20;
	}

	public void setAvg250(Float avg250) {
		this.avg250 = avg250;
	}

	public void setAvg30(Float avg30) {
		this.avg30 = avg30;
	}

	public void setAvg5(Float avg5) { this.avg5 = avg5;}

	public void setAvg60(Float avg60) {
		this.avg60 = avg60;
	}

	public void setBs_count(String bs_count) {
		this.bs_count = bs_count;
	}

	public void setBs_end_date(String bs_end_date) {
		this.bs_end_date = bs_end_date;
	}

	public void setBs_start_date(String bs_start_date) {
		this.bs_start_date = bs_start_date;
	}

	public void setClosePx(Float closePx) {
		this.closePx = closePx;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDateWeek(String dateWeek) {
		this.dateWeek = dateWeek;
	}

	public void setHighPx(Float highPx) {
		this.highPx = highPx;
	}

	public void setLowPx(Float lowPx) {
		this.lowPx = lowPx;
	}

	public void setNumTrades(Long numTrades) {
		this.numTrades = numTrades;
	}

	public void setOpenPx(Float openPx) {
		this.openPx = openPx;
	}

	public void setPreClosePx(Float preClosePx) {
		this.preClosePx = preClosePx;
	}

	public void setRiseAndFallRate(String riseAndFallRate) {
		this.riseAndFallRate = riseAndFallRate;
	}

	public void setRiseAndFallValue(Float riseAndFallValue) {
		this.riseAndFallValue = riseAndFallValue;
	}

	public void setStock_trading_flag(Integer stock_trading_flag) {
		this.stock_trading_flag = stock_trading_flag;
	}

	public void setStock_trading_list(List<StockTrading> stock_trading_list) {
		this.stock_trading_list = stock_trading_list;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTotalValueTrade(Double totalValueTrade) {
		this.totalValueTrade = totalValueTrade;
	}

	public void setTotalVolumeTrade(Long totalVolumeTrade) {
		this.totalVolumeTrade = totalVolumeTrade;
	}
	/**
	 * A non-generic subclass whose superclass fixes the element type to KLineBean, so the full
	 * list type can be named by a single Class object; it adds no behavior over ArrayList.
	 */
	public static class KLineList extends ArrayList<KLineBean>{
		/**
		 * ArrayList is Serializable, so this subclass pins its serial version id.
		 */
		private static final long serialVersionUID = 1L;
	}
	
	

}
