/*
 * Holds one serializable record of two nullable Double values, obv and maobv, with String labels
 * date, time and week. The maobv value is stored on its own, and nothing here derives it from obv.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class OBV implements Serializable {
	private String date;
	private Double maobv;
	private Double obv;
	private String time;
	private String week;

	public String getDate() {
		return date;
	}
	public Double getMaobv() {
		return maobv;
	}
	public Double getObv() {
		return obv;
	}
	public String getTime() {
		return time;
	}
	public String getWeek() {
		return week;
	}

	public void setDate(String date) {
		this.date = date;
	}
	public void setMaobv(Double maobv) {
		this.maobv = maobv;
	}
	/**
	 * Stores the value as given, and null is allowed.
	 */
	public void setObv(Double obv) {
		this.obv = obv;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
