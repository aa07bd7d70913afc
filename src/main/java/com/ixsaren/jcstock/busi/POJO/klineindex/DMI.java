/*
 * Holds one serializable record of four nullable Double values (adx, adxr, mdi, pdi) with String
 * labels date, time and week. The class computes nothing, so any relation between the four numbers
 * rests with whoever fills them.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class DMI implements Serializable {
	private Double adx;
	private Double adxr;
	/**
	 * The labels stay as raw Strings, and no format is checked or parsed here.
	 */
	private String date;
	private Double mdi;
	private Double pdi;
	private String time;
	private String week;

	public Double getAdx() {
		return adx;
	}
	public Double getAdxr() {
		return adxr;
	}
	public String getDate() {
		return date;
	}
	public Double getMdi() {
		return mdi;
	}
	public Double getPdi() {
		return pdi;
	}
	public String getTime() {
		return time;
	}
	public String getWeek() {
		return week;
	}

	public void setAdx(Double adx) {
		this.adx = adx;
	}
	public void setAdxr(Double adxr) {
		this.adxr = adxr;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setMdi(Double mdi) {
		this.mdi = mdi;
	}
	public void setPdi(Double pdi) {
		this.pdi = pdi;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
