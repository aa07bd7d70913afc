/*
 * Stores one execution record as nullable fields: a side flag, a quantity, a price, and a
 * timestamp held both as a Long and as a String. The two timestamp forms are set independently and
 * never synced.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.io.Serializable;

/**
 * 股票成交详情
 */
public class StockTrading implements Serializable{
	/**
	 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
	 * any member change stops earlier streams from loading.
	 */
	private Integer bs_flag;
	private Double curr_exec_qty;
	private Long order_date_time;
	private String order_date_time_str;
	private Float price;

	public Integer getBs_flag() {
		return bs_flag;
	}

	public Double getCurr_exec_qty() {
		return curr_exec_qty;
	}

	public Long getOrder_date_time() {
		return order_date_time;
	}

	public String getOrder_date_time_str() {
		return order_date_time_str;
	}

	public Float getPrice() {
		return price;
	}

	public void setBs_flag(Integer bs_flag) {
		this.bs_flag = bs_flag;
	}

	public void setCurr_exec_qty(Double curr_exec_qty) {
		this.curr_exec_qty = curr_exec_qty;
	}

	public void setOrder_date_time(Long order_date_time) {
		this.order_date_time = order_date_time;
	}

	public void setOrder_date_time_str(String order_date_time_str) {
		this.order_date_time_str = order_date_time_str;
	}

	public void setPrice(Float price) {
		this.price = price;
	}
}
