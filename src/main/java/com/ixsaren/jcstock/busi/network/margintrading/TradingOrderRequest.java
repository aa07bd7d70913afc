/*
 * Places a stock order by posting a TradingOrder to the stock order path. Both constructors keep
 * the session and the order; the second also forwards a uuid to super. buildBody sends the order
 * as request_data with the header from getHeader.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.margintrading.TradingOrder;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class TradingOrderRequest extends EncryptedRequest{
	private static final String tradingOrderPath = "/exchange/stockOrder";
	
	TradingOrder tradingOrder;

	public TradingOrderRequest(TradingOrderHandler handler,
							   ClientInfo session, TradingOrder tradingOrder) {
		super(tradingOrderPath, handler, session);
		this.session = session;
		this.tradingOrder = tradingOrder;
	}

	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();
		body.put("header", header);
		// The order object is passed unchanged to toJson as request_data.
		body.put("request_data", tradingOrder);
		return toJson(body);
	}
	
	
	public TradingOrderRequest(TradingOrderHandler handler, ClientInfo session,
			TradingOrder tradingOrder, String uuid) {
		super(tradingOrderPath, handler, session, uuid);
		this.session = session;
		this.tradingOrder = tradingOrder;
	}
}
