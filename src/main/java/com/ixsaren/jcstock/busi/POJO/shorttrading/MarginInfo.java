/*
 * Serializable row for one entry of a target list: a stock code, a name and four rate figures. All
 * of them are Strings kept exactly as set, so any numeric parsing or formatting happens in
 * callers.
 */
package com.ixsaren.jcstock.busi.POJO.shorttrading;

import java.io.Serializable;

/**
 * 融资融券和融券申请———标的列表 
 */
public class MarginInfo implements Serializable
{
	/**
	 * A fixed serial version lets saved or transmitted instances still deserialize after rebuilds,
	 * provided the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private String code;	//股票代码
	
	private String impawnRate;	//折算率
	
	private String locateFee;	//融资费率
	
	private String lombardRate;	//保证金比例
	
	private String minLocateFee;	//最低融资费率
	
	private String name;	//名称

	public String getCode()
	{
		return code;
	}

	public String getImpawnRate()
	{
		return impawnRate;
	}

	public String getLocateFee()
	{
		return locateFee;
	}

	public String getLombardRate()
	{
		return lombardRate;
	}

	public String getMinLocateFee()
	{
		return minLocateFee;
	}

	public String getName()
	{
		return name;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setImpawnRate(String impawnRate)
	{
		this.impawnRate = impawnRate;
	}

	public void setLocateFee(String locateFee)
	{
		this.locateFee = locateFee;
	}

	public void setLombardRate(String lombardRate)
	{
		this.lombardRate = lombardRate;
	}

	public void setMinLocateFee(String minLocateFee)
	{
		this.minLocateFee = minLocateFee;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
