/*
 * Parses the reply to a PositionsTrendRequest into a TMessage with id 83 holding a
 * PMSPositioinTrendDetail.PMSPositioinTrendDetailList. onResponse logs the text and starts a
 * PositionTrendTask on the thread pool. doInBackground fills the inherited message field off the
 * main thread. onPostExecute attaches the uuid and calls the MessageListener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.PMSPositioinTrendDetail;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class PositionTrendHandler extends BaseResponseListener {
    private String logTag = "getPositionTrendResponse";
    public PositionTrendHandler(MessageListener callback) {
        // The id 83 is repeated as the first TMessage argument below.
        super(callback, 83);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // Work is moved onto AsyncTask's pool, so the caller's thread is not held up by parsing.
        new PositionTrendTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class PositionTrendTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public PositionTrendTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                if (text == null) {
                    // A null reply ends the task with no new message.
                    return null;
                }
                // The payload is the list wrapper type, so the message data is a list object and
                // not a single trend detail.
                ResponseBean<PMSPositioinTrendDetail.PMSPositioinTrendDetailList,Object> bean =
                        parseResponse(text,PMSPositioinTrendDetail.PMSPositioinTrendDetailList.class,Object.class);

                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The header's code and error text are carried with the parsed list; the third
                // argument is 0.
                message = new TMessage(83, code, 0,
                        bean.getResponseData(),
                        head.getErrorMessage());

            } catch (Exception e) {
                // A failure prints the trace, and no new TMessage is built.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread and needs both a listener and a message.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
