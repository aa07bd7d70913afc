package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.stock.StockNewsParser;
import com.ixsaren.jcstock.busi.network.stock.StockNewsRequest;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * Service for the reverse-repo (national debt repurchase) screens.
 */
public class RepurchaseRequestService extends UserService {

	private static RepurchaseRequestService instance = null;

	private RepurchaseRequestService(Context context) {
		super(context);
	}

	/**
	 * Created on the first call only; contexts passed later are ignored.
	 */
	public static RepurchaseRequestService getInstance(Context context) {
		if (instance == null) {
			instance = new RepurchaseRequestService(context);
		}
		return instance;
	}

	/**
	 * The reverse-repo list of the given type (message 135).
	 */
	public StringRequest requestRepurchaseList(MessageListener callback, String type) {
		StockNewsParser handler = new StockNewsParser(callback);
		StockNewsRequest request = new StockNewsRequest(handler, session, type);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}
}
