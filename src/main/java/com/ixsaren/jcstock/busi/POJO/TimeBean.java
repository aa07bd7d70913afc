/*
 * Holds one point of a time series: time strings, price and volume figures, and an optional list
 * of StockTrading executions, each reached through a plain getter and setter. getAvgPirce is the
 * only derived read, and it prefers avgPxForChart over the stored average. StockTimeList names a
 * list of these points as a concrete type.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.util.ArrayList;
import java.util.List;

public class TimeBean {
	private String currTime;
	private String riseAndFallRate;
	private String dataTimeStamp;
	private Float avgPirce;
	private Float avgPxForChart;
	private Float lastPx;
	private Float preClosePx;
	private Long totalVolumeTrade;
	private Double totalValueTrade;
	private Long lastVolumeTrade;
	private String bs_start_date;
	private String bs_end_date;
	private String bs_count;
	/**
	 * Nothing ties this flag to stock_trading_list, so the flag may be set while the list is null
	 * or empty.
	 */
	private Integer stock_trading_flag;
	private String iexMark;
	/**
	 * The getter returns, and the setter stores, this exact list reference with no copy taken.
	 * Changes made through either side show up in the bean.
	 */
	private List<StockTrading> stock_trading_list;

	/**
	 * Returns avgPxForChart whenever it is non-null, otherwise avgPirce. With 3.21 and 3.20 the
	 * result is 3.21; with avgPxForChart null it is 3.20, and with both null it is null.
	 */
	public Float getAvgPirce() {
		if(getAvgPxForChart() != null){
			return getAvgPxForChart();
		}
		return avgPirce;
	}

	public Float getAvgPxForChart() {
		return avgPxForChart;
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

	public String getCurrTime() {
		return currTime;
	}

	public String getDataTimeStamp() {
		return dataTimeStamp;
	}

	public String getIexMark() {
		return iexMark;
	}

	public Float getLastPx() {
		return lastPx;
	}

	public Long getLastVolumeTrade() {
		return lastVolumeTrade;
	}

	public Float getPreClosePx() {
		return preClosePx;
	}

	public String getRiseAndFallRate() {
		return riseAndFallRate;
	}

	public Integer getStock_trading_flag() {
		return stock_trading_flag;
	}

	public List<StockTrading> getStock_trading_list() {
		return stock_trading_list;
	}

	public Double getTotalValueTrade() {
		return totalValueTrade;
	}

	public Long getTotalVolumeTrade() {
		return totalVolumeTrade;
	}

	public void setAvgPirce(Float avgPirce) {
		this.avgPirce = avgPirce;
	}

	public void setAvgPxForChart(Float avgPxForChart) {
		this.avgPxForChart = avgPxForChart;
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

	public void setCurrTime(String currTime) {
		this.currTime = currTime;
	}

	public void setDataTimeStamp(String dataTimeStamp) {
		this.dataTimeStamp = dataTimeStamp;
	}

	public void setIexMark(String iexMark) {
		this.iexMark = iexMark;
	}

	public void setLastPx(Float lastPx) {
		this.lastPx = lastPx;
	}

	public void setLastVolumeTrade(Long lastVolumeTrade) {
		this.lastVolumeTrade = lastVolumeTrade;
	}

	public void setPreClosePx(Float preClosePx) {
		this.preClosePx = preClosePx;
	}

	public void setRiseAndFallRate(String riseAndFallRate) {
		this.riseAndFallRate = riseAndFallRate;
	}

	public void setStock_trading_flag(Integer stock_trading_flag) {
		this.stock_trading_flag = stock_trading_flag;
	}

	public void setStock_trading_list(List<StockTrading> stock_trading_list) {
		this.stock_trading_list = stock_trading_list;
	}

	public void setTotalValueTrade(Double totalValueTrade) {
		this.totalValueTrade = totalValueTrade;
	}

	public void setTotalVolumeTrade(Long totalVolumeTrade) {
		this.totalVolumeTrade = totalVolumeTrade;
	}

	/**
	 * Extending ArrayList with a fixed element type records TimeBean in this class's generic
	 * superclass, where reflection can read it; a plain List<TimeBean> variable does not keep that
	 * at run time.
	 */
	public static class StockTimeList extends ArrayList<TimeBean> {
		/**
		 * ArrayList is Serializable, so this subclass declares its own version constant rather
		 * than relying on a computed one.
		 */
		private static final long serialVersionUID = 1L;
	}
}
