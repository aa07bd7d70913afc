/*
 * Serializable display model that joins a MarginInfo rate record and a StockInfo quote with a few
 * market figures. The latest price is a Float, the change amount is a Double, and the change rate
 * and market-value share are preformatted Strings. Each field is a plain reference filled by the
 * caller, and nothing here derives one field from another. Whoever builds an instance must keep
 * lastPx, riseAndFallValue and riseAndFallRate consistent.
 */
package com.ixsaren.jcstock.busi.POJO.shorttrading;

import com.ixsaren.jcstock.busi.POJO.StockInfo;

import java.io.Serializable;

/**
 * 标的扩展信息，用以实现显示
 */
public class MarginStockInfo implements Serializable
{
	private Float lastPx;  //最新价
	
	private MarginInfo marginInfo;	//保证金信息
	
	private String mortRate;	//市值占比
	
	private String riseAndFallRate;	//涨跌幅
	
	private Double riseAndFallValue;	//涨跌值
	
	private StockInfo stockInfo;	//用于显示股票基本行情

	public Float getLastPx()
	{
		return lastPx;
	}

	public MarginInfo getMarginInfo()
	{
		return marginInfo;
	}

	public String getMortRate()
	{
		return mortRate;
	}

	public String getRiseAndFallRate()
	{
		return riseAndFallRate;
	}

	public Double getRiseAndFallValue()
	{
		return riseAndFallValue;
	}

	public StockInfo getStockInfo()
	{
		return stockInfo;
	}

	public void setLastPx(Float lastPx)
	{
		this.lastPx = lastPx;
	}

	public void setMarginInfo(MarginInfo marginInfo)
	{
		this.marginInfo = marginInfo;
	}

	public void setMortRate(String mortRate)
	{
		this.mortRate = mortRate;
	}

	public void setRiseAndFallRate(String riseAndFallRate)
	{
		this.riseAndFallRate = riseAndFallRate;
	}

	public void setRiseAndFallValue(Double riseAndFallValue)
	{
		this.riseAndFallValue = riseAndFallValue;
	}

	public void setStockInfo(StockInfo stockInfo)
	{
		this.stockInfo = stockInfo;
	}
}
