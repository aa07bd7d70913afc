/*
 * Builds the stock-transfer submission as a DeflatePostRequest. Its JSON body holds the shared
 * header and, under request_data, the SubmitStock given at construction.
 * SubmitStockTransferResponseHandler handles the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.SubmitStock;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;
import java.util.Map;

public class SubmitStockTransferRequest extends DeflatePostRequest {
	private static final String PATH = "/transfer/submitStockTransfer";
	/**
	 * Final and set once, so every body this request builds carries the same submission object.
	 */
	private final SubmitStock submitStock;

	public SubmitStockTransferRequest(SubmitStockTransferResponseHandler handler, ClientInfo userInfo, SubmitStock submitStock) {
    	super(PATH, handler, userInfo);
    	this.submitStock = submitStock;
    }

	@Override
	protected String buildBody() {
        Header header = getHeader();
		Map<String, Object>  map = new HashMap<>();
		map.put("header", header);
		map.put("request_data", submitStock);
		return toJson(map);
	}
}
