package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.IndexInfoParam;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.network.PublicSentimentRequest;
import com.ixsaren.jcstock.busi.network.PublicSentimentResponse;
import com.ixsaren.jcstock.busi.network.exchange.GetAdvertisementRequest;
import com.ixsaren.jcstock.busi.network.exchange.GetAdvertisementResponseHandler;
import com.ixsaren.jcstock.busi.network.exchange.IndexInfoResponse;
import com.ixsaren.jcstock.busi.network.exchange.MarketIndexInfoRequest;
import com.ixsaren.jcstock.busi.network.stock.GetMyLevel2Request;
import com.ixsaren.jcstock.busi.network.stock.MyLevel2Response;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * Service for the advertisements of each screen, the market index bars, the public-sentiment
 * news and the user's Level-2 status. Each call pairs a handler with a request built on the
 * shared session, queues it and returns it.
 */
public class AdsService extends UserService {

	private static AdsService instance = null;

	private AdsService(Context context) {
		super(context);
	}

	/**
	 * Created on the first call only; contexts passed later are ignored.
	 */
	public static AdsService getInstance(Context context) {
		if (instance == null) {
			instance = new AdsService(context);
		}
		return instance;
	}

	/**
	 * The advertisements of one position (message 359). The request is tagged with the listener,
	 * so unregister can drop the ones still pending.
	 */
	public StringRequest requestAds(MessageListener callback, GetAdsParams adsParams) {
		GetAdvertisementResponseHandler handler = new GetAdvertisementResponseHandler(callback, adsParams);
		GetAdvertisementRequest request = new GetAdvertisementRequest(handler, session, adsParams);
		request.setTag(callback);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest getAds(MessageListener callback, GetAdsParams adsParams) {
		return requestAds(callback, adsParams);
	}

	public StringRequest fetchAds(MessageListener callback, GetAdsParams adsParams) {
		return requestAds(callback, adsParams);
	}

	/**
	 * Cancels the advertisement requests of this listener that have not been answered yet.
	 */
	public void unregister(MessageListener callback) {
		RequestManager.getInstance(context).getRequestQueue().cancelAll(callback);
	}

	// The user's Level-2 status (message 340).
	public StringRequest requestLevel2(MessageListener callback) {
		MyLevel2Response response = new MyLevel2Response(callback);
		GetMyLevel2Request request = new GetMyLevel2Request(response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest loadAds(MessageListener callback) {
		return requestLevel2(callback);
	}

	public StringRequest refreshAds(MessageListener callback) {
		return requestLevel2(callback);
	}

	// Public-sentiment news (message 87).
	public StringRequest requestNews(MessageListener callback, GetNewsParameter parameter) {
		PublicSentimentResponse response = new PublicSentimentResponse(callback);
		PublicSentimentRequest request = new PublicSentimentRequest(response, session, parameter);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestMoreNews(MessageListener callback, GetNewsParameter parameter) {
		return requestNews(callback, parameter);
	}

	// The index bars of a market (message 63); the tag keeps each screen's reply cached apart.
	public CompressedJsonRequest requestMarketIndex(MessageListener callback, MarketIndexInfo marketIndexInfo, String tag) {
		IndexInfoResponse response = new IndexInfoResponse(callback);
		MarketIndexInfoRequest request = new MarketIndexInfoRequest(response, session, marketIndexInfo, tag);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestMarketIndexFromCache(MessageListener callback, MarketIndexInfo marketIndexInfo, String tag) {
		IndexInfoResponse response = new IndexInfoResponse(callback);
		MarketIndexInfoRequest request = new MarketIndexInfoRequest(response, session, marketIndexInfo, tag);
		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	public StringRequest requestMarketIndexAndCache(MessageListener callback, MarketIndexInfo marketIndexInfo, String tag) {
		return requestMarketIndex(callback, marketIndexInfo, tag);
	}

	public StringRequest loadMarketIndex(MessageListener callback, MarketIndexInfo marketIndexInfo, String tag) {
		return requestMarketIndex(callback, marketIndexInfo, tag);
	}

	public CompressedJsonRequest fetchIndexInfo(MessageListener callback, MarketIndexInfo marketIndexInfo, String tag) {
		return requestMarketIndex(callback, marketIndexInfo, tag);
	}

	public StringRequest fetchIndexInfoCached(MessageListener callback, MarketIndexInfo marketIndexInfo, String tag) {
		return requestMarketIndexFromCache(callback, marketIndexInfo, tag);
	}

	// The index quotes chosen by IndexInfoParam (message 63).
	public CompressedJsonRequest requestIndexInfo(MessageListener callback, IndexInfoParam param) {
		return postPaged(param, IndexInfo.class, callback, 63, "/layout/getIndexInfo");
	}

	public CompressedJsonRequest requestIndexList(MessageListener callback, IndexInfoParam param) {
		return requestIndexInfo(callback, param);
	}
}
