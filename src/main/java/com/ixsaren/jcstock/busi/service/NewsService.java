/*
 * Maps each news-screen call to a request class and a reply handler. The handler wraps the
 * caller's MessageListener, the request is built on the session inherited from UserService, and it
 * is queued on RequestManager and returned. Many public names only forward to another method here,
 * so two names can send one request. Only the GetNewsParameter form of requestNews changes
 * replies: it sits between requestNewsList and the caller, relabels each message and repacks a
 * list reply. requestHotNews alone goes through the inherited postPaged helper, and
 * sendKeepNewsList alone asks RequestManager for a cache-only style.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.NewsDeleteRequest;
import com.ixsaren.jcstock.busi.POJO.NewsPoint;
import com.ixsaren.jcstock.busi.POJO.NewsSearchSuggestBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.news_newest.NewsThumbnailMultiple;

import java.util.List;
import com.ixsaren.jcstock.busi.POJO.Notice;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageRequestParameter;
import com.ixsaren.jcstock.busi.network.DeleteNewsListener;
import com.ixsaren.jcstock.busi.network.DeleteNewsRequest;
import com.ixsaren.jcstock.busi.network.ManagerNoticeRequest;
import com.ixsaren.jcstock.busi.network.ManagerNoticeResponse;
import com.ixsaren.jcstock.busi.network.NewsDetailRequest;
import com.ixsaren.jcstock.busi.network.NewsDetailResponse;
import com.ixsaren.jcstock.busi.network.NewsListRequest;
import com.ixsaren.jcstock.busi.network.NewsListResponse;
import com.ixsaren.jcstock.busi.network.NewsPointAckResponse;
import com.ixsaren.jcstock.busi.network.NewsPointRequest;
import com.ixsaren.jcstock.busi.network.NewsSearchRequest;
import com.ixsaren.jcstock.busi.network.NewsSearchSuggestRequest;
import com.ixsaren.jcstock.busi.network.NewsSearchSuggestResponse;
import com.ixsaren.jcstock.busi.network.NewsSearchSuggestResponse2;
import com.ixsaren.jcstock.busi.network.hot.HotSubjectRequest;
import com.ixsaren.jcstock.busi.network.hot.HotSubjectResponseHandler;
import com.ixsaren.jcstock.busi.network.myfavorite.GetKeepNewsRequest;
import com.ixsaren.jcstock.busi.network.myfavorite.GetMyFavoriteResponse;
import com.ixsaren.jcstock.busi.network.myfavorite.KeepNewsListRequest;
import com.ixsaren.jcstock.busi.network.mymessage.GetAbstractNewsResponse;
import com.ixsaren.jcstock.busi.network.mymessage.GetMyMessageRequest;
import com.ixsaren.jcstock.busi.network.mymessage.GetMyMessageResponse;
import com.ixsaren.jcstock.busi.network.mymessage.GetNewMessageResponse;
import com.ixsaren.jcstock.busi.network.mymessage.GetRedHotPointResponse;
import com.ixsaren.jcstock.busi.network.mymessage.MyMessageRequest;
import com.ixsaren.jcstock.busi.network.tag.GetNewsChannelRequest;
import com.ixsaren.jcstock.busi.network.tag.GetSubscribeChannelResponseHandler;
import com.ixsaren.jcstock.busi.network.tag.GetSubscribeTagResponseHandler;
import com.ixsaren.jcstock.busi.network.tag.SaveNewsChannelHandler;
import com.ixsaren.jcstock.busi.network.tag.SaveNewsChannelRequest;
import com.ixsaren.jcstock.busi.network.tag.SaveUserSubscribeTagHandler;
import com.ixsaren.jcstock.busi.network.tag.SaveUserSubscribeTagRequest;
import com.ixsaren.jcstock.network.RequestManager;

/**
 * Service for news, news channels, kept news, messages and notices. Each call pairs a handler
 * with a request built on the shared session, queues it and returns it.
 */
public class NewsService extends UserService {

	/**
	 * Set by the first getInstance call and reused after that.
	 */
	private static NewsService instance = null;

	private NewsService(Context context) {
		super(context);
	}

	/**
	 * Created on the first call only; contexts passed later are ignored.
	 */
	public static NewsService getInstance(Context context) {
		if (instance == null) {
			instance = new NewsService(context);
		}
		return instance;
	}

	// The stock detail screen's news list: the hot subjects of the stock (message 36).
	public StringRequest requestNews(MessageListener callback, HotSubjectParameter parameter) {
		// The handler gets the HotService singleton as well as the callback, and both are fixed
		// when the request is built.
		HotSubjectResponseHandler handler = new HotSubjectResponseHandler(HotService.getInstance(context), callback);
		HotSubjectRequest request = new HotSubjectRequest(handler, session, parameter);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * requestHotSubject, requestHotSubjects and requestStockNews all forward here and are
	 * interchangeable.
	 */
	public StringRequest requestHotSubject(MessageListener callback, HotSubjectParameter parameter) {
		return requestNews(callback, parameter);
	}

	public StringRequest requestHotSubjects(MessageListener callback, HotSubjectParameter parameter) {
		return requestNews(callback, parameter);
	}

	public StringRequest requestStockNews(MessageListener callback, HotSubjectParameter parameter) {
		return requestNews(callback, parameter);
	}

	// The news tab's pages (NewsListPresenter, NewsListPresenter2): the list in a NewsThumbnailMultiple, as the first
	// page (394) when no news_id is given, else as more (397, type 1) or a refresh (398).
	public StringRequest requestNews(GetNewsParameter parameter, final MessageListener callback) {
		// Picks the message code once, before the request is sent. A missing or zero news id means
		// 394 whatever the type. Otherwise type 1 gives 397, and any other type, null included,
		// gives 398. For example, newsId 0 with type 1 gives 394, newsId 15 with type 1 gives 397,
		// and newsId 15 with a null type gives 398. The null test runs first so the comparison
		// with 0 never unboxes null, and Integer.valueOf(1).equals keeps a null type from
		// throwing.
		final int what = parameter.getNewsId() == null || parameter.getNewsId() == 0 ? 394 : Integer.valueOf(1).equals(parameter.getType()) ? 397 : 398;
		// Goes through requestNewsList with an inner listener, so the request and handler are
		// those of the plain channel list and only the delivered message differs.
		return requestNewsList(parameter, new MessageListener() {
			@Override
			public void onMessage(TMessage message) {
				// A null message is passed on unchanged, so callback has to accept null.
				if (message != null) {
					// The code set by the handler is overwritten with the one chosen above.
					message.what = what;
					// Only a List reply is repacked; any other obj, null included, reaches the
					// callback as it came.
					if (message.obj instanceof List) {
						NewsThumbnailMultiple pages = new NewsThumbnailMultiple();
						// The cast is unchecked: the elements are taken to be NewsThumbnail
						// without a check here, so a list of another type fails only where its
						// elements are read.
						pages.setNewsListResponseData((List<NewsThumbnail>) message.obj);
						message.obj = pages;
					}
				}
				// Reached on every path, so callback must not be null.
				callback.onMessage(message);
			}
		});
	}

	/**
	 * requestMoreNews and getNews forward to the wrapping form above rather than to
	 * requestNewsList, so their callers get the relabelled codes and the NewsThumbnailMultiple
	 * wrapper.
	 */
	public StringRequest requestMoreNews(GetNewsParameter parameter, MessageListener callback) {
		return requestNews(parameter, callback);
	}

	// The news list of a channel (message 17).
	public StringRequest requestNewsList(GetNewsParameter parameter, MessageListener callback) {
		// Callers of this method get the handler's message untouched, with its own code and, for a
		// list reply, the raw List.
		NewsListResponse response = new NewsListResponse(callback);
		NewsListRequest request = new NewsListRequest(response, parameter, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest getNews(GetNewsParameter parameter, MessageListener callback) {
		return requestNews(parameter, callback);
	}

	public StringRequest getNewsDetail(GetNewsParameter parameter, MessageListener callback) {
		// The detail request reuses the GetNewsParameter type of the list calls.
		NewsDetailResponse response = new NewsDetailResponse(callback);
		NewsDetailRequest request = new NewsDetailRequest(response, parameter, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest submitNewsPoint(NewsPoint newsPoint, MessageListener callback) {
		NewsPointAckResponse response = new NewsPointAckResponse(callback);
		NewsPointRequest request = new NewsPointRequest(response, newsPoint, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestDeleteNews(NewsDeleteRequest parameter, MessageListener callback) {
		// Deletion replies go through DeleteNewsListener, and the callback is reached only through
		// it.
		DeleteNewsListener listener = new DeleteNewsListener(callback);
		DeleteNewsRequest request = new DeleteNewsRequest(listener, parameter, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	// The channels: all channels with the user's choice (228, the tag is handed to the handler),
	// the subscribed tags (37), and saving the choice (229).
	public StringRequest requestSubscribeChannels(GetNewsParameter parameter, MessageListener callback, String tag) {
		// tag is handed to the handler only, while the request sees just the parameter and the
		// session.
		GetSubscribeChannelResponseHandler handler = new GetSubscribeChannelResponseHandler(callback, tag);
		GetNewsChannelRequest request = new GetNewsChannelRequest(handler, session, parameter);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest fetchNewsList(GetNewsParameter parameter, MessageListener callback, String tag) {
		// Forwards to requestSubscribeChannels with the same three arguments.
		return requestSubscribeChannels(parameter, callback, tag);
	}

	public StringRequest requestChannels(MessageListener callback) {
		GetSubscribeTagResponseHandler handler = new GetSubscribeTagResponseHandler(callback);
		// Uses the same GetNewsChannelRequest class as above but is built without a parameter, and
		// the handler class decides how the reply is read.
		GetNewsChannelRequest request = new GetNewsChannelRequest(handler, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest submitNewsChannels(GetNewsParameter parameter, MessageListener callback, String tag) {
		// Saving uses its own request and handler classes rather than GetNewsChannelRequest.
		SaveNewsChannelHandler handler = new SaveNewsChannelHandler(callback);
		SaveNewsChannelRequest request = new SaveNewsChannelRequest(handler, session, parameter);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest subscribeTag(SubscribeTagReqest tagRequest, MessageListener callback) {
		SaveUserSubscribeTagHandler handler = new SaveUserSubscribeTagHandler(callback);
		SaveUserSubscribeTagRequest request = new SaveUserSubscribeTagRequest(handler, session, tagRequest);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	// Kept news (66); the preload answers from cached data only.
	public CompressedJsonRequest requestKeepNewsList(KeepNewsListRequest parameter, MessageListener callback) {
		GetMyFavoriteResponse response = new GetMyFavoriteResponse(callback);
		GetKeepNewsRequest request = new GetKeepNewsRequest(parameter, response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Builds the same handler and request as requestKeepNewsList. Returning it as a StringRequest
	 * compiles only because that request class is also a StringRequest.
	 */
	public StringRequest sendKeepNewsList(KeepNewsListRequest parameter, MessageListener callback) {
		GetMyFavoriteResponse response = new GetMyFavoriteResponse(callback);
		GetKeepNewsRequest request = new GetKeepNewsRequest(parameter, response, session);
		// USE_CACHE_DATA_ONLY selects the cache-only style, while requestKeepNewsList queues the
		// same request with the default style.
		RequestManager.getInstance(context).addRequestWithStyle(request,
				RequestManager.REQUEST_STYLE.USE_CACHE_DATA_ONLY);
		return request;
	}

	// News search results (360), search suggestions (359) and the hot news shown before a
	// search (396).
	public CompressedJsonRequest searchNews(MessageListener callback, NewsSearchSuggestBean searchBean) {
		// Search results and suggestions use different handler and request classes but take the
		// same NewsSearchSuggestBean.
		NewsSearchSuggestResponse response = new NewsSearchSuggestResponse(callback);
		NewsSearchRequest request = new NewsSearchRequest(response, session, searchBean);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public CompressedJsonRequest searchSuggest(MessageListener callback, NewsSearchSuggestBean searchBean) {
		NewsSearchSuggestResponse2 response = new NewsSearchSuggestResponse2(callback);
		NewsSearchSuggestRequest request = new NewsSearchSuggestRequest(response, session, searchBean);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestHotNews(MessageListener callback) {
		// Uses the inherited postPaged helper rather than a dedicated request class. It passes
		// null as the first argument, NewsThumbnail.NewsList as the reply type, then the message
		// code and the server path.
		return postPaged(null, NewsThumbnail.NewsList.class, callback, 396, "/news/msg/hotnews");
	}

	// Messages: the user's messages (65), their classification (349), a page of one class (350)
	// and the red-dot counts (348).
	public StringRequest requestMyMessages(MyMessageRequestParameter parameter, MessageListener callback) {
		GetMyMessageResponse response = new GetMyMessageResponse(callback);
		GetMyMessageRequest request = new GetMyMessageRequest(parameter, response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestUnreadMessages(MessageListener callback) {
		// Sends a default-constructed MyMessageRequestParameter, so the defaults of that class
		// decide which messages come back.
		return requestMyMessages(new MyMessageRequestParameter(), callback);
	}

	public StringRequest requestMessageClassifications(MessageListener callback) {
		GetAbstractNewsResponse response = new GetAbstractNewsResponse(callback);
		// requestMessageClassifications and getRedHotPointInfo build the same parameterless
		// MyMessageRequest. Only their handlers differ, so the same kind of reply is read in two
		// ways.
		MyMessageRequest request = new MyMessageRequest(response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest queryMyMessageList(MyMessageRequestParameter parameter, MessageListener callback) {
		GetNewMessageResponse response = new GetNewMessageResponse(callback);
		// This is the only MyMessageRequest here built with a parameter.
		MyMessageRequest request = new MyMessageRequest(response, session, parameter);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest getRedHotPointInfo(MessageListener callback) {
		GetRedHotPointResponse response = new GetRedHotPointResponse(callback);
		MyMessageRequest request = new MyMessageRequest(response, session);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	public StringRequest requestUnreadCount(MessageListener callback) {
		return getRedHotPointInfo(callback);
	}

	// Notices of the managers (361).
	public StringRequest requestNotice(MessageListener callback, Notice notice) {
		ManagerNoticeResponse response = new ManagerNoticeResponse(callback);
		ManagerNoticeRequest request = new ManagerNoticeRequest(response, session, notice);
		RequestManager.getInstance(context).addRequest(request);
		return request;
	}

	/**
	 * Forwards to requestNotice with the same arguments.
	 */
	public StringRequest requestNotices(MessageListener callback, Notice notice) {
		return requestNotice(callback, notice);
	}

	/**
	 * Drops the cached replies, so the next requests go to the server.
	 */
	public void clearCache() {
		// Acts on RequestManager's cache, not on any state held by this service.
		RequestManager.getInstance(context).clearCache();
	}
}
