/*
 * Describes one selectable trading choice as a key, value and market, plus condition, trigger,
 * date and text settings. The nested TradeTypeList groups such choices into three lists. Fields
 * are plain bean properties with no validation, and only market has a default.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;
import java.util.ArrayList;

public class TradeType implements Serializable {
	/**
	 * Three independent lists of TradeType. Each is null until its setter runs, and each setter
	 * keeps the caller's list rather than a copy. Serializing this holder also serializes every
	 * TradeType it holds.
	 */
	public static class TradeTypeList implements Serializable {
		private static final long serialVersionUID = 1L;
		private ArrayList<TradeType> followPrices;
		private ArrayList<TradeType> termOfValidity;
		private ArrayList<TradeType> tradeTypes;

		public ArrayList<TradeType> getFollowPrices() {
			return followPrices;
		}

		public ArrayList<TradeType> getTermOfValidity() {
			return termOfValidity;
		}

		public ArrayList<TradeType> getTradeTypes() {
			return tradeTypes;
		}

		public void setFollowPrices(ArrayList<TradeType> followPrices) {
			this.followPrices = followPrices;
		}

		public void setTermOfValidity(ArrayList<TradeType> termOfValidity) {
			this.termOfValidity = termOfValidity;
		}

		public void setTradeTypes(ArrayList<TradeType> tradeTypes) {
			this.tradeTypes = tradeTypes;
		}
	}

	/**
	 * Used as-is by the no-arg constructor. The three-argument constructor runs after this
	 * initializer and replaces the value, even with null.
	 */
	private String market = "HK";
	public Integer getCond_order_type() {
		return cond_order_type;
	}

	public String getCondition_key() {
		return condition_key;
	}

	public String getCondition_trigger_ratio() {
		return condition_trigger_ratio;
	}

	public String getDepute_trigger_ratio() {
		return depute_trigger_ratio;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * dir_type is a primitive int, so it reads 0 when never set and cannot be null, unlike the
	 * boxed cond_order_type.
	 */
	public int getDir_type() {
		return dir_type;
	}

	public String getEnddate() {
		return enddate;
	}

	public String getEndtime() {
		return endtime;
	}

	public String getKey() {
		return key;
	}

	public String getMarket() {
		return market;
	}

	public String getRisk_warning_context() {
		return risk_warning_context;
	}

	public String getValue() {
		return value;
	}

	public void setCond_order_type(Integer cond_order_type) {
		this.cond_order_type = cond_order_type;
	}

	public void setCondition_key(String condition_key) {
		this.condition_key = condition_key;
	}

	public void setCondition_trigger_ratio(String condition_trigger_ratio) {
		this.condition_trigger_ratio = condition_trigger_ratio;
	}

	public void setDepute_trigger_ratio(String depute_trigger_ratio) {
		this.depute_trigger_ratio = depute_trigger_ratio;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDir_type(int dir_type) {
		this.dir_type = dir_type;
	}

	public void setEnddate(String enddate) {
		this.enddate = enddate;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setMarket(String market) {
		this.market = market;
	}

	public void setRisk_warning_context(String risk_warning_context) {
		this.risk_warning_context = risk_warning_context;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public TradeType(){}

	/**
	 * Sets only key, value and market; every other field stays null, and dir_type stays 0.
	 */
	public TradeType(String key, String value, String market) {
		this.key = key;
		this.value = value;
		this.market = market;
	}

	/**
	 * TradeType declares no serialVersionUID, so its computed version changes whenever these
	 * fields change.
	 */
	private Integer cond_order_type;
	private String condition_key;
	private String condition_trigger_ratio;
	private String depute_trigger_ratio;
	private String description;
	private int dir_type;
	private String enddate;
	private String endtime;
	private String key;
	private String risk_warning_context;
	private String value;
}
