/*
 * Parses a reply into a TMessage with id 131 holding ExcessEarningsInfo and delivers it to a
 * MessageListener. onResponse logs the text and starts an ExcessEarningsDescResponseTask on the
 * thread pool. doInBackground fills the inherited message field, and onPostExecute stamps the uuid
 * and calls the listener on the main thread. Unlike the other handlers here, a failure still
 * produces a message.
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

public class ExcessEarningsDescResponseHandler extends BaseResponseListener {
    private String logTag = "GetExcessEarningsDescResponse";
    public ExcessEarningsDescResponseHandler(MessageListener callback) {
        // The id 131 appears again as the first argument of both TMessages built in the task.
        super(callback, 131);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // THREAD_POOL_EXECUTOR allows several replies to be parsed at the same time.
        new ExcessEarningsDescResponseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class ExcessEarningsDescResponseTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public ExcessEarningsDescResponseTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                // A null reply returns before the try body builds anything and skips the catch, so
                // no message is made in that case.
                if (text == null) {
                    return null;
                }
                ResponseBean<ExcessEarningsInfo,Object> bean = parseResponse(text,ExcessEarningsInfo.class,Object.class);

                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // On success the server's code and error text accompany the parsed
                // ExcessEarningsInfo.
                message = new TMessage(131, code, 0, bean.getResponseData(),
                        head.getErrorMessage());


            } catch (Exception e) {
                // A parse failure or a missing header is printed and passed on as an error TMessage.
                e.printStackTrace();
                // The code is -1 and the data is null; the text is the exception's message, which
                // can itself be null.
                message = new TMessage(131, -1, 0, null, e.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread, and the message must be non-null for the listener to be
            // called.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }

}
