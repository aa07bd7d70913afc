/*
 * Builds the trade-type request, sending the header and a StockParameter as request_data.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.network.stock.ExchangeStockParamParser;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

public class TradeTypeRequest extends EncryptedRequest {

	
	private static final String TRADE_TYPE_PATH = "/exchange/getTradeType";
	private StockParameter stockParameter = null;
	
	public TradeTypeRequest(ExchangeStockParamParser listener, ClientInfo session, StockParameter stockParameter) {
		super(TRADE_TYPE_PATH, listener, session);
		this.session = session;
		this.stockParameter = stockParameter;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
		rqJson.put("request_data", stockParameter);
		return this.toJson(rqJson);
	}
	
	/**
	 * This overload passes the tag to super and sets no StockParameter, so request_data is put
	 * into the map as null.
	 */
	public TradeTypeRequest(ExchangeStockParamParser listener, ClientInfo session, String tag) {
		super(TRADE_TYPE_PATH, listener, session, tag);
		this.session = session;
	}
	
}
