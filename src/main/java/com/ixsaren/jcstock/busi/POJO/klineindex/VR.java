/*
 * Holds one serializable record of two nullable Double values, vr and mavr, with String labels
 * date, time and week, moved in and out by plain accessors without checks.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class VR implements Serializable{
	private String date;
	/**
	 * Set independently of vr.
	 */
	private Double mavr;
	private String time;
	private Double vr;
	private String week;

	public String getDate() {
		return date;
	}
	public Double getMavr() {
		return mavr;
	}
	public String getTime() {
		return time;
	}
	public Double getVr() {
		return vr;
	}
	public String getWeek() {
		return week;
	}

	public void setDate(String date) {
		this.date = date;
	}
	public void setMavr(Double mavr) {
		this.mavr = mavr;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setVr(Double vr) {
		this.vr = vr;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
