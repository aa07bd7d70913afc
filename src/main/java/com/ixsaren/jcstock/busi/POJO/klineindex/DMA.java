/*
 * Holds one serializable record of two nullable Double values, ama and dif, plus String labels
 * date, time and week. The accessors copy values straight in and out without checks.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class DMA implements Serializable {
	private Double ama;
	private String date;
	/**
	 * Stays null until setDif is called.
	 */
	private Double dif;
	private String time;
	private String week;

	public Double getAma() {
		return ama;
	}
	public String getDate() {
		return date;
	}
	public Double getDif() {
		return dif;
	}
	public String getTime() {
		return time;
	}
	public String getWeek() {
		return week;
	}

	public void setAma(Double ama) {
		this.ama = ama;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setDif(Double dif) {
		this.dif = dif;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
