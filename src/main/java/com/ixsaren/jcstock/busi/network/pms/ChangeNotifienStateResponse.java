/*
 * Delivers the result of a notification-state change. onResponse logs the raw reply and starts a
 * ChangeNotifienStateTask on AsyncTask.THREAD_POOL_EXECUTOR. doInBackground parses the reply's
 * data as a ChangeNotifienStateBean and stores a TMessage with code 391 in the inherited message
 * field. onPostExecute then tags that message with uuid and calls callback on the main thread.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;
import callbacks.MessageListener;

public class ChangeNotifienStateResponse extends BaseResponseListener {

    private String logTag = "GetChangenotifienstateResponse";

    public ChangeNotifienStateResponse(MessageListener callback) {
        super(callback, 391);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // Each reply gets its own task, but every task writes the same inherited message field.
        ChangeNotifienStateTask performanceTask = new ChangeNotifienStateTask(response, handler);
        performanceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class ChangeNotifienStateTask extends AsyncTask<Void, Void, Void> {
        private String responseText;
        private Handler handler;

        public ChangeNotifienStateTask(String responseText, Handler handler) {
            super();
            this.responseText = responseText;
            this.handler = handler;
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null reply returns before parsing, so this task assigns no message.
                if (responseText == null)
                    return null;
                // The reply's data is typed as the same bean class the request sends.
                ResponseBean responseBean = parseResponse(responseText, ChangeNotifienStateBean.class, Object.class);
                Header responseHeader = responseBean.getHeader();
                message = new TMessage(391, responseHeader.getResponseCode(), 0, responseBean.getResponseData(), responseHeader.getErrorMessage());

            } catch (Exception e) {
                // Exceptions from parsing or from reading the header are printed and not passed
                // on, and message keeps its prior value.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Without a callback, or with no message built, the task ends silently.
            if (callback == null || message == null) {
                return;
            }
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
