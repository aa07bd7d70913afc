/*
 * Each constructor takes a different listener type, so overload resolution on the callback's
 * declared type fixes both the path and what goes into request_data. buildBody then sends the
 * header, plus request_data when a parameter was set.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * New stock (IPO) lists of the app host. The listener picks the list: one stock's subscription details
 * (StockIpoListener), a list by type (IpoIdListener), the A-share lists (IpoStatusListener), the US IPO list
 * (USNowNewStockListHandler) or the US stocks listed soon (USStockListedHandler).
 */
public class IpoRequest extends RetryPostRequest {

	private static final String PURCHASE_INFO_PATH = "/stock/getNewStockPurchaseInfo";
	private static final String HK_LIST_PATH = "/stock/getHKNewStockList";
	private static final String LIST_PATH = "/stock/getNewStockList";
	private static final String US_IPO_LIST_PATH = "/stock/getUSNewStockIPOList";
	private static final String US_LISTED_PATH = "/stock/getUSNewStockListed";
	/**
	 * Holds a StockParameter, a one-entry map or nothing, depending on the constructor; it stays
	 * null for the A-share list and both US lists.
	 */
	private Object param = null;

	public IpoRequest(StockIpoListener callback, ClientInfo client, StockParameter parameter) {
		super(PURCHASE_INFO_PATH, callback, client);
		this.userInfo = client;
		this.param = parameter;
	}

	public IpoRequest(IpoIdListener callback, ClientInfo client, int type) {
		super(HK_LIST_PATH, callback, client);
		this.userInfo = client;
		// Wraps the int in a map; for type 2 request_data becomes a map whose only key is type,
		// with value 2.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("type", type);
		this.param = data;
	}

	public IpoRequest(IpoStatusListener callback, ClientInfo client) {
		super(LIST_PATH, callback, client);
		this.userInfo = client;
	}

	public IpoRequest(USNowNewStockListHandler callback, ClientInfo client) {
		super(US_IPO_LIST_PATH, callback, client);
		this.userInfo = client;
	}

	public IpoRequest(USStockListedHandler callback, ClientInfo client) {
		super(US_LISTED_PATH, callback, client);
		this.userInfo = client;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// When param is null the body holds only the header, which is what the three list
		// constructors without a parameter send.
		if (param != null) {
			map.put("request_data", param);
		}
		return this.toJson(map);
	}
}
