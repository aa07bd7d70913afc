/*
 * Holds one record of quantity, price, date, time, place, tag, counts and an orderDetail array.
 * StockTransactionList is a concrete list of these records. StockTransactionBean pairs such a list
 * with a cover flag.
 */
package com.ixsaren.jcstock.busi.POJO;

import java.util.ArrayList;
import java.util.Arrays;

public class TrustBean {
	public static class StockTransactionBean {
		/**
		 * cover is a primitive boolean, so it reads false until setCover(true) is called; the list
		 * stays null until set.
		 */
		public boolean isCover() {
			return cover;
		}

		public StockTransactionList getList() {
			return list;
		}

		public void setCover(boolean cover) {
			this.cover = cover;
		}

		public void setList(StockTransactionList list) {
			this.list = list;
		}

		private boolean cover;
		private StockTransactionList list;
	}

	public static class StockTransactionList extends ArrayList<TrustBean> {
		private static final long serialVersionUID = 1L;
	}

	private String date;
	private Integer order;
	private Integer orderCount;
	/**
	 * The array is stored and returned by reference, so editing the returned array changes this
	 * bean. No length check ties it to orderCount.
	 */
	private Integer[] orderDetail;
	private Long orderQty;
	private String place;
	private Float price;
	private String tag;
	private String time;

	public String getDate() {
		return date;
	}

	public Integer getOrder() {
		return order;
	}

	public Integer getOrderCount() {
		return orderCount;
	}


	public Integer[] getOrderDetail() {
		return orderDetail;
	}

	public Long getOrderQty() {
		return orderQty;
	}

	public String getPlace() {
		return place;
	}

	public Float getPrice() {
		return price;
	}

	public String getTag() {
		return tag;
	}

	public String getTime() {
		return time;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setOrderCount(Integer orderCount) {
		this.orderCount = orderCount;
	}


	public void setOrderDetail(Integer[] orderDetail) {
		this.orderDetail = orderDetail;
	}

	public void setOrderQty(Long orderQty) {
		this.orderQty = orderQty;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Override
	public String toString() {
		// Arrays.toString prints the array contents, such as [5, 7], or null. String fields print
		// in quotes, so a null time appears as time='null'. place is not included.
		return "TrustBean{" +
				"orderQty=" + orderQty +
				", price=" + price +
				", time='" + time + '\'' +
				", tag='" + tag + '\'' +
				", date='" + date + '\'' +
				", orderCount=" + orderCount +
				", orderDetail=" + Arrays.toString(orderDetail) +
				", order=" + order +
				'}';
	}
}
