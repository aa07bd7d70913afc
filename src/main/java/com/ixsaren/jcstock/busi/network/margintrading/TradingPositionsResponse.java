/*
 * Handles the margin-trading positions reply by moving JSON parsing off the calling thread.
 * onResponse logs the raw text and starts a PositionsParseTask. The task's background step fills
 * the inherited message field from the parsed header and position list. Its post-execute step runs
 * on the main thread, copies the request uuid onto that message and passes it to the callback. The
 * message field is the outer listener's, shared between the two steps.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class TradingPositionsResponse extends BaseResponseListener {
    private String tag = "TradingPositionsResponse";

    public TradingPositionsResponse(MessageListener msgListener) {
        super(msgListener, 45);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);
        // THREAD_POOL_EXECUTOR lets this parse run alongside other AsyncTasks instead of waiting
        // behind them on the default serial executor.
        new PositionsParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class PositionsParseTask extends AsyncTask<Void, Void, Void> {
        private Handler handler;
        private String responseText;

        public PositionsParseTask(String responseText, Handler handler) {
            this.handler = handler;
            this.responseText = responseText;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {

                // A null reply skips parsing and builds no new message, so nothing new reaches the
                // callback.
                if (responseText == null) {
                    return null;
                }

                // Position.PositionList gives the parser the concrete type for response_data.
                ResponseBean responseBean = parseResponse(responseText, Position.PositionList.class, Object.class);

                Header header = responseBean.getHeader();
                int errorNo = header.getResponseCode();
                // Any response code builds a message, so an error reaches the callback too. A
                // parse exception leaves message unchanged.
                message = new TMessage(45, errorNo, 0,
                        responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Both checks must pass before delivery. Without a listener, or with no message built
            // yet, nothing is sent.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
