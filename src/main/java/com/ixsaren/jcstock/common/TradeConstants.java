/*
 * Holds the string codes for trade currencies, order types and condition positions. The
 * T_-prefixed trade codes differ from the bare currency codes, so TRADE_HKD and CURRENCY_HKD do
 * not compare equal. CNY is the ISO 4217 code for the onshore renminbi and CNH the market code for
 * its offshore form, while RMB is the currency's common abbreviation rather than an ISO code.
 */
package com.ixsaren.jcstock.common;

public class TradeConstants {

	public static final String TRADE_HKD = "T_HKD";

	public static final String TRADE_USD = "T_USD";

	public static final String TRADE_CNH = "T_CNH";

	public static final String CURRENCY_HKD = "HKD";

	public static final String CURRENCY_USD = "USD";

	public static final String CURRENCY_CNH = "CNH";

	public static final String CURRENCY_RMB = "RMB";

	public static final String CURRENCY_CNY = "CNY";

	public static final String ORDER_MARKET_PRICE = "MarketPrice"; // 市场委托  

	public static final String ORDER_STOP = "Stop";
	
	/**
	 * Begins with the same text as ORDER_STOP, so code that tests order types with startsWith
	 * instead of equals would match both.
	 */
	public static final String ORDER_STOP_LIMIT = "StopLimit";

	public static final String ORDER_TRAILING_STOP_SPREAD = "TrailingStopSpread"; // 跟踪止损单

	/**
	 * Ratio-based counterpart of ORDER_TRAILING_STOP_SPREAD; the two values are distinct strings
	 * and must be matched exactly.
	 */
	public static final String ORDER_TRAILING_STOP_RATIO = "TrailingStopRatio";

	public static final String ORDER_STOP_PROFIT_STOP_LOSS_LIMIT = "StopProfitStopLossLimitOrder"; // 止盈止损单

	public static final String ORDER_GRID="GRID"; // 网格单  
	
	/**
	 * The six position keys share one prefix, so the key for index n, from 0 to 5, is
	 * "CON_TRADE_POSITION_" followed by n.
	 */
	public static final String CONDITION_POSITION_0= "CON_TRADE_POSITION_0";
	
	public static final String CONDITION_POSITION_1= "CON_TRADE_POSITION_1";
	
	public static final String CONDITION_POSITION_2= "CON_TRADE_POSITION_2";
	
	public static final String CONDITION_POSITION_3= "CON_TRADE_POSITION_3";
	
	public static final String CONDITION_POSITION_4= "CON_TRADE_POSITION_4";
	
	public static final String CONDITION_POSITION_5= "CON_TRADE_POSITION_5";
	
	
}
