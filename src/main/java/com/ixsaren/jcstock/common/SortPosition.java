/*
 * Orders AppPosition rows for display, first by an exchange rank looked up in the map passed in,
 * then by the chosen field within each rank. The exchange step keys the map by the currency code
 * from TradeDisplayUtils and always puts lower ranks first, whatever the direction. Numeric fields
 * arrive as strings and go through NumberParser, with a missing value compared as zero; the market
 * value rate also has its percent sign stripped first. As in the field comparisons, ORDER_ASC puts
 * greater values first and ORDER_DESC smaller ones.
 */
package com.ixsaren.jcstock.common;

import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;

import java.util.Comparator;
import java.util.Map;

public class SortPosition implements Comparator<AppPosition>{
	public static enum SortType{
		STOCK, DAILY_PL, TOTAL_PL, MARKET_VALUE, LATEST_PRICE, MARKET_VALUE_PERCENT
	}
	public static final Integer ORDER_ASC = 1;
	public static final Integer ORDER_DESC = 2;
	
	/**
	 * Maps currency code to rank; null or empty turns the exchange grouping off.
	 */
	Map<String, Integer> exchangeOrder = null;
	Integer sortDirection;
	SortType sortType;
	
	
	public SortPosition(Integer sortDirection, SortType sortType, Map exchangeOrder){
		this.sortDirection = sortDirection;
		this.sortType = sortType;
		this.exchangeOrder = exchangeOrder;
	}
	private int comparePositions(AppPosition pos0, AppPosition pos1){	
		
		String strExchange0 = TradeDisplayUtils.getCurrencyCode(pos0.getExchange());
		String strExchange1 = TradeDisplayUtils.getCurrencyCode(pos1.getExchange());
		
		// Positions are grouped by exchange first; exchanges missing from the map sort with rank 10
		if(exchangeOrder != null && exchangeOrder.size() > 0){
			Integer exchangeOrdinal0 = exchangeOrder.get(strExchange0);
			Integer exchangeOrdinal1 = exchangeOrder.get(strExchange1);
			// Example: with map {A=1, B=2}, an A row ranks 1, a B row 2, and a row whose code is
			// unmapped ranks 10, so it sorts after both.
			int ordp0 = (exchangeOrdinal0 == null ? 10 : exchangeOrdinal0);
			int ordp1 = (exchangeOrdinal1 == null ? 10 : exchangeOrdinal1);
			if(Integer.compare(ordp0, ordp1) < 0){
				return -1;
			}else if(Integer.compare(ordp0, ordp1) >0){
				// Equal ranks fall through to the field comparison below.
				return 1;
			}
		}
		
		if(sortType == SortType.STOCK){
			String strStock0 = pos0.getInstrument();
			String strStock1 = pos1.getInstrument();
			if(strStock0 == null){
				// Instrument names compare as strings; a null one compares as "0".
				strStock0 = "0";
			}
			if(strStock1 == null){
				strStock1 = "0";
			}
			if(strStock0 .compareTo(strStock1) < 0){
				if(sortDirection == ORDER_ASC){
					return 1;	
				}else{
					return -1;
				}
			}else if(strStock0 .compareTo(strStock1) > 0){
				if(sortDirection == ORDER_DESC){
					return 1;	
				}else{
					return -1;
				}
			}else{
				return 0;
			}
		}else if(sortType == SortType.DAILY_PL || sortType == SortType.TOTAL_PL || sortType == SortType.MARKET_VALUE
				|| sortType == SortType.LATEST_PRICE){
			Double value0 = null;
			Double value1 = null;	
			if(sortType == SortType.DAILY_PL){
				// A null result from parseDoubleOrNull is compared as 0.0 below.
				value0 = NumberParser.parseDoubleOrNull(pos0.getToday_profit());
				value1 = NumberParser.parseDoubleOrNull(pos1.getToday_profit());
			}else if(sortType == SortType.TOTAL_PL){
				value0 = NumberParser.parseDoubleOrNull(pos0.getFloatValue());
				value1 = NumberParser.parseDoubleOrNull(pos1.getFloatValue());
			}else if(sortType == SortType.MARKET_VALUE){
				value0 = NumberParser.parseDoubleOrNull(pos0.getTasset());
				value1 = NumberParser.parseDoubleOrNull(pos1.getTasset());
			}else if(sortType == SortType.LATEST_PRICE){
				value0 = NumberParser.parseDoubleOrNull(pos0.getLastPrice());
				value1 = NumberParser.parseDoubleOrNull(pos1.getLastPrice());
			}
			
			if(value0 == null){
				value0 = 0.0;
			}
				
			if(value1 == null){
				value1 = 0.0;
			}
			// Example with ORDER_DESC: daily profits -5 and 3 give -5 < 3, which returns -1, so
			// the loss comes first.
			if(value0 < value1){
				if(sortDirection == ORDER_ASC){
					return 1;	
				}else{
					return -1;
				}	
			}else if(value0> value1){
				if(sortDirection == ORDER_DESC){
					return 1;	
				}else{
					return -1;
				}	
			}else{
				return 0;
			}
		}else if(sortType == SortType.MARKET_VALUE_PERCENT){
			String strRate0 = pos0.getTassetRate();
			String strRate1 = pos1.getTassetRate();
			
		    if(strRate0 == null){
	    			strRate0 = "0";
		    }
		    if(strRate1 == null){
	    			strRate1 = "0";
		    }
		    // Example: "12.5%" becomes "12.5" before it is parsed as a float.
		    strRate0 = strRate0.replace("%", "");
		    strRate1 = strRate1.replace("%", "");
			
			if(NumberParser.parseFloatOrZero(strRate0) < NumberParser.parseFloatOrZero(strRate1)){
				if(sortDirection == ORDER_ASC){
					return 1;	
				}else{
					return -1;
				}
			}else if(NumberParser.parseFloatOrZero(strRate0) > NumberParser.parseFloatOrZero(strRate1)){
				if(sortDirection == ORDER_DESC){
					return 1;	
				}else{
					return -1;
				}
			}else{
				return 0;
			}
		}else{
			// Any other sort type leaves only the exchange ranking in effect.
			return 0;
		}
	}
	@Override
	public int compare(AppPosition pos0, AppPosition pos1) {
		return comparePositions(pos0, pos1);
		
	}			
}
