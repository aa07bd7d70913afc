/*
 * Holds one serializable record pairing three nullable Double values (lower, md, upper) with three
 * String labels, date, time and week. Every field is set and read through a plain accessor with no
 * validation, parsing or conversion.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class BOLL implements Serializable {
	private String date;
	/**
	 * Stored as a boxed Double, so an unset value reads back as null and unboxing it throws.
	 */
	private Double lower;
	private Double md;
	private String time;
	private Double upper;
	private String week;

	public String getDate() {
		return date;
	}
	public Double getLower() {
		return lower;
	}
	public Double getMd() {
		return md;
	}
	public String getTime() {
		return time;
	}
	public Double getUpper() {
		return upper;
	}
	public String getWeek() {
		return week;
	}

	public void setDate(String date) {
		this.date = date;
	}
	public void setLower(Double lower) {
		this.lower = lower;
	}
	public void setMd(Double md) {
		this.md = md;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setUpper(Double upper) {
		this.upper = upper;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
