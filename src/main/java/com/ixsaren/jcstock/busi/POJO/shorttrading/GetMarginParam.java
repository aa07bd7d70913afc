/*
 * Serializable request object for a stock query. It carries the broker login, a code filter,
 * market and exchange selectors, a result count and an order-sequence range bounded by minOrderSeq
 * and maxOrderSeq. Every field starts null, and the accessors store and return references without
 * checks, so the caller must set each field its query needs.
 */
package com.ixsaren.jcstock.busi.POJO.shorttrading;

import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;

import java.io.Serializable;

public class GetMarginParam implements Serializable
{
	private BrokerAccount login;	//用户名，密码 ，券商代码,区域服务器
	
	private String maxOrderSeq;	//要比较的最大值

	private String minOrderSeq;	//要比较的最小值

	private String code;	//股票代码

	/**
	 * The default of 1 described here is not applied by this class; the field stays null until
	 * setIsMargin is called.
	 */
	private String isMargin;	//是否两融  0.所有 1（默认）.两融

	private String market;	//所属市场  0：深圳  1：上海

	private String exchange;	//所属交易区 SZA：深A   SHA：沪A

	/**
	 * Boxed Integer, so an unset count is null rather than zero.
	 */
	private Integer queryNum;	//查询条数
	

	public String getCode()
	{
		return code;
	}

	public String getExchange()
	{
		return exchange;
	}

	public String getIsMargin()
	{
		return isMargin;
	}

	public BrokerAccount getLogin()
	{
		return login;
	}

	public String getMarket()
	{
		return market;
	}

	public String getMaxOrderSeq()
	{
		return maxOrderSeq;
	}

	public String getMinOrderSeq()
	{
		return minOrderSeq;
	}

	public Integer getQueryNum()
	{
		return queryNum;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setExchange(String exchange)
	{
		this.exchange = exchange;
	}

	public void setIsMargin(String isMargin)
	{
		this.isMargin = isMargin;
	}

	public void setLogin(BrokerAccount login)
	{
		this.login = login;
	}

	public void setMarket(String market)
	{
		this.market = market;
	}

	public void setMaxOrderSeq(String maxOrderSeq)
	{
		this.maxOrderSeq = maxOrderSeq;
	}

	public void setMinOrderSeq(String minOrderSeq)
	{
		this.minOrderSeq = minOrderSeq;
	}

	public void setQueryNum(Integer queryNum)
	{
		this.queryNum = queryNum;
	}
}
