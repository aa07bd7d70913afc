/*
 * Starts IPO and broker-account requests. Most methods wrap the caller's MessageListener in a
 * type-specific listener and build a request from the shared UserService.session plus an optional
 * parameter and uuid. They queue it on the RequestManager singleton and return it. A few go
 * through the inherited postPaged instead, passing a body, a result class, a message type and a
 * path. Several request classes are reused with different listeners, and the methods at the end
 * are other names that delegate to earlier ones. The service is a lazily created singleton.
 */
package com.ixsaren.jcstock.busi.service;

import android.content.Context;

import callbacks.MessageListener;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.IPO.DailyRecordInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockNoti;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.network.ipo.BrokerAccountAddListener;
import com.ixsaren.jcstock.busi.network.ipo.BrokerAccountListener;
import com.ixsaren.jcstock.busi.network.ipo.BrokerAccountRequest;
import com.ixsaren.jcstock.busi.network.ipo.BrokerCancelListener;
import com.ixsaren.jcstock.busi.network.ipo.BrokerCancelRequest;
import com.ixsaren.jcstock.busi.network.ipo.BrokerListener;
import com.ixsaren.jcstock.busi.network.ipo.HKIPORequestHandler;
import com.ixsaren.jcstock.busi.network.ipo.IpoIdListener;
import com.ixsaren.jcstock.busi.network.ipo.IpoQueryListener;
import com.ixsaren.jcstock.busi.network.ipo.IpoQueryRequest;
import com.ixsaren.jcstock.busi.network.ipo.IpoRequest;
import com.ixsaren.jcstock.busi.network.ipo.IpoStatusListener;
import com.ixsaren.jcstock.busi.network.ipo.NewStockListRequest;
import com.ixsaren.jcstock.busi.network.ipo.NewStockQuotaHandler;
import com.ixsaren.jcstock.busi.network.ipo.NowNewStockListHandler;
import com.ixsaren.jcstock.busi.network.ipo.StockIpoListener;
import com.ixsaren.jcstock.busi.network.ipo.StockOrderRequest;
import com.ixsaren.jcstock.busi.network.ipo.USNowNewStockListHandler;
import com.ixsaren.jcstock.busi.network.ipo.USStockListedHandler;
import com.ixsaren.jcstock.network.EncryptedRequest;
import com.ixsaren.jcstock.network.RequestManager;
import com.ixsaren.jcstock.network.RetryPostRequest;

/**
 * IPO\交易服务
 */
public class IpoTradeService extends UserService {
	private static IpoTradeService sharedInstance = null;

	private IpoTradeService(Context context) {
		super(context);
	}

	/**
	 * The first caller's context is kept; later calls return the same instance whatever their
	 * argument.
	 */
	public static IpoTradeService getInstance(Context context) {
		if (sharedInstance == null) {
			sharedInstance = new IpoTradeService(context);
		}
		return sharedInstance;
	}

	/**
	 * Posts dailyRecordInfo to the add-new-stock-message path through postPaged, expecting a
	 * String result and reporting it as message type 412.
	 */
	public StringRequest addNewStockMessage(MessageListener callback,
											DailyRecordInfo dailyRecordInfo) {
		StringRequest request = postPaged(dailyRecordInfo, String.class,
				callback, 412, "/user/addUserNewStockMessage");
		return request;
	}

	/**
	 * Adding and updating a broker account send the same BrokerAccountRequest. Only the listener
	 * differs: BrokerAccountAddListener here and BrokerAccountListener in updateBrokerAccount.
	 */
	public EncryptedRequest addBrokerAccount(MessageListener callback,
			BrokerAccount brokerAccount, String uuid) {
		BrokerAccountAddListener listener = new BrokerAccountAddListener(
				callback);
		BrokerAccountRequest request = new BrokerAccountRequest(listener,
				UserService.session, brokerAccount, uuid);

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * NewStockListRequest is shared by this method, queryBrokerAccount and
	 * queryBrokerAccountStatus, each with its own listener. The parameter is HKIPORequestParam
	 * here and BrokerAccount in the other two.
	 */
	public EncryptedRequest requestHkIpo(MessageListener callback,
			HKIPORequestParam parameter, String uuid) {
		HKIPORequestHandler listener = new HKIPORequestHandler(callback);
		NewStockListRequest request = new NewStockListRequest(listener,
				UserService.session, parameter, uuid);// NOTE:复用path

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * IpoRequest is built in three forms here: with a StockParameter, with an int IPO id, or with
	 * the session alone.
	 */
	public RetryPostRequest requestStockIpo(MessageListener callback,
			StockParameter parameter) {
		StockIpoListener listener = new StockIpoListener(callback);
		IpoRequest request = new IpoRequest(listener, UserService.session,
				parameter);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * The id goes to IpoRequest's int form, and the reply goes to IpoIdListener.
	 */
	public RetryPostRequest requestIpoById(MessageListener callback, int ipoId) {
		IpoIdListener listener = new IpoIdListener(callback);
		IpoRequest request = new IpoRequest(listener, UserService.session,
				ipoId);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	public EncryptedRequest queryBrokerAccount(MessageListener callback,
			BrokerAccount brokerAccount, String uuid) {
		BrokerListener listener = new BrokerListener(callback);
		NewStockListRequest request = new NewStockListRequest(listener,
				UserService.session, brokerAccount, uuid);// NOTE:复用path

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	public EncryptedRequest updateBrokerAccount(MessageListener callback,
			BrokerAccount brokerAccount, String uuid) {
		BrokerAccountListener listener = new BrokerAccountListener(callback);
		BrokerAccountRequest request = new BrokerAccountRequest(listener,
				UserService.session, brokerAccount, uuid);

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * requestIpoStatus and requestIpoStatusList build the identical IpoStatusListener and
	 * IpoRequest, and both are queued with plain addRequest.
	 */
	public RetryPostRequest requestIpoStatus(MessageListener callback) {
		IpoStatusListener listener = new IpoStatusListener(callback);
		IpoRequest request = new IpoRequest(listener, UserService.session);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

    /***
     * 请求IPO状态列表,仅使用缓存数据
     */
    public RetryPostRequest requestIpoStatusFromCache(MessageListener callback) {
        // Same pair as requestIpoStatus, but queued with USE_CACHE_DATA_ONLY so only cached data
        // is used.
        IpoStatusListener listener = new IpoStatusListener(callback);
        IpoRequest request = new IpoRequest(listener, UserService.session);
		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);

        return request;
    }

	/**
	 * Cancelling uses its own BrokerCancelRequest and BrokerCancelListener, with the same session,
	 * account and uuid arguments as adding.
	 */
	public EncryptedRequest cancelBrokerAccount(MessageListener callback,
			BrokerAccount brokerAccount, String uuid) {
		BrokerCancelListener listener = new BrokerCancelListener(callback);
		BrokerCancelRequest request = new BrokerCancelRequest(listener,
				UserService.session, brokerAccount, uuid);

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * IpoQueryRequest is built from the session alone; requestIpoQueryFromCache below builds the
	 * same pair for cached data only.
	 */
	public RetryPostRequest requestIpoQuery(MessageListener callback) {
		IpoQueryListener listener = new IpoQueryListener(callback);
		IpoQueryRequest request = new IpoQueryRequest(listener,
				UserService.session);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

    /***
     * 仅使用缓存数据
     */
    public RetryPostRequest requestIpoQueryFromCache(MessageListener callback) {
        IpoQueryListener listener = new IpoQueryListener(callback);
        IpoQueryRequest request = new IpoQueryRequest(listener,
                UserService.session);
		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);

        return request;
    }

	/**
	 * The order goes out as a StockOrderRequest, but its reply is read by NewStockQuotaHandler;
	 * requestOrderInfo reaches this same method.
	 */
	public EncryptedRequest submitStockOrder(MessageListener callback,
			StockOrder stockOrder, String uuid) {
		NewStockQuotaHandler listener = new NewStockQuotaHandler(callback);
		StockOrderRequest request = new StockOrderRequest(listener,
				UserService.session, stockOrder, uuid);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * The account is sent through NewStockListRequest and the reply is read by
	 * NowNewStockListHandler; requestNewStockList delegates here.
	 */
	public EncryptedRequest queryBrokerAccountStatus(MessageListener callback,
			BrokerAccount brokerAccount, String uuid) {
		NowNewStockListHandler listener = new NowNewStockListHandler(callback);
		NewStockListRequest request = new NewStockListRequest(listener,
				UserService.session, brokerAccount, uuid);// NOTE:复用path

		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * requestUsNowNewStockList and requestIpoSetting build the same session-only IpoRequest as
	 * requestIpoStatus and differ only in the listener that reads the reply.
	 */
	public RetryPostRequest requestUsNowNewStockList(MessageListener callback) {
		USNowNewStockListHandler listener = new USNowNewStockListHandler(
				callback);
		IpoRequest request = new IpoRequest(listener, UserService.session);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	public RetryPostRequest requestIpoSetting(MessageListener callback) {
		USStockListedHandler listener = new USStockListedHandler(callback);
		IpoRequest request = new IpoRequest(listener, UserService.session);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	public RetryPostRequest requestIpoStatusList(MessageListener callback) {
		IpoStatusListener listener = new IpoStatusListener(callback);
		IpoRequest request = new IpoRequest(listener, UserService.session);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	// The names the IPO screens call: the subscription quota before an order (107), the new
	// stocks waiting for subscription (108), the allotments of an account (110), the US IPO list
	// (387), the new-stock notice of the market page (104) and the US trading time (31).
	public EncryptedRequest requestOrderInfo(MessageListener callback, StockOrder stockOrder, String uuid) {
		// A plain alias that returns whatever submitStockOrder queued.
		return submitStockOrder(callback, stockOrder, uuid);
	}

	/**
	 * Returns the same EncryptedRequest that queryBrokerAccountStatus queued and does no extra
	 * work.
	 */
	public EncryptedRequest requestNewStockList(MessageListener callback, BrokerAccount brokerAccount, String uuid) {
		return queryBrokerAccountStatus(callback, brokerAccount, uuid);
	}

	/**
	 * Delegates to updateBrokerAccount, so the account is sent through BrokerAccountRequest and
	 * the reply is read by BrokerAccountListener.
	 */
	public EncryptedRequest queryNewStockHits(MessageListener callback, BrokerAccount brokerAccount, String uuid) {
		return updateBrokerAccount(callback, brokerAccount, uuid);
	}

	/**
	 * Both this and requestData delegate to requestUsNowNewStockList, so the two behave
	 * identically.
	 */
	public RetryPostRequest requestNewStockBuyInfo(MessageListener callback) {
		return requestUsNowNewStockList(callback);
	}

	public RetryPostRequest requestData(MessageListener callback) {
		return requestUsNowNewStockList(callback);
	}

	/**
	 * Passes null as the body parameter and NewStockNoti as the result class to postPaged.
	 */
	public StringRequest requestIpoNotice(MessageListener callback) {
		return postPaged(null, NewStockNoti.class, callback, 104, "/stock/getNewStockNoti");
	}

	/**
	 * Like requestIpoNotice it passes a null parameter; here the result class is StockTime and the
	 * returned request is typed CompressedJsonRequest.
	 */
	public CompressedJsonRequest requestStockTime(MessageListener callback) {
		return postPaged(null, StockTime.class, callback, 31, "/stock/isStockTime");
	}
}
