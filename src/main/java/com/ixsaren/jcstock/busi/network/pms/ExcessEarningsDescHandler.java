/*
 * Parses the reply to an ExcessEarningsDescRequest into a TMessage with id 130 and delivers it to
 * a MessageListener. onResponse logs the text and starts an ExcessEarningsDescTask on the thread
 * pool. doInBackground builds the message from an ExcessEarningsInfo ResponseBean, and
 * onPostExecute attaches the inherited uuid and calls the listener on the main thread. Its log tag
 * matches ExcessEarningsDescResponseHandler, but its id differs.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.ExcessEarningsInfo;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class ExcessEarningsDescHandler extends BaseResponseListener {
    private String logTag = "GetExcessEarningsDescResponse";
    public ExcessEarningsDescHandler(MessageListener callback) {
        // The id 130 here is repeated as the first TMessage argument in doInBackground.
        super(callback, 130);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // Parsing is moved off the calling thread onto the shared pool, so tasks can run
        // concurrently.
        new ExcessEarningsDescTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class ExcessEarningsDescTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public ExcessEarningsDescTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                // A null reply returns at once and leaves no new message to deliver.
                if (text == null) {
                    return null;
                }
                ResponseBean<ExcessEarningsInfo,Object> bean = parseResponse(text,ExcessEarningsInfo.class,Object.class);

                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The response code and error message come from the parsed header; the data is the
                // ExcessEarningsInfo payload.
                message = new TMessage(130, code, 0, bean.getResponseData(),
                        head.getErrorMessage());


            } catch (Exception e) {
                // A parse failure or a missing header prints the trace, and no new TMessage is
                // created.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Delivery happens only when both a listener and a message exist.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }

}
