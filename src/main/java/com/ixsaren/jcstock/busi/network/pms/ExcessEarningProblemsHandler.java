/*
 * Turns the raw reply handed to onResponse into a TMessage for a MessageListener. onResponse logs
 * the text and starts an ExcessEarningProblemsTask on AsyncTask's thread pool. The task's
 * doInBackground parses the JSON into a ResponseBean of ExcessEarningsInfo off the main thread and
 * stores the result in the inherited message field. onPostExecute then runs on the main thread,
 * stamps the inherited uuid onto that message and hands it to the callback.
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

/**
 * ExcessEarningProblemsHandler: 超额收益-常见问题
 *
 */

public class ExcessEarningProblemsHandler extends BaseResponseListener {

    private String logTag = "GetExcessEarningProblemsResponse";

    public ExcessEarningProblemsHandler(MessageListener callback) {
        // The id 132 given to the superclass is also the first argument of the TMessage built in
        // doInBackground.
        super(callback, 132);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        // THREAD_POOL_EXECUTOR lets this task run alongside others instead of waiting in
        // AsyncTask's default serial queue.
        new ExcessEarningProblemsTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class ExcessEarningProblemsTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public ExcessEarningProblemsTask(String response, Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                // A null reply ends the task without building a message.
                if (text == null) {
                    return null;
                }
                ResponseBean<ExcessEarningsInfo, Object> bean = parseResponse(text, ExcessEarningsInfo.class, Object.class);

                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The header's response code and error text travel with the parsed
                // ExcessEarningsInfo; the third argument is 0.
                message = new TMessage(132, code, 0, bean.getResponseData(),
                        head.getErrorMessage());

            } catch (Exception e) {
                // If parsing or reading the header throws, the trace is printed and no new
                // TMessage is built.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread once doInBackground returns, so the listener is called on
            // the UI thread.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
