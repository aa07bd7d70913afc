/*
 * Holds one serializable record of three nullable Double values, rsi1 to rsi3, with String labels
 * date, time and week. The three values are independent fields, with no ordering or range
 * enforced.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class RSI implements Serializable{
	private String date;
	/**
	 * Each of the three may be null while unset.
	 */
	private Double rsi1;
	private Double rsi2;
	private Double rsi3;
	private String time;
	private String week;
	public String getDate() {
		return date;
	}
	public Double getRsi1() {
		return rsi1;
	}

	public Double getRsi2() {
		return rsi2;
	}
	public Double getRsi3() {
		return rsi3;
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
	public void setRsi1(Double rsi1) {
		this.rsi1 = rsi1;
	}
	public void setRsi2(Double rsi2) {
		this.rsi2 = rsi2;
	}
	public void setRsi3(Double rsi3) {
		this.rsi3 = rsi3;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
