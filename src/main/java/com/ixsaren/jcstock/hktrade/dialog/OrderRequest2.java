/*
 * Bundles one order request as public mutable fields: the stock order, market, code, two trade
 * types, an index, three flags starting false and a counter starting at zero.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrderNew;

public class OrderRequest2 {
	
	public StockOrderNew stockOrder;
	
	public MarketBean market;
	
	public String code;  //股票代码
	
	public TradeType tradeType;

	public TradeType secondTradeType;
	
	public int typeIndex;

	public boolean showPriceTips = false;
	
	public boolean isAttachOrder = false;
	
	public int count = 0;

	public boolean isModify = false;
	
}
