/*
 * Adapts the NewsService singleton to the NewsContract2 model contract. loadNews and subscribeTag
 * pass the request to the service with this object as listener. onMessage forwards each reply to
 * the MessageHandler registered by attach.
 */
package com.ixsaren.jcstock.ui.news;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AppSession;

public class NewsServiceModel implements NewsContract2.NewsModel, MessageListener {

    /**
     * Single receiver of replies; a later attach replaces it.
     */
    private MessageHandler handler;

    @Override
    public void attach(MessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void subscribeTag(SubscribeTagReqest subscribeTagReqest) {
        // The service is fetched on each call, using the application-session context.
        NewsService.getInstance(AppSession.getInstance().getContext())
                .subscribeTag(subscribeTagReqest, this);
    }

    @Override
    public void loadNews(GetNewsParameter newsParameter) {
        NewsService.getInstance(AppSession.getInstance().getContext())
                .getNews(newsParameter, this);
    }

    /**
     * Empty: nothing is forwarded from here, and only onMessage reaches the handler.
     */
    @Override
    public void onSuccess(TMessage message) {

    }

    @Override
    public void handleErrorMessage(TMessage message) {

    }

    /**
     * Messages are dropped until attach is called. arg1 == 0 means success; any other value, or a
     * null message, goes to handleErrorMessage.
     */
    @Override
    public void onMessage(TMessage message) {
        if (this.handler==null) return;
        if(message!=null&&message.arg1 ==0){
            this.handler.onSuccess(message);
        }else{
            this.handler.onFailure(message);
        }
    }
}
