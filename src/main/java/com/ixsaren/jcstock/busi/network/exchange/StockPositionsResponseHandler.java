/*
 * Turns a stock-positions JSON response into a TMessage with type code 45 and a
 * Position.PositionList payload. A PositionsParseTask on AsyncTask's thread pool parses the body
 * in doInBackground and stores the result in the inherited message field. onPostExecute then runs
 * on the main thread, tags that message with the uuid and passes it to the callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Desc:持仓股票列表的回调
 */
public class StockPositionsResponseHandler extends BaseResponseListener {
    private String responseName = "getStockPositionsResponse";

    public StockPositionsResponseHandler(MessageListener callback) {
        // The 45 passed here matches the type code written into each TMessage below.
        super(callback, 45);
    }

    @Override
    public void onResponse(String s) {
        // Unlike the logging handlers here, the raw body is handed to the task without being
        // logged.
        new PositionsParseTask(s, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class PositionsParseTask extends AsyncTask<Void, Void, Void> {
        private Handler handler;
        private String body;


        public PositionsParseTask(String s, Handler handler) {
            this.handler = handler;
            this.body = s;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (body == null) {
                    // A null body skips parsing and leaves message unchanged.
                    return null;
                }
                ResponseBean responseBean = parseResponse(body, Position.PositionList.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(45, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                // A parse failure is printed and clears message, so no earlier message is delivered.
                e.printStackTrace();
                message = null;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Delivery needs both a callback and a parsed message, so a parse failure, which sets
            // message to null, produces no call.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }

    }

}
