/*
 * Holds one label entry with its account, name, refresh type and trade adapter, all stored and
 * returned unchanged with no validation.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

public class OptionalLabelInfo implements Serializable {
	private String account;
	/**
	 * A primitive int, so a bean whose canDel was never set reads 0 rather than null; the class
	 * itself gives the value no meaning.
	 */
	private int canDel;
	private String label;
	private String labelName;
	private String refreshType;
	private String tradeAdapter;
	
	
	public String getAccount() {
		return account;
	}
	public int getCanDel() {
		return canDel;
	}
	public String getLabel() {
		return label;
	}
	public String getLabelName() {
		return labelName;
	}
	public String getRefreshType() {
		return refreshType;
	}
	public String getTradeAdapter() {
		return tradeAdapter;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public void setCanDel(int canDel) {
		this.canDel = canDel;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	public void setRefreshType(String refreshType) {
		this.refreshType = refreshType;
	}
	public void setTradeAdapter(String tradeAdapter) {
		this.tradeAdapter = tradeAdapter;
	}
	
	
	

}
