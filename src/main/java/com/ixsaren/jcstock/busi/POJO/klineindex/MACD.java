/*
 * Holds one serializable record of three nullable Double values (dea, diff, macd) and String
 * labels date, time and week. The macd value is stored as given and is not derived from dea or
 * diff here.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class MACD implements Serializable {
	private String date; 
	private Double dea;
	private Double diff;
	private Double macd;
	private String time;
	private String week;

	public String getDate() {
		return date;
	}
	public Double getDea() {
		return dea;
	}

	public Double getDiff() {
		return diff;
	}

	public Double getMacd() {
		return macd;
	}


	public String getTime() {
		return time;
	}

	public String getWeek() {
		return week;
	}


	/**
	 * Accepts null or any string unchanged.
	 */
	public void setDate(String date) {
		this.date = date;
	}

	public void setDea(Double dea) {
		this.dea = dea;
	}

	public void setDiff(Double diff) {
		this.diff = diff;
	}

	public void setMacd(Double macd) {
		this.macd = macd;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setWeek(String week) {
		this.week = week;
	}


}
