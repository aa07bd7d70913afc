/*
 * Starts the hot-topic requests. Each fetch method wraps the caller's MessageListener in a new
 * response handler and builds a request from the shared UserService.session, the parameter and the
 * uuid. It then hands the request to the RequestManager singleton and returns it. Methods ending
 * in FromCache build the same pair but enqueue it with the USE_CACHE_DATA_ONLY style. The service
 * is a lazily created singleton whose context comes from the first getInstance call.
 */
package com.ixsaren.jcstock.busi.service;

import android.content.Context;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.network.hot.HotComponentsRequest;
import com.ixsaren.jcstock.busi.network.hot.HotComponentsResponseHandler;
import com.ixsaren.jcstock.busi.network.hot.HotSubjectRequest;
import com.ixsaren.jcstock.busi.network.hot.HotSubjectResponseHandler;
import com.ixsaren.jcstock.busi.network.hot.HotsPotRequest;
import com.ixsaren.jcstock.busi.network.hot.HotsPotResponseHandler;
import com.ixsaren.jcstock.busi.network.hot.ReceiptsRateRequest;
import com.ixsaren.jcstock.busi.network.hot.ReceiptsRateResponseHandler;
import com.ixsaren.jcstock.network.RequestManager;
import com.ixsaren.jcstock.network.RetryPostRequest;

public class HotService extends UserService {
	private static HotService sharedInstance = null;

	private HotService(Context context) {
		super(context);
	}

	/**
	 * The context of the first call is kept; later calls return that instance and ignore their
	 * argument.
	 */
	public static HotService getInstance(Context context) {
		if (sharedInstance == null) {
			sharedInstance = new HotService(context);
		}
		return sharedInstance;
	}

	/**
	 * Sends a HotComponentsRequest whose reply is read by HotComponentsResponseHandler; the
	 * cache-only method below builds the identical pair.
	 */
	public RetryPostRequest fetchHotsPot(MessageListener callback,
			HotsPotParameter hotsPotParameter, String uuid) {
		HotComponentsResponseHandler handler = new HotComponentsResponseHandler(
				callback);
		HotComponentsRequest request = new HotComponentsRequest(handler,
				UserService.session, hotsPotParameter, uuid);

		RequestManager.getInstance(context).addRequest(request);

		// The request is returned after it has been queued, so the caller holds the queued object
		// itself.
		return request;
	}

	public RetryPostRequest fetchHotsPotFromCache(MessageListener callback,
			HotsPotParameter hotsPotParameter, String uuid) {
		HotComponentsResponseHandler handler = new HotComponentsResponseHandler(
				callback);
		HotComponentsRequest request = new HotComponentsRequest(handler,
				UserService.session, hotsPotParameter, uuid);

		// addRequestWithStyle with USE_CACHE_DATA_ONLY takes the place of addRequest; the request
		// and handler are built exactly as in the network method.
		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);

		return request;
	}

	public RetryPostRequest fetchHotSubject(MessageListener callback,
			HotSubjectParameter hotSubjectParameter, String uuid) {
		// Only this handler is given the service itself as well as the callback.
		HotSubjectResponseHandler handler = new HotSubjectResponseHandler(this,
				callback);
		HotSubjectRequest request = new HotSubjectRequest(handler,
				UserService.session, hotSubjectParameter, uuid);

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * The rank methods use HotsPotRequest and HotsPotResponseHandler, while the list methods below
	 * use ReceiptsRateRequest and ReceiptsRateResponseHandler with the same HotsPotParameter.
	 */
	public RetryPostRequest fetchHotsPotRank(MessageListener callback,
			HotsPotParameter hotsPotParameter, String uuid) {
		HotsPotResponseHandler handler = new HotsPotResponseHandler(
				callback);
		HotsPotRequest request = new HotsPotRequest(handler,
				UserService.session, hotsPotParameter, uuid);

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	public RetryPostRequest fetchHotsPotRankFromCache(MessageListener callback,
			HotsPotParameter hotsPotParameter, String uuid) {
		HotsPotResponseHandler handler = new HotsPotResponseHandler(
				callback);
		HotsPotRequest request = new HotsPotRequest(handler,
				UserService.session, hotsPotParameter, uuid);

		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);

		return request;
	}

	public RetryPostRequest fetchHotsPotList(MessageListener callback,
			HotsPotParameter hotsPotParameter, String uuid) {
		ReceiptsRateResponseHandler handler = new ReceiptsRateResponseHandler(
				callback);
		ReceiptsRateRequest request = new ReceiptsRateRequest(handler,
				UserService.session, hotsPotParameter, uuid);

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	public RetryPostRequest fetchHotsPotListFromCache(MessageListener callback,
			HotsPotParameter hotsPotParameter, String uuid) {
		ReceiptsRateResponseHandler handler = new ReceiptsRateResponseHandler(
				callback);
		ReceiptsRateRequest request = new ReceiptsRateRequest(handler,
				UserService.session, hotsPotParameter, uuid);

		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);

		return request;
	}
}
