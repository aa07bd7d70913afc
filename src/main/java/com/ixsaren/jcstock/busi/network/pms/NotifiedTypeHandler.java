/*
 * Parses the reply to a NotifiedTypeRequest into a TMessage with id 392 holding a single
 * ChangeNotifienStateBean. onResponse logs the text and starts a NotifiedTypeTask on the thread
 * pool. doInBackground fills the inherited message field. onPostExecute stamps the uuid and hands
 * the message to the MessageListener on the main thread.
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
 * NotifiedTypeHandler: 修改通知状态响应
 *
 */

public class NotifiedTypeHandler extends BaseResponseListener {

    private String logTag = "GetNotifiedTypeResponse";

    public NotifiedTypeHandler(MessageListener callback) {
        // The id 392 is also the first argument of the TMessage built in the task.
        super(callback, 392);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse"+response);
        // Parsing runs on AsyncTask's pool, so it can overlap with other tasks.
        new NotifiedTypeTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class NotifiedTypeTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public NotifiedTypeTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                String text = responseText;
                // A null reply returns early with no new message.
                if (text == null) {
                    return null;
                }
                // The payload is a single bean, unlike the array parsed for id 393.
                ResponseBean<ChangeNotifienStateBean, Object> bean =
                        parseResponse(text, ChangeNotifienStateBean.class,Object.class);
                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The header's code and error message are kept with the parsed bean; the third
                // argument is 0.
                message = new TMessage(392, code, 0, bean.getResponseData(),
                        head.getErrorMessage());


            } catch (Exception e) {
                // A failure prints the trace and leaves no new TMessage built.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The listener is called on the main thread, and only when a message exists.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
