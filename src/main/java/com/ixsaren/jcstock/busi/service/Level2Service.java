/*
 * Turns each Level-2 call into a network request. A typed response handler wraps the caller's
 * MessageListener, and a request object is built from that handler, any argument and the session
 * inherited from UserService. The request is queued on RequestManager and returned to the caller.
 * The reply reaches the listener only through the handler, never through the return value.
 * requestStatusList, fetchStatus and saveBuy only forward to the methods they wrap, so each
 * behaves exactly like its target.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.Lv2BuyType;
import com.ixsaren.jcstock.busi.POJO.SaveBuyLv2;
import com.ixsaren.jcstock.busi.network.stock.GetLevel2RecordRequest;
import com.ixsaren.jcstock.busi.network.stock.GetMyLevel2Request;
import com.ixsaren.jcstock.busi.network.stock.Level2RecordResponse;
import com.ixsaren.jcstock.busi.network.stock.Lv2BuyInfoNewRequest;
import com.ixsaren.jcstock.busi.network.stock.Lv2BuyInfoNewResponse;
import com.ixsaren.jcstock.busi.network.stock.Lv2OrderEditRequest;
import com.ixsaren.jcstock.busi.network.stock.Lv2OrderEditResponse;
import com.ixsaren.jcstock.busi.network.stock.MyLevel2Response;
import com.ixsaren.jcstock.busi.network.stock.SaveBuyLv2Request;
import com.ixsaren.jcstock.busi.network.stock.SaveBuyLv2Response;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * Service for Level-2 quotes: the user's Level-2 status (340), the purchase records (341), the
 * buying options (117), the order preview (118) and saving a purchase (120). Each call pairs a
 * handler with a request built on the shared session, queues it and returns it.
 */
public class Level2Service extends UserService {

	/**
	 * Set by the first getInstance call and reused after that.
	 */
	private static Level2Service instance = null;

	private Level2Service(Context context) {
		super(context);
	}

	/**
	 * Created on the first call only; contexts passed later are ignored.
	 */
	public static Level2Service getInstance(Context context) {
		if (instance == null) {
			instance = new Level2Service(context);
		}
		return instance;
	}

	public StringRequest requestLv2Status(MessageListener callback) {
		// The handler is built first because the request takes it as its listener, and the
		// callback is reached only through the handler.
		MyLevel2Response response = new MyLevel2Response(callback);
		GetMyLevel2Request request = new GetMyLevel2Request(response, session);
		// Queuing happens before the return, so the request may already be in flight when the
		// caller gets it.
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestStatusList(MessageListener callback) {
		return requestLv2Status(callback);
	}

	public StringRequest fetchStatus(MessageListener callback) {
		return requestLv2Status(callback);
	}

	public StringRequest requestRecords(MessageListener callback) {
		Level2RecordResponse response = new Level2RecordResponse(callback);
		GetLevel2RecordRequest request = new GetLevel2RecordRequest(response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest getLevel2Buying(MessageListener callback, Lv2BuyType buyType) {
		Lv2BuyInfoNewResponse response = new Lv2BuyInfoNewResponse(callback);
		// buyType goes into the request as given, and requestOrderEdit hands the same kind of
		// argument to a different request class.
		Lv2BuyInfoNewRequest request = new Lv2BuyInfoNewRequest(buyType, response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestOrderEdit(MessageListener callback, Lv2BuyType buyType) {
		Lv2OrderEditResponse response = new Lv2OrderEditResponse(callback);
		Lv2OrderEditRequest request = new Lv2OrderEditRequest(buyType, response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest saveBuyLv2(MessageListener callback, SaveBuyLv2 saveBuyLv2) {
		SaveBuyLv2Response response = new SaveBuyLv2Response(callback);
		// The SaveBuyLv2 object is handed to the request unchanged, and this class neither reads
		// nor checks it.
		SaveBuyLv2Request request = new SaveBuyLv2Request(saveBuyLv2, response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest saveBuy(MessageListener callback, SaveBuyLv2 saveBuyLv2) {
		return saveBuyLv2(callback, saveBuyLv2);
	}
}
