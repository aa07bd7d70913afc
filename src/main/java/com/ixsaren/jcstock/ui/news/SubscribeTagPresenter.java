/*
 * Drives the subscribe-tag screen. onStart binds the view, attaches this presenter to a
 * NewsServiceModel and asks the model to load, using a request that carries a page size of 50 and
 * the deal type. A non-empty list of tags to subscribe is shown through a new
 * SubscribeManagerAdapter; an empty or missing list falls back to the news list. Subscribing a tag
 * also goes through the model, and a successful subscribe starts another load. The last loaded
 * response is kept, and it decides which view state a reload starts from.
 */
package com.ixsaren.jcstock.ui.news;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.news.SubscribeManagerAdapter;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagResponse;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import callbacks.MessageHandler;

/**
 * Presenter for the subscribe-tag list. Model results come back through onSuccess and
 * onFailure, and both switch on the same message ids.
 */
public class SubscribeTagPresenter implements NewsContract2.NewsPresenter, MessageHandler {
    private NewsContract2.NewsView view;
    private NewsContract2.NewsModel model;
    private GetNewsParameter request;
    /**
     * Last response that had tags to subscribe. It is null after an empty result or a load
     * failure, and refreshIfStale reads it to choose its view state.
     */
    private SubscribeTagResponse tagResponse;
    private int dealType;
    private final int pageSize = 50;

    public SubscribeTagPresenter(NewsContract2.NewsView view, int dealType) {
        this.view = view;
        this.dealType = dealType;
        view.setPresenter(this);
        model = new NewsServiceModel();
    }

    /**
     * 显示推荐的订阅标签
     */
    private void showSubscribeTags(SubscribeTagResponse tagResponse) {
        // A null response, a null list and an empty list are handled the same way: the news list
        // is shown and the kept response is cleared.
        if (tagResponse == null || tagResponse.getToSubscribe() == null || tagResponse.getToSubscribe().size() == 0) {
            view.showNewsList();
            this.tagResponse = null;
            return;
        }
        view.showLoading();
        this.tagResponse = tagResponse;
        SubscribeManagerAdapter adapter = new SubscribeManagerAdapter(view.getContext(), this);
        adapter.addTags(tagResponse.getToSubscribe());
        adapter.setMode(dealType);
        view.addAdapter(adapter);
        // The tip count is the number of tags already subscribed, or 0 when that list is null.
        view.showNewItemsTip(tagResponse.getSubscribed() == null ? 0 : tagResponse.getSubscribed().size());
    }

    @Override
    public void onStart() {
        view.bindView();
        model.attach(this);
        fillRequest();
        refreshIfStale();
    }

    /**
     * The same request object is reused across loads, so running onStart again updates it in place
     * instead of replacing it.
     */
    private void fillRequest() {
        if (request == null) {
            request = new GetNewsParameter();
        }
        request.setAmount(pageSize);
        request.setDealType(String.valueOf(dealType));
    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            // subscribe tags loaded
            case 399:
                showSubscribeTags((SubscribeTagResponse) message.obj);
                break;
            // tag subscribed
            case 38:
                refreshIfStale();
                break;
        }
    }

    @Override
    public void updateTagState(String tagCode, boolean select) {
        if (view != null) {
            view.updateTagState(tagCode, select);
        }
    }

    @Override
    public void refreshIfStale() {
        // A load runs on every call. The kept response only chooses whether the empty view is
        // hidden or the loading state is shown first.
        if (tagResponse == null) {
            view.hideEmptyView();
        } else {
            view.showLoading();
        }
        model.loadNews(request);
    }

    @Override
    public void subscribeTag(SubscribeTagReqest request) {
        // Writes the deal type into the caller's own request object before handing it to the
        // model.
        request.setType(dealType);
        model.subscribeTag(request);
    }

    @Override
    public void onFailure(TMessage message) {
        switch (message.what) {
            case 38:
                view.showMessage(view.getContext().getString(R.string.str_news_subscribe_fail));
                break;
            case 399:
                // Clearing the response makes the next refreshIfStale hide the empty view instead
                // of showing the loading state.
                tagResponse = null;
                view.showLoading();
                view.showEmptyView();
                break;
        }
    }
}
