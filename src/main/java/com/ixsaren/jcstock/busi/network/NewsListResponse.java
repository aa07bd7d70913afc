/*
 * Parses a news-list response off the main thread. onResponse hands the body to a
 * NewsListParseTask on AsyncTask's thread pool. doInBackground parses it into a
 * NewsThumbnail.NewsList and stores a type-17 TMessage in the inherited message field.
 * onPostExecute runs on the main thread, copies the uuid onto that message and passes it to the
 * callback.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * @summary 新闻列表响应
 *
 */
public class NewsListResponse extends BaseResponseListener {
	private String logTag = "GetNewsListResponse";

	public NewsListResponse(MessageListener callback) {
		super(callback, 17);
	}

	@Override
	public void onResponse(String body) {
        // The listener's inherited handler is handed to the task along with the body.
        new NewsListParseTask(body, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

    protected class NewsListParseTask extends AsyncTask<Void, Void, Void>{
        private Handler handler;
        private String responseText;
        public NewsListParseTask(String body, Handler handler){
            this.handler = handler;
            this.responseText = body;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Parsing and message building both happen on the worker thread, so the callback is
            // not called from this method.
            ResponseBean<NewsThumbnail.NewsList, Object> responseBean = parseResponse(responseText, NewsThumbnail.NewsList.class, Object.class);
            Header respHeader = responseBean.getHeader();
            // This writes the inherited message field, which onPostExecute reads back after the
            // background work finishes.
            message = new TMessage(17,
                    respHeader.getResponseCode(), 0, responseBean.getResponseData(), respHeader.getErrorMessage());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
             // The null check keeps delivery from running when no message has been set.
             if(callback != null && message != null){
                 message.uuid = uuid;
                 callback.onMessage(message);
             }
        }
    }
}
