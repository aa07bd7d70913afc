/*
 * Parses the exchange-info reply on a background thread into a NewStockHitTipInfoList and delivers
 * it as a TMessage. onResponse logs the raw body and starts an AsyncTask on the thread pool.
 * doInBackground writes the handler's result field, and onPostExecute reads that field on the UI
 * thread to call the callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitTipInfoList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class GetExchangeInfoResponseHandler extends BaseResponseListener {

    private String logTag = "GetExchangeInfoResponse";

    public GetExchangeInfoResponseHandler(MessageListener listener) {
        super(listener, 47);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);

        new ParseExchangeInfoTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    protected class ParseExchangeInfoTask extends AsyncTask<Void, Void, Void> {
        private String json;
        private Handler handler;

        public ParseExchangeInfoTask(String json, Handler handler) {
            this.handler = handler;
            this.json = json;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {

                // A null body returns without writing result, and onPostExecute then acts on
                // whatever result already holds.
                if (json == null) {
                    return null;
                }

                ResponseBean<NewStockHitTipInfoList, Object> result = parseResponse(json, NewStockHitTipInfoList.class, Object.class);

                Header header = result.getHeader();
                // Built for any response code, so the callback also receives error replies with
                // their code and message.
                GetExchangeInfoResponseHandler.this.result = new TMessage(47, header.getResponseCode(),
                        0, result.getResponseData(), header.getErrorMessage());

            } catch (Exception ex) {
                // Exceptions are printed and swallowed, so the task always completes and
                // onPostExecute still runs.
                ex.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // Delivery needs both a callback and a non-null result, where result is the outer
            // handler's field.
            if (callback != null && result != null) {
                result.uuid = uuid;
                callback.onMessage(result);
            }
        }
    }
}
