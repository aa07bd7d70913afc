/*
 * Holds one serializable record of three nullable Double values named d, j and k, alongside String
 * labels date, time and week, each passed through plain getters and setters.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class KDJ implements Serializable {
	/**
	 * Boxed, so a field that was never set returns null from its getter.
	 */
	private Double d;
	private String date;
	private Double j;
	private Double k;
	private String time;
	private String week;

	public Double getD() {
		return d;
	}
	public String getDate() {
		return date;
	}
	public Double getJ() {
		return j;
	}
	public Double getK() {
		return k;
	}
	public String getTime() {
		return time;
	}
	public String getWeek() {
		return week;
	}

	public void setD(Double d) {
		this.d = d;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setJ(Double j) {
		this.j = j;
	}
	public void setK(Double k) {
		this.k = k;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
