/*
 * Wraps the stock service calls in one shared factory. Each public method follows the same path:
 * it wraps the caller's MessageListener in a reply handler, builds a request from that handler,
 * the session inherited from UserService and any parameter object, queues it on RequestManager for
 * the inherited context, and returns the queued request. Methods ending in Cached differ from
 * their twins only by queuing with the USE_CACHE_DATA_ONLY style instead of a plain addRequest.
 * The trade-data methods first pass through validateTradeUrl and return null when it fails. The
 * later methods are aliases that forward to the earlier builders, so a change to a builder reaches
 * every alias that calls it.
 */
package com.ixsaren.jcstock.busi.service;

import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.BoomStockOrStagflationStockRequest;
import com.ixsaren.jcstock.busi.POJO.EditStockListInfo;
import com.ixsaren.jcstock.busi.POJO.GetFinancingParam;
import com.ixsaren.jcstock.busi.POJO.GetWarrantsParam;
import com.ixsaren.jcstock.busi.POJO.HotIndustry;
import com.ixsaren.jcstock.busi.POJO.IndexPredictionParam;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.POJO.OptionalComponetInfo;
import com.ixsaren.jcstock.busi.POJO.SaveLabelsOrderParam;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.StockWarningSet;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.network.stock.AckResponse;
import com.ixsaren.jcstock.busi.network.stock.AckRequest;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.BosAbstractRequest;
import com.ixsaren.jcstock.busi.network.BosAbstractResponse;
import com.ixsaren.jcstock.busi.network.UserPredictionListRequest;
import com.ixsaren.jcstock.busi.network.PredictionListResponse;
import com.ixsaren.jcstock.busi.network.exchange.BoomStockOrStagflationRequest;
import com.ixsaren.jcstock.busi.network.exchange.BoomStockOrStagflationResponse;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeMarketSortParser;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeRankParser;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeRankRequest;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeSortParser;
import com.ixsaren.jcstock.busi.network.exchange.ExchangeSummaryParser;
import com.ixsaren.jcstock.busi.network.exchange.GetWarningFrequencyRequest;
import com.ixsaren.jcstock.busi.network.exchange.HkMarketSortRequest;
import com.ixsaren.jcstock.busi.network.exchange.TradeTypeRequest;
import com.ixsaren.jcstock.busi.network.exchange.UsMarketSortRequest;
import com.ixsaren.jcstock.busi.network.hot.IndustryComponentsRequest;
import com.ixsaren.jcstock.busi.network.hot.IndustryComponentsResponseHandler;
import com.ixsaren.jcstock.busi.network.stock.AreaInfoRequest;
import com.ixsaren.jcstock.busi.network.stock.EditOptionalStockRequest;
import com.ixsaren.jcstock.busi.network.stock.EditStockListParser;
import com.ixsaren.jcstock.busi.network.stock.ExchangeStockParamParser;
import com.ixsaren.jcstock.busi.network.stock.FinancingParser;
import com.ixsaren.jcstock.busi.network.stock.GoldCoinQAResponse;
import com.ixsaren.jcstock.busi.network.stock.AckResponse;
import com.ixsaren.jcstock.busi.network.stock.IndexPredictionRequest;
import com.ixsaren.jcstock.busi.network.stock.MarketIndexRequest;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockRequest;
import com.ixsaren.jcstock.busi.network.stock.OptionalAccountResponse;
import com.ixsaren.jcstock.busi.network.stock.OptionalByLabelRequest;
import com.ixsaren.jcstock.busi.network.stock.OptionalLabelOrderResponse;
import com.ixsaren.jcstock.busi.network.stock.OptionalLabelResponse;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockListByLabelHandler;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockListHandler;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockListRequest;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockRequest;
import com.ixsaren.jcstock.busi.network.stock.OptionalAccountResponse;
import com.ixsaren.jcstock.busi.network.stock.OptionalUpdateHoldingResponse;
import com.ixsaren.jcstock.busi.network.stock.ParamStockRequest;
import com.ixsaren.jcstock.busi.network.stock.PredictionRankingRequest;
import com.ixsaren.jcstock.busi.network.stock.PredictionRanksResponse;
import com.ixsaren.jcstock.busi.network.stock.PredictionRequestHost;
import com.ixsaren.jcstock.busi.network.stock.PredictionResultRequest;
import com.ixsaren.jcstock.busi.network.stock.SaveOptionalStockRequest;
import com.ixsaren.jcstock.busi.network.stock.AckResponse2;
import com.ixsaren.jcstock.busi.network.stock.SaveStockEarlyWarningRequest;
import com.ixsaren.jcstock.busi.network.stock.SaveStockEarlyWarningResponse;
import com.ixsaren.jcstock.busi.network.stock.StockBasicInfoExtResponse;
import com.ixsaren.jcstock.busi.network.stock.StockBasicInfoRequest;
import com.ixsaren.jcstock.busi.network.stock.StockBasicInfoResponse;
import com.ixsaren.jcstock.busi.network.stock.StockEarlyWarningRequest;
import com.ixsaren.jcstock.busi.network.stock.StockEarlyWarningResponse;
import com.ixsaren.jcstock.busi.network.stock.StockEventsHandler;
import com.ixsaren.jcstock.busi.network.stock.StockEventsRequest;
import com.ixsaren.jcstock.busi.network.stock.StockFinanceParser;
import com.ixsaren.jcstock.busi.network.stock.StockFinanceRequest;
import com.ixsaren.jcstock.busi.network.stock.StockHandicapRequest;
import com.ixsaren.jcstock.busi.network.stock.StockHandicapResponse;
import com.ixsaren.jcstock.busi.network.stock.StockIndexListRequest;
import com.ixsaren.jcstock.busi.network.stock.StockIndexListResponse;
import com.ixsaren.jcstock.busi.network.stock.StockIndexRequest;
import com.ixsaren.jcstock.busi.network.stock.StockIndexResponse;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockListResponse;
import com.ixsaren.jcstock.busi.network.stock.StockInfoDetailRequest;
import com.ixsaren.jcstock.busi.network.stock.StockInfoParser;
import com.ixsaren.jcstock.busi.network.stock.StockInfoRequest;
import com.ixsaren.jcstock.busi.network.stock.StockKLineRequest;
import com.ixsaren.jcstock.busi.network.stock.StockKLineResponse;
import com.ixsaren.jcstock.busi.network.stock.StockNewsParser;
import com.ixsaren.jcstock.busi.network.stock.StockNewsRequest;
import com.ixsaren.jcstock.busi.network.stock.StockProfileHandler;
import com.ixsaren.jcstock.busi.network.stock.StockProfileRequest;
import com.ixsaren.jcstock.busi.network.stock.OptionalStockListResponse2;
import com.ixsaren.jcstock.busi.network.stock.StockSearchRequest;
import com.ixsaren.jcstock.busi.network.stock.StockStatusParser;
import com.ixsaren.jcstock.busi.network.stock.StockTimeTransactionRequest;
import com.ixsaren.jcstock.busi.network.stock.StockTimeTransactionResponse;
import com.ixsaren.jcstock.busi.network.stock.StockTimerRequest;
import com.ixsaren.jcstock.busi.network.stock.StockTimerResponse;
import com.ixsaren.jcstock.busi.network.stock.WarrantsParser;
import com.ixsaren.jcstock.busi.network.userstatistics.SpecificUserStatisticsListener;
import com.ixsaren.jcstock.busi.network.userstatistics.SpecificUserStatisticsRequest;
import com.ixsaren.jcstock.busi.network.userstatistics.UserStatisticsListener;
import com.ixsaren.jcstock.busi.network.userstatistics.UserStatisticsRequest;
import com.ixsaren.jcstock.network.RequestManager;
import com.ixsaren.jcstock.network.RetryPostRequest;
import com.ixsaren.jcstock.trade.accountdetail.BosParam;

/**
 * The class <code>StockRequestFactory</code> is a singleton, which
 * encapsulate a set of wrapper functions to the stock service APIs
 * 
 */
public class StockRequestFactory extends UserService {

	/**
	 * Holds the single shared instance. It is created lazily on the first getInstance call and is
	 * never reset.
	 */
	private static StockRequestFactory sharedInstance;

	/**
	 * Constructor
	 * @param context
	 */
	private StockRequestFactory(Context context) {
		// Hands the context to UserService; the session and context fields used by every method
		// below are inherited from there rather than declared here.
		super(context);
	}

	/**
	 * Get the StockRequestFactory instance
	 * @return StockRequestFactory object
	 */
	public static StockRequestFactory getInstance(Context context) {
		// The context argument only matters on the first call; later calls return the existing
		// instance and ignore whatever context they pass, so the first caller's context is the one
		// RequestManager is looked up with for as long as the class stays loaded.
		if (null == sharedInstance) {
			sharedInstance = new StockRequestFactory(context);
		}
		return sharedInstance;
	}

	/**
	 * The WarrantsParser holds the listener and reads the reply, while ParamStockRequest carries
	 * the warrant parameters and the source string; the returned object is the same instance that
	 * was queued, so the caller can keep it as a handle.
	 */
	public StringRequest requestWarrants(callbacks.MessageListener l, GetWarrantsParam woParam, String source) {
		WarrantsParser parser = new WarrantsParser(l);
		ParamStockRequest request = new ParamStockRequest(parser, session, woParam, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Needs no parameters beyond the listener; the request is built from the session alone, and
	 * the reply goes through GoldCoinQAResponse to the listener.
	 */
	public StringRequest requestStockNames(callbacks.MessageListener l){

		GoldCoinQAResponse parser = new GoldCoinQAResponse(l);

		AreaInfoRequest r = new AreaInfoRequest(parser,session);
		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	/**
	 * Same handler and request as requestWarrants; only the queuing style differs.
	 */
	public StringRequest requestWarrantsCached(callbacks.MessageListener l, GetWarrantsParam woParam, String source) {
		WarrantsParser parser = new WarrantsParser(l);
		ParamStockRequest request = new ParamStockRequest(parser, session, woParam, source);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * Unlike most methods here, the request parameters come first and the listener second;
	 * requestBoomStockCached keeps the same order.
	 */
	public StringRequest requestBoomStock(BoomStockOrStagflationStockRequest boomStockRequest, callbacks.MessageListener l, String source) {
		BoomStockOrStagflationResponse response = new BoomStockOrStagflationResponse(l);
		BoomStockOrStagflationRequest request = new BoomStockOrStagflationRequest(response, boomStockRequest, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * The StockInfo object is passed straight into StockInfoRequest; the reply is handed to
	 * StockInfoParser, which holds the listener.
	 */
	public StringRequest requestStockInfo(callbacks.MessageListener l, StockInfo stockInfo) {
		StockInfoParser parser = new StockInfoParser(l);
		StockInfoRequest request = new StockInfoRequest(parser, session, stockInfo);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Cached twin of requestBoomStock, with the same handler and request construction, declared to
	 * return CompressedJsonRequest instead of StringRequest.
	 */
	public CompressedJsonRequest requestBoomStockCached(BoomStockOrStagflationStockRequest boomStockRequest, callbacks.MessageListener l, String source) {
		BoomStockOrStagflationResponse response = new BoomStockOrStagflationResponse(l);
		BoomStockOrStagflationRequest request = new BoomStockOrStagflationRequest(response, boomStockRequest, session, source);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * Overloaded with requestStockDetail(listener, StockParameter) further down, which forwards to
	 * requestStockAlerts and a different request; which one runs is chosen by the static type of
	 * the second argument.
	 */
	public CompressedJsonRequest requestStockDetail(callbacks.MessageListener l, StockInfo stockInfo) {
		OptionalStockListResponse parser = new OptionalStockListResponse(l);
		StockInfoDetailRequest request = new StockInfoDetailRequest(parser, session, stockInfo);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * The BosParam packet is sent as given; BosAbstractResponse holds the listener for the answer.
	 */
	public StringRequest requestBosAccount(callbacks.MessageListener l, BosParam packet) {
		BosAbstractResponse response = new BosAbstractResponse(l);
		BosAbstractRequest r = new BosAbstractRequest(response, session, packet);
		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	/**
	 * Instead of a dedicated parser class, a raw-typed AsyncParsingListener is built around the
	 * listener with the number 31 and the StockTime and Object class tokens; those three arguments
	 * are what set it up for this reply.
	 */
	public StringRequest requestMarketIndex(callbacks.MessageListener l, MarketIndexInfo marketIndexinfo) {

		AsyncParsingListener parseListener = new AsyncParsingListener<>(l, 31, StockTime.class, Object.class);
		MarketIndexRequest request = new MarketIndexRequest(parseListener, session, marketIndexinfo);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Returns nothing, so the caller gets no handle to the queued request and learns the outcome
	 * only through the listener.
	 */
	public void submitStockListEdit(callbacks.MessageListener l, EditStockListInfo editInfo) {
		EditStockListParser parser = new EditStockListParser(l);
		EditOptionalStockRequest request = new EditOptionalStockRequest(parser, session, editInfo);
		RequestManager.getInstance(context).addRequest(request);
	}

	/**
	 * OptionalStockRequest is also built by saveLabelsOrder, requestStockSummary,
	 * requestStockOverview and requestIndexList; the handler passed in is what tells those calls
	 * apart on the reply side, so swapping the handler changes how the answer is read.
	 */
	public StringRequest requestOptionalComponent(callbacks.MessageListener l, OptionalComponetInfo componentInfo) {
		OptionalUpdateHoldingResponse parser = new OptionalUpdateHoldingResponse(l);
		OptionalStockRequest r = new OptionalStockRequest(parser, session, componentInfo);
		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	/**
	 * Same body as requestFinancingData; the two differ only in the declared return type.
	 */
	public CompressedJsonRequest requestFinancing(callbacks.MessageListener l, GetFinancingParam param) {
		FinancingParser parser = new FinancingParser(l);
		ParamStockRequest request = new ParamStockRequest(parser, session, param);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * AckResponse is the same handler requestQuote uses; here it is paired with
	 * IndexPredictionRequest, which also gets the prediction parameters and the source.
	 */
	public StringRequest requestIndexPrediction(IndexPredictionParam param, callbacks.MessageListener l,  String source) {
		AckResponse r = new AckResponse(l);

		IndexPredictionRequest indexPredictionRequest = new IndexPredictionRequest(r, param, session, source);
		RequestManager.getInstance(context).addRequest(indexPredictionRequest);
		return indexPredictionRequest;
	}

	/**
	 * Reuses OptionalStockRequest with the label-order parameters; OptionalLabelOrderResponse
	 * handles the reply.
	 */
	public StringRequest saveLabelsOrder(callbacks.MessageListener l, SaveLabelsOrderParam param) {
		OptionalLabelOrderResponse parser = new OptionalLabelOrderResponse(l);
		OptionalStockRequest r = new OptionalStockRequest(parser, session, param);
		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	/**
	 * Identical to requestFinancing apart from returning the request as a StringRequest.
	 */
	public StringRequest requestFinancingData(callbacks.MessageListener l, GetFinancingParam param) {
		FinancingParser parser = new FinancingParser(l);
		ParamStockRequest request = new ParamStockRequest(parser, session, param);
		RequestManager.getInstance(context).addRequest(request);

		return request;
	}

	/**
	 * The shared builder behind addOptionalStocks, updateOptionalStock and
	 * requestStockStatus(listener, StockParameter); all three end up as a SaveOptionalStockRequest
	 * whose reply goes through AckResponse2.
	 */
	public StringRequest requestStockParameter(callbacks.MessageListener l, StockParameter stockParameter) {
		AckResponse2 parser = new AckResponse2(l);
		SaveOptionalStockRequest request = new SaveOptionalStockRequest(parser, session, stockParameter);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Builds an HkMarketSortRequest with ExchangeMarketSortParser; requestMarketSortNoCache,
	 * requestHkMarketSort and requestHkMarketSortTracked all forward here unchanged.
	 */
	public CompressedJsonRequest requestMarketSort(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		ExchangeMarketSortParser parser = new ExchangeMarketSortParser(l);
		HkMarketSortRequest request = new HkMarketSortRequest(parser, sortRequest, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * The StockWarningSet is passed as given to SaveStockEarlyWarningRequest, and
	 * SaveStockEarlyWarningResponse relays the answer to the listener.
	 */
	public StringRequest saveStockWarning(callbacks.MessageListener l, StockWarningSet warningSet){
		SaveStockEarlyWarningResponse response=new SaveStockEarlyWarningResponse(l);
		SaveStockEarlyWarningRequest request=new SaveStockEarlyWarningRequest(response,session,warningSet);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Cached twin of requestMarketSort, built from the same HkMarketSortRequest and parser.
	 */
	public StringRequest requestMarketSortCached(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		ExchangeMarketSortParser parser = new ExchangeMarketSortParser(l);
		HkMarketSortRequest request = new HkMarketSortRequest(parser, sortRequest, session, source);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * Returns false only when the parameter asks for the trade URL and its trade URI is null or
	 * empty. In that case a non-null listener gets handleErrorMessage with a TMessage of code 27 before
	 * returning. A null listener still gets false, only without the callback. The parameter itself
	 * must not be null, since its methods are called directly.
	 */
	boolean validateTradeUrl(InfoGetParameter p, callbacks.MessageListener l) {
		// Only trade-URL mode is checked; when isUseTradeUrl is false the URI is never read, so a
		// null URI still passes and true is returned.
		if (p.isUseTradeUrl()) {
			// The null test must come first so that isEmpty is never called on null; a URI of ""
			// fails the same way as null.
			if (p.getTrade_uri() == null || p.getTrade_uri().isEmpty()) {
				if (null != l) {
					TMessage msg = new TMessage(27, 0, 0, 0, "缺少Trade Url地址");
					l.handleErrorMessage(msg);
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Takes no parameter object; AckRequest is built from the session and source only, and its
	 * reply goes through AckResponse.
	 */
	public StringRequest requestQuote(callbacks.MessageListener l, String source) {
		AckResponse response = new AckResponse(l);
		AckRequest request = new AckRequest(response, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Returns a RetryPostRequest; the HotIndustry object and the source go into
	 * IndustryComponentsRequest, and IndustryComponentsResponseHandler relays the answer.
	 */
	public RetryPostRequest requestHotIndustry(callbacks.MessageListener l, HotIndustry hotIndustry, String source) {
		IndustryComponentsResponseHandler handler = new IndustryComponentsResponseHandler(l);
		IndustryComponentsRequest request = new IndustryComponentsRequest(handler, hotIndustry, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Cached twin of requestHotIndustry with identical construction.
	 */
	public RetryPostRequest requestHotIndustryCached(callbacks.MessageListener l, HotIndustry hotIndustry, String source) {
		IndustryComponentsResponseHandler handler = new IndustryComponentsResponseHandler(l);
		IndustryComponentsRequest request = new IndustryComponentsRequest(handler, hotIndustry, session, source);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * Uses the two-argument ParamStockRequest constructor, with no parameter object or source,
	 * unlike requestWarrants and requestFinancing. The overload requestStockStatus(listener,
	 * StockParameter) does not come here; it forwards to requestStockParameter.
	 */
	public StringRequest requestStockStatus(callbacks.MessageListener l) {
		StockStatusParser parser = new StockStatusParser(l);
		ParamStockRequest request = new ParamStockRequest(parser, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Cached twin of requestStockStatus(listener).
	 */
	public StringRequest requestStockStatusCached(callbacks.MessageListener l) {
		StockStatusParser parser = new StockStatusParser(l);
		ParamStockRequest request = new ParamStockRequest(parser, session);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * ExchangeRankRequest and ExchangeRankParser are paired here; requestMarketRankingFromCache
	 * reaches the cached twin below, not this method.
	 */
	public CompressedJsonRequest requestMarketRanking(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		ExchangeRankParser r = new ExchangeRankParser(l);
		ExchangeRankRequest request = new ExchangeRankRequest(r, sortRequest, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Cached twin of requestMarketRanking, and the target of requestMarketRankingFromCache.
	 */
	public CompressedJsonRequest requestMarketRankingCached(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		ExchangeRankParser r = new ExchangeRankParser(l);
		ExchangeRankRequest request = new ExchangeRankRequest(r, sortRequest, session, source);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * Same body as requestIndexList: a bare OptionalStockRequest whose reply is read by
	 * OptionalAccountResponse.
	 */
	public StringRequest requestStockSummary(callbacks.MessageListener l) {
		OptionalAccountResponse r = new OptionalAccountResponse(l);
		OptionalStockRequest request = new OptionalStockRequest(r, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Same bare OptionalStockRequest as requestStockSummary, but the reply goes through
	 * OptionalLabelResponse instead.
	 */
	public StringRequest requestStockOverview(callbacks.MessageListener l) {
		OptionalLabelResponse r=new OptionalLabelResponse(l);
		OptionalStockRequest request = new OptionalStockRequest(r, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * The parameter must not be null, because validateTradeUrl calls its methods before anything
	 * else happens.
	 */
	public StringRequest requestTradeData(InfoGetParameter p, callbacks.MessageListener l) {
		// A null return means validation failed. The listener, if any, has already received
		// handleErrorMessage, so callers must check for null before using the result.
		if (!validateTradeUrl(p, l))
			return null;
		OptionalStockListHandler parser = new OptionalStockListHandler(l);
		OptionalStockListRequest r = new OptionalStockListRequest(parser, p, session);
		// The constructor is chosen by the URI alone, after validation: a non-empty trade URI
		// rebuilds the request with the trailing true argument, even when isUseTradeUrl is false.
		// For example, isUseTradeUrl false with URI "x" passes validation and takes the true form,
		// while isUseTradeUrl true with a null URI never gets here.
		if (p.getTrade_uri() != null && !p.getTrade_uri().isEmpty())
			r = new OptionalStockListRequest(parser, p, session, true);

		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	/**
	 * Same flow as requestTradeData, with the source passed to both OptionalStockListRequest
	 * constructors; a null return again means validation failed.
	 */
	public StringRequest requestTradeDataWithKey(InfoGetParameter p, callbacks.MessageListener l, String source) {
		if (!validateTradeUrl(p, l))
			return null;
		OptionalStockListHandler parser = new OptionalStockListHandler(l);
		OptionalStockListRequest r = new OptionalStockListRequest(parser, p, session, source);
		// As in requestTradeData, a non-empty URI replaces the request just built with the form
		// that takes the trailing true argument.
		if (p.getTrade_uri() != null && !p.getTrade_uri().isEmpty())
			r = new OptionalStockListRequest(parser, p, session, source, true);

		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	/**
	 * Takes the same InfoGetParameter as the trade-data methods but does not run validateTradeUrl,
	 * so it never returns null for a missing trade URI.
	 */
	public CompressedJsonRequest requestInfoByTag(InfoGetParameter param, callbacks.MessageListener l, String source){
		OptionalStockListByLabelHandler parser=new OptionalStockListByLabelHandler(l);
		OptionalByLabelRequest r=new OptionalByLabelRequest(parser,param,session,source);
		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	public StringRequest requestInfoByTagAndCache(InfoGetParameter param, callbacks.MessageListener l, String source){
		OptionalStockListByLabelHandler parser=new OptionalStockListByLabelHandler(l);
		OptionalByLabelRequest r=new OptionalByLabelRequest(parser,param,session,source);
		RequestManager.getInstance(context).addRequest(r);
		RequestManager.getInstance(context).addRequestWithStyle(r,RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return r;
	}

	/**
	 * Cached twin of requestTradeData, with the same validation, the same null return and the same
	 * choice of constructor.
	 */
	public StringRequest requestTradeDataCached(InfoGetParameter p, callbacks.MessageListener l) {
		if (!validateTradeUrl(p, l))
			return null;
		OptionalStockListHandler parser = new OptionalStockListHandler(l);
		OptionalStockListRequest r = new OptionalStockListRequest(parser, p, session);
		if (p.getTrade_uri() != null && !p.getTrade_uri().isEmpty())
			r = new OptionalStockListRequest(parser, p, session, true);

		RequestManager.getInstance(context).addRequestWithStyle(r, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return r;
	}

	/**
	 * Cached twin of requestTradeDataWithKey; it validates the same way and returns null on
	 * failure.
	 */
	public StringRequest requestTradeDataWithKeyCached(InfoGetParameter p, callbacks.MessageListener l, String source) {
		if (!validateTradeUrl(p, l))
			return null;
		OptionalStockListHandler parser = new OptionalStockListHandler(l);
		OptionalStockListRequest r = new OptionalStockListRequest(parser, p, session, source);
		if (p.getTrade_uri() != null && !p.getTrade_uri().isEmpty())
			r = new OptionalStockListRequest(parser, p, session, source, true);

		RequestManager.getInstance(context).addRequestWithStyle(r, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return r;
	}

	/**
	 * Identical to requestStockSummary: same request class, same handler, no parameters.
	 */
	public StringRequest requestIndexList(callbacks.MessageListener l) {
		OptionalAccountResponse r = new OptionalAccountResponse(l);
		OptionalStockRequest request = new OptionalStockRequest(r, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * PredictionListResponse receives this factory as well as the listener, unlike most handlers
	 * here, which get only the listener.
	 */
	public StringRequest requestTradeInfo(InfoGetParameter p, callbacks.MessageListener l) {
		PredictionListResponse r = new PredictionListResponse(this, l);
		UserPredictionListRequest uplr = new UserPredictionListRequest(r, p, session);
		RequestManager.getInstance(context).addRequest(uplr);
		return uplr;
	}

	/**
	 * Cached twin of requestTradeInfo, with the factory again passed to the response.
	 */
	public StringRequest requestTradeInfoCached(InfoGetParameter p, callbacks.MessageListener l) {
		PredictionListResponse r = new PredictionListResponse(this, l);
		UserPredictionListRequest uplr = new UserPredictionListRequest(r, p, session);
		RequestManager.getInstance(context).addRequestWithStyle(uplr, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return uplr;
	}

	/**
	 * The provider id goes to both the response and the request, so the handler knows which
	 * provider the ranking belongs to; no null check is made on it here.
	 */
	public StringRequest requestById(Integer providerId, callbacks.MessageListener l) {

		PredictionRanksResponse r = new PredictionRanksResponse(providerId, l);
		PredictionRankingRequest prr = new PredictionRankingRequest(r, providerId, session);

		RequestManager.getInstance(context).addRequest(prr);
		return prr;
	}

	/**
	 * The stock code string is passed straight into PredictionResultRequest, and
	 * PredictionRequestHost relays the reply to the listener.
	 */
	public StringRequest requestStockCode(callbacks.MessageListener l, String stockCode) {

		PredictionRequestHost r = new PredictionRequestHost(l);
		PredictionResultRequest prr = new PredictionResultRequest(r, session, stockCode);
		RequestManager.getInstance(context).addRequest(prr);
		return prr;
	}

	/**
	 * Built from the session only; SpecificUserStatisticsListener wraps the caller's listener.
	 */
	public StringRequest requestUsageStats(callbacks.MessageListener l) {
		SpecificUserStatisticsListener r = new SpecificUserStatisticsListener(l);
		SpecificUserStatisticsRequest sr = new SpecificUserStatisticsRequest(r, session);
		RequestManager.getInstance(context).addRequest(sr);
		return sr;
	}

	/**
	 * Uses the general UserStatisticsRequest and UserStatisticsListener pair, not the specific one
	 * used by requestUsageStats.
	 */
	public StringRequest requestUsageLog(callbacks.MessageListener l) {
		UserStatisticsListener r = new UserStatisticsListener(l);
		UserStatisticsRequest sr = new UserStatisticsRequest(r, session);
		RequestManager.getInstance(context).addRequest(sr);
		return sr;
	}

	/**
	 * Cached twin of requestUsageStats.
	 */
	public StringRequest requestUsageStatsCached(callbacks.MessageListener l) {
		SpecificUserStatisticsListener r = new SpecificUserStatisticsListener(l);
		SpecificUserStatisticsRequest sr = new SpecificUserStatisticsRequest(r, session);
		RequestManager.getInstance(context).addRequestWithStyle(sr, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return sr;
	}

	/**
	 * The fully qualified name names the same StockNewsRequest class that is imported;
	 * StockNewsParser relays the reply.
	 */
	public StringRequest requestStockNews(callbacks.MessageListener l, String source) {
		StockNewsParser handler = new StockNewsParser(l);

		StockNewsRequest request = new com.ixsaren.jcstock.busi.network.stock.StockNewsRequest(handler, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * StockFinanceRequest and StockFinanceParser carry this call, whatever the method name says.
	 */
	public StringRequest requestStockHistory(callbacks.MessageListener l, StockParameter sp) {
		StockFinanceParser handler = new StockFinanceParser(l);

		StockFinanceRequest request = new StockFinanceRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Target of requestStockQuote and queryMarketInfo. StockBasicInfoRequest is built with the
	 * session before the parameter, a different constructor from the one requestStockKline uses.
	 */
	public StringRequest requestStockHistoryAlt(callbacks.MessageListener l, StockParameter sp) {
		StockBasicInfoResponse handler = new StockBasicInfoResponse(l);

		StockBasicInfoRequest request = new com.ixsaren.jcstock.busi.network.stock.StockBasicInfoRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Same request class as requestStockHistoryAlt, but the arguments go in the order parameter
	 * then session, and the reply is read by StockBasicInfoExtResponse; requestExchangeInfo
	 * forwards here.
	 */
	public StringRequest requestStockKline(callbacks.MessageListener l, StockParameter sp) {
		StockBasicInfoExtResponse handler = new StockBasicInfoExtResponse(l);

		StockBasicInfoRequest request = new com.ixsaren.jcstock.busi.network.stock.StockBasicInfoRequest(handler, sp, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * The request and response are the early-warning pair, fed with the StockParameter.
	 */
	public StringRequest requestStockFlow(callbacks.MessageListener l, StockParameter sp) {
		StockEarlyWarningResponse handler = new StockEarlyWarningResponse(l);

		StockEarlyWarningRequest request = new StockEarlyWarningRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * StockHandicapResponse gets this factory along with the listener; requestHandicap forwards
	 * here.
	 */
	public StringRequest requestStockBoard(callbacks.MessageListener l, StockParameter sp) {
		StockHandicapResponse handler = new StockHandicapResponse(this, l);

		StockHandicapRequest request = new StockHandicapRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * StockIndexRequest and StockIndexResponse carry this call; requestIndexKline forwards here.
	 */
	public CompressedJsonRequest requestStockRating(callbacks.MessageListener l, StockParameter sp) {
		StockIndexResponse handler = new StockIndexResponse(l);

		StockIndexRequest request = new StockIndexRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Needs only the session; this is what the one-argument requestStockData forwards to.
	 */
	public StringRequest requestSectorList(callbacks.MessageListener l) {
		StockIndexListResponse handler = new StockIndexListResponse(l);

		StockIndexListRequest request = new StockIndexListRequest(handler, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * StockKLineRequest and StockKLineResponse carry this call; both requestKline and
	 * requestStockDataAsync forward here.
	 */
	public CompressedJsonRequest requestStockOrders(callbacks.MessageListener l, StockParameter sp) {
		StockKLineResponse handler = new StockKLineResponse(l);

		StockKLineRequest request = new StockKLineRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Sends the StockInfo through StockSearchRequest, with OptionalStockListResponse2 reading the
	 * reply.
	 */
	public CompressedJsonRequest requestStockChart(callbacks.MessageListener l, StockInfo stockInfo) {
		OptionalStockListResponse2 handler = new OptionalStockListResponse2(l);
		StockSearchRequest request = new StockSearchRequest(handler, session, stockInfo);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * StockEventsHandler wraps the listener and StockEventsRequest carries the StockParameter.
	 */
	public StringRequest requestStockEvents(callbacks.MessageListener l, StockParameter sp) {
		StockEventsHandler handler = new StockEventsHandler(l);
		StockEventsRequest request = new StockEventsRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Built on the time-transaction request and response; requestTransactions and
	 * requestTradeDetail forward here.
	 */
	public StringRequest requestStockHoldings(callbacks.MessageListener l, StockParameter sp) {
		StockTimeTransactionResponse handler = new StockTimeTransactionResponse(l);

		StockTimeTransactionRequest request = new StockTimeTransactionRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Built on StockTimerRequest; both requestStockDetail(listener, StockParameter) and
	 * requestStockData(listener, StockParameter) forward here.
	 */
	public StringRequest requestStockAlerts(callbacks.MessageListener l, StockParameter sp) {
		StockTimerResponse handler = new StockTimerResponse(l);

		StockTimerRequest request = new com.ixsaren.jcstock.busi.network.stock.StockTimerRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * The StockParameter goes into TradeTypeRequest, and ExchangeStockParamParser reads the reply.
	 */
	public StringRequest requestExchangeStockParams(callbacks.MessageListener l, StockParameter sp) {
		ExchangeStockParamParser handler = new ExchangeStockParamParser(l);

		TradeTypeRequest request = new TradeTypeRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Builds a UsMarketSortRequest with ExchangeSortParser; requestUsMarketSort and
	 * requestUsMarketSortTracked forward here.
	 */
	public CompressedJsonRequest requestSortedQuotes(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		ExchangeSortParser parser = new ExchangeSortParser(l);
		UsMarketSortRequest request = new UsMarketSortRequest(parser, sortRequest, session, source);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Cached twin of requestSortedQuotes.
	 */
	public StringRequest requestSortedQuotesCached(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		ExchangeSortParser parser = new ExchangeSortParser(l);
		UsMarketSortRequest request = new UsMarketSortRequest(parser, sortRequest, session, source);
		RequestManager.getInstance(context).addRequestWithStyle(request, RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	/**
	 * Sends a GetWarningFrequencyRequest built from the session alone; requestWarningFrequencies
	 * forwards here.
	 */
	public StringRequest requestStockTags(callbacks.MessageListener l){
		ExchangeSummaryParser handler=new ExchangeSummaryParser(l);
		GetWarningFrequencyRequest r=new GetWarningFrequencyRequest(handler,session);
		RequestManager.getInstance(context).addRequest(r);
		return r;
	}

	// The stock detail screen's requests, each by the reply it waits for: quote 30, extended
	// info 358, handicap list 128, time-share 31, K-line 34, index K-line 127, handicap 32,
	// transactions 33.
	public StringRequest requestStockQuote(callbacks.MessageListener l, StockParameter sp) {
		// Every method from here to the end forwards to a builder above, except
		// requestHandicapList, which builds its own request; editing a builder changes all the
		// aliases that reach it.
		return requestStockHistoryAlt(l, sp);
	}

	/**
	 * Same target as requestStockQuote, so both produce identical requests.
	 */
	public StringRequest queryMarketInfo(callbacks.MessageListener l, StockParameter sp) {
		return requestStockHistoryAlt(l, sp);
	}

	/**
	 * Goes through StockBasicInfoExtResponse, not the plain StockBasicInfoResponse used by
	 * requestStockQuote.
	 */
	public StringRequest requestExchangeInfo(callbacks.MessageListener l, StockParameter sp) {
		return requestStockKline(l, sp);
	}

	/**
	 * The only method in this alias block that builds its own request, a StockProfileRequest read
	 * by StockProfileHandler.
	 */
	public StringRequest requestHandicapList(callbacks.MessageListener l, StockParameter sp) {
		StockProfileHandler handler = new StockProfileHandler(l);
		StockProfileRequest request = new StockProfileRequest(handler, session, sp);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Overload of the StockInfo-based requestStockDetail; this one ends in a StockTimerRequest.
	 */
	public StringRequest requestStockDetail(callbacks.MessageListener l, StockParameter sp) {
		return requestStockAlerts(l, sp);
	}

	/**
	 * Not the same as requestStockData(listener), which forwards to requestSectorList; the extra
	 * StockParameter argument selects this path to requestStockAlerts.
	 */
	public StringRequest requestStockData(callbacks.MessageListener l, StockParameter sp) {
		return requestStockAlerts(l, sp);
	}

	/**
	 * Both this method and requestStockDataAsync end in the same StockKLineRequest.
	 */
	public CompressedJsonRequest requestKline(callbacks.MessageListener l, StockParameter sp) {
		return requestStockOrders(l, sp);
	}

	public CompressedJsonRequest requestStockDataAsync(callbacks.MessageListener l, StockParameter sp) {
		return requestStockOrders(l, sp);
	}

	/**
	 * Goes through StockIndexRequest rather than the K-line request used by requestKline.
	 */
	public CompressedJsonRequest requestIndexKline(callbacks.MessageListener l, StockParameter sp) {
		return requestStockRating(l, sp);
	}

	/**
	 * Reaches StockHandicapResponse, whose handler also receives this factory.
	 */
	public StringRequest requestHandicap(callbacks.MessageListener l, StockParameter sp) {
		return requestStockBoard(l, sp);
	}

	/**
	 * requestTransactions and requestTradeDetail both end in the same time-transaction request.
	 */
	public StringRequest requestTransactions(callbacks.MessageListener l, StockParameter sp) {
		return requestStockHoldings(l, sp);
	}

	public StringRequest requestTradeDetail(callbacks.MessageListener l, StockParameter sp) {
		return requestStockHoldings(l, sp);
	}

	/**
	 * The stock index list the home screen loads first (message 24).
	 */
	public StringRequest requestStockData(callbacks.MessageListener l) {
		// The one-argument overload; it builds a StockIndexListRequest from the session alone.
		return requestSectorList(l);
	}

	// Adding or removing optional stocks: the reply is 29.
	public StringRequest addOptionalStocks(callbacks.MessageListener l, StockParameter sp) {
		// addOptionalStocks and updateOptionalStock send the same SaveOptionalStockRequest; any
		// add-or-remove distinction has to come from the StockParameter contents.
		return requestStockParameter(l, sp);
	}

	public StringRequest updateOptionalStock(callbacks.MessageListener l, StockParameter sp) {
		return requestStockParameter(l, sp);
	}

	/**
	 * Unlike requestStockStatus(listener), this overload does not build a ParamStockRequest; it
	 * sends a SaveOptionalStockRequest.
	 */
	public StringRequest requestStockStatus(callbacks.MessageListener l, StockParameter sp) {
		return requestStockParameter(l, sp);
	}

	/**
	 * Forwards to the cached ranking method, so this always queues with the USE_CACHE_DATA_ONLY
	 * style.
	 */
	public StringRequest requestMarketRankingFromCache(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		return requestMarketRankingCached(sortRequest, l, source);
	}

	/**
	 * Forwards to requestMarketSort, which queues with the plain addRequest.
	 */
	public StringRequest requestMarketSortNoCache(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		return requestMarketSort(sortRequest, l, source);
	}

	/**
	 * Same call as requestMarketSortNoCache, declared to return a StringRequest.
	 */
	public StringRequest requestHkMarketSort(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		return requestMarketSort(sortRequest, l, source);
	}

	/**
	 * Same call again, declared to return CompressedJsonRequest.
	 */
	public CompressedJsonRequest requestHkMarketSortTracked(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		return requestMarketSort(sortRequest, l, source);
	}

	/**
	 * Forwards to requestSortedQuotes and its UsMarketSortRequest.
	 */
	public StringRequest requestUsMarketSort(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		return requestSortedQuotes(sortRequest, l, source);
	}

	public CompressedJsonRequest requestUsMarketSortTracked(MarketSortRequest sortRequest, callbacks.MessageListener l, String source) {
		return requestSortedQuotes(sortRequest, l, source);
	}

	/**
	 * Forwards to requestHotIndustry with the same argument order.
	 */
	public CompressedJsonRequest requestHotIndustryTracked(callbacks.MessageListener l, HotIndustry hotIndustry, String source) {
		return requestHotIndustry(l, hotIndustry, source);
	}

	/**
	 * Forwards to requestStockTags, which sends the GetWarningFrequencyRequest.
	 */
	public StringRequest requestWarningFrequencies(callbacks.MessageListener l) {
		return requestStockTags(l);
	}
}
