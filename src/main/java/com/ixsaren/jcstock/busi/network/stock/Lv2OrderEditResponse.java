/*
 * Parses a Lv2OrderEdit reply off the main thread and delivers it to the callback as a TMessage
 * with id 118. onResponse logs the raw text and starts a ResponseParseTask on the shared thread
 * pool. The task's doInBackground writes the outer listener's message field. Then onPostExecute,
 * on the main thread, stamps the message with the listener's uuid and hands it on.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Lv2OrderEdit;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class Lv2OrderEditResponse extends BaseResponseListener<Lv2OrderEdit> {

    private String logTag = "GetLv2OrderEditResponse";

    public Lv2OrderEditResponse(MessageListener callback) {
        super(callback, 118);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        // THREAD_POOL_EXECUTOR lets several parses run at once instead of queuing behind other
        // AsyncTasks.
        new Lv2OrderEditResponse.ResponseParseTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    // 后台线程解析响应，主线程回调结果
    protected class ResponseParseTask extends AsyncTask<Void, Void, Void> {

        private String responseBody;

        public ResponseParseTask(String responseBody) {
            this.responseBody = responseBody;
        }

        protected Void doInBackground(Void... params) {
            try {

                String currResponse = responseBody;
                // A null body skips parsing, so this task does not reassign message.
                if (currResponse == null) return null;

                ResponseBean<Lv2OrderEdit, Object> responseBean = parseResponse(currResponse,
                        Lv2OrderEdit.class,
                        Object.class);

                Header header = responseBean.getHeader();
                message = new TMessage(118, header.getResponseCode(),
                        0, responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void aVoid) {

            // message is not assigned when the body is null or parsing throws, so delivery is
            // guarded on it as well as on the callback.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }


}
