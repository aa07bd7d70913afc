/*
 * Holds one serializable record of two nullable Double values, trix and matrix, plus String labels
 * date, time and week. The matrix value is kept as supplied and is not computed from trix here.
 */
package com.ixsaren.jcstock.busi.POJO.klineindex;

import java.io.Serializable;

public class TRIX implements Serializable {
	private String date;
	private Double matrix;
	private String time;
	/**
	 * Stays null until setTrix is called.
	 */
	private Double trix;
	private String week;

	public String getDate() {
		return date;
	}
	public Double getMatrix() {
		return matrix;
	}
	public String getTime() {
		return time;
	}
	public Double getTrix() {
		return trix;
	}
	public String getWeek() {
		return week;
	}

	public void setDate(String date) {
		this.date = date;
	}
	public void setMatrix(Double matrix) {
		this.matrix = matrix;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public void setTrix(Double trix) {
		this.trix = trix;
	}
	public void setWeek(String week) {
		this.week = week;
	}

}
