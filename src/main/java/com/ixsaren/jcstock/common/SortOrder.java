/*
 * Orders OrderStatus entries by code, quantity or price for use as a list comparator. Null fields
 * count as "0" or 0.0, and the direction flips the sign of each result: with ORDER_ASC a greater
 * value sorts first, with ORDER_DESC a smaller one does.
 */
package com.ixsaren.jcstock.common;

import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;

import java.util.Comparator;

public class SortOrder implements Comparator<OrderStatus> {

	public static enum SortType{
		STOCK, AMOUNT, ORDER_PRICE
	}
	public static final Integer ORDER_ASC = 1;
	public static final Integer ORDER_DESC = 2;
	
	/**
	 * Expected to hold ORDER_ASC or ORDER_DESC.
	 */
	Integer sortDirection;
	SortType sortType;
	
	
	public SortOrder( Integer sortDirection, SortType sortType){
		this.sortDirection = sortDirection;
		this.sortType = sortType;
	}
	private int compareOrders(OrderStatus order0, OrderStatus order1){

		if(this.sortType == SortType.STOCK){
			String strOrderCode0 = order0.getCode();
			String strOrderCode1 = order1.getCode();
			if(strOrderCode0 == null){
				// Codes compare as strings, so "10" sorts before "9" lexicographically; a null
				// code compares as "0".
				strOrderCode0 = "0";
			}
			if(strOrderCode1 == null){
				strOrderCode1 = "0";
			}
			if(strOrderCode0.compareTo(strOrderCode1) < 0){
				if(this.sortDirection == ORDER_ASC){
					return 1;	
				}else{
					return -1;
				}
			}else if(strOrderCode0.compareTo(strOrderCode1) > 0){
				if(this.sortDirection == ORDER_DESC){
					return 1;	
				}
				return -1;
			}else{
				return 0;
			}
		}else if(this.sortType == SortType.AMOUNT || this.sortType == SortType.ORDER_PRICE){
			Double value0 = null;
			Double value1 = null;
			// Example with ORDER_ASC: quantities 100 and 200 give 100 < 200, which returns 1, so
			// the 200 order comes first.
			if(this.sortType == SortType.AMOUNT){
				value0 = order0.getOrderqty();
				value1 = order1.getOrderqty();
			}else if(this.sortType == SortType.ORDER_PRICE){
				value0 = order0.getOrderprice();
				value1 = order1.getOrderprice();
			}
			
			if(value0 == null){
				value0 = 0.0;
			}
				
			if(value1 == null){
				value1 = 0.0;
			}
			if(value0 < value1){
				if(this.sortDirection == ORDER_ASC){
					return 1;	
				}else{
					return -1;
				}	
			}else if(value0> value1){
				if(this.sortDirection == ORDER_DESC){
					return 1;	
				}else{
					return -1;
				}	
			}else{
				return 0;
			}
		}else{
			// Any other sort type treats every pair as equal, leaving a stable sort's input order
			// unchanged.
			return 0;
		}
	}
	@Override
	public int compare(OrderStatus orderStatus0, OrderStatus orderStatus1) {
		return compareOrders(orderStatus0, orderStatus1);
		
	}			
}
