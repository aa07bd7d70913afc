/*
 * Serializable holder pairing a list of ApplyForShortDetails with two free-text strings, remarks
 * and tips. Setters store the caller's references exactly as given, with no checks, so the list
 * stays shared with the caller and any field may be null.
 */
package com.ixsaren.jcstock.busi.POJO.shorttrading;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 融券申请，列表及提示信息
 */
public class ApplyForShortInfo implements Serializable
{
	private ArrayList<ApplyForShortDetails> details; //券池信息
	
	private String remarks;
	
	private String tips;
	
	public ArrayList<ApplyForShortDetails> getDetails()
	{
		return details;
	}

	public String getRemarks()
	{
		return remarks;
	}

	public String getTips()
	{
		return tips;
	}

	public void setDetails(ArrayList<ApplyForShortDetails> details)
	{
		this.details = details;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	public void setTips(String tips)
	{
		this.tips = tips;
	}
}
