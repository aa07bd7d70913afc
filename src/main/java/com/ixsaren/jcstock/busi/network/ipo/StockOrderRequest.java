package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * IPO subscription quota query for the order's broker login, on the trade host given by the caller; the
 * reply is parsed by NewStockQuotaHandler.
 */
public class StockOrderRequest extends EncryptedRequest {

	private static final String URL_PATH = "/exchange/getNewStockQuota";
	private StockOrder stockOrder;

	public StockOrderRequest(NewStockQuotaHandler callback, ClientInfo client, StockOrder stockOrder, String url) {
		super(URL_PATH, callback, client, url);
		this.stockOrder = stockOrder;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		map.put("request_data", stockOrder);
		return this.toJson(map);
	}
}
