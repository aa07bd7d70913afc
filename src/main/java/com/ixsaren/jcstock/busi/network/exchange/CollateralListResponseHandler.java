/*
 * Turns a collateral-list JSON response into a TMessage for a MessageListener. onResponse logs the
 * raw body and hands it to a CollateralParseTask on AsyncTask's thread pool. doInBackground parses
 * the body off the main thread into a Position.PositionList payload and leaves the result in the
 * inherited message field. onPostExecute, which AsyncTask runs on the main thread afterwards,
 * reads that field back, stamps the uuid on it and hands it to the callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Desc:股票质押列表的回调
 */
public class CollateralListResponseHandler extends BaseResponseListener {
    private String responseName = "getCollateralListResponse";

    public CollateralListResponseHandler(MessageListener callback) {
        // 111 is the type code given to the base listener, and the same 111 goes into the TMessage
        // built below, so change both together.
        super(callback, 111);
    }

    @Override
    public void onResponse(String s) {
        Logger.logInfo(responseName, "onResponse" + s);
        new CollateralParseTask(s, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class CollateralParseTask extends AsyncTask<Void, Void, Void> {
        private Handler handler;
        private String body;

        public CollateralParseTask(String s, Handler handler) {
            this.handler = handler;
            this.body = s;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (body == null) {
                    // A null body returns before any parsing, leaving message as it was.
                    return null;
                }
                ResponseBean responseBean = parseResponse(body, Position.PositionList.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(111, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                // A parse failure is printed, and message is cleared so no earlier value is delivered.
                e.printStackTrace();
                message = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            if (callback != null && message != null) {
                // The uuid is copied onto the message on the main thread just before delivery, so
                // the listener can match the reply to its request.
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }


}
