/*
 * Parses the reply to a NotifiedMessageRequest into a TMessage with id 393 holding an array of
 * ChangeNotifienStateBean. onResponse logs the text and starts a NotifiedMessageTask on the thread
 * pool. doInBackground fills the inherited message field off the main thread. onPostExecute then
 * stamps the uuid and calls the MessageListener on the main thread.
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

/**
 * NotifiedMessageHandler: 通知消息数据接口
 *
 */

public class NotifiedMessageHandler extends BaseResponseListener {

    private String logTag = "GetNotifiedMessageResponse";

    public NotifiedMessageHandler(MessageListener callback) {
        // The id 393 is repeated as the first TMessage argument below.
        super(callback, 393);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // The pool executor lets this parse run alongside other tasks.
        new NotifiedMessageTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class NotifiedMessageTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public NotifiedMessageTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                // A null reply ends the task with no new message, so nothing is delivered.
                if (text == null) {
                    return null;
                }
                // The payload is parsed as an array, so the message data is a
                // ChangeNotifienStateBean[] and not a single bean.
                ResponseBean<ChangeNotifienStateBean[], Object> bean =
                        parseResponse(text, ChangeNotifienStateBean[].class,Object.class);
                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The server's response code and error text are carried alongside the array.
                message = new TMessage(393, code, 0, bean.getResponseData(),
                        head.getErrorMessage());


            } catch (Exception e) {
                // On a parse or header failure the trace is printed and no new TMessage is made.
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
