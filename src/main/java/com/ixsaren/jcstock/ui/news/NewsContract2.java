/*
 * Groups the three roles of one news screen as nested interfaces. The view exposes display states
 * (loading, empty, list), tag state, a new-items tip and adapter insertion. The presenter drives
 * tag subscription, start-up and refreshing stale data. The model takes a MessageHandler and then
 * issues news loads and tag subscriptions, whose replies come back through that handler.
 */
package com.ixsaren.jcstock.ui.news;

import android.content.Context;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;

import callbacks.MessageHandler;
import mvp.BasePresenterView;

public class NewsContract2 {
    interface NewsView extends BasePresenterView<NewsPresenter> {
        Context getContext();
        void bindView();
        void addAdapter(DelegateAdapter.Adapter adapter);
        void hideLoading();
        void updateTagState(String tag, boolean selected);
        void hideEmptyView();
        void showNewsList();
        void showMessage(String message);
        void showEmptyView();
        void showLoading();
        void showNewItemsTip(int count);
    }

    interface NewsPresenter {
        void subscribeTag(SubscribeTagReqest subscribeTagReqest);
        void refreshIfStale();
        void onStart();
        void updateTagState(String tag, boolean selected);
    }

    interface NewsModel {
        /**
         * In NewsServiceModel, replies that arrive before a handler is attached are dropped, so
         * attach comes first.
         */
        void attach(MessageHandler handler);
        void loadNews(GetNewsParameter newsParameter);
        void subscribeTag(SubscribeTagReqest subscribeTagReqest);
    }
}
