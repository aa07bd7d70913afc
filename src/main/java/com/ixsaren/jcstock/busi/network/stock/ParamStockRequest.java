/*
 * One class serves three paths, and the constructor used picks both the path and the parser type.
 * The warrant and issuer variants turn caching on; the financing one leaves it at the inherited
 * default. buildBody adds request_data only when a parameter was given, so the issuer request
 * sends just the header.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.GetFinancingParam;
import com.ixsaren.jcstock.busi.POJO.GetWarrantsParam;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Stock list requests that carry one query parameter: the warrant / CBBC market list (GetWarrantsParam),
 * the margin-financing stock list (GetFinancingParam) and, with no parameter, the warrant issuer list.
 */
public class ParamStockRequest extends RetryPostRequest {

	private static final String WARRANTS_PATH = "/stock/getWarrantsMarketList";
	private static final String FINANCING_PATH = "/stock/getMarginStockInfo";
	private static final String ISSUER_PATH = "/stock/getWarrantsIssuerList";
	private Object param = null;

	public ParamStockRequest(WarrantsParser callback, ClientInfo client, GetWarrantsParam param, String source) {
		// source is appended after '?' as given, so it must already be a query string; for example
		// "a=1" gives /stock/getWarrantsMarketList?a=1.
		super(WARRANTS_PATH + "?" + source, callback, client);
		this.userInfo = client;
		this.param = param;
		setShouldCache(true);
	}

	public ParamStockRequest(FinancingParser callback, ClientInfo client, GetFinancingParam param) {
		super(FINANCING_PATH, callback, client);
		this.userInfo = client;
		this.param = param;
	}

	/**
	 * param keeps its null default here, which makes buildBody leave request_data out.
	 */
	public ParamStockRequest(StockStatusParser callback, ClientInfo client) {
		super(ISSUER_PATH, callback, client);
		this.userInfo = client;
		setShouldCache(true);
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// For the two constructors that take a parameter, a null argument also drops the key.
		if (param != null) {
			map.put("request_data", param);
		}
		return this.toJson(map);
	}
}
