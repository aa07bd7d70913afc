/*
 * Parses the reply to a warning-settings save on a pool thread and reports it as a TMessage with
 * id 123. The data is parsed as plain Object, so the payload is whatever generic form
 * parseResponse yields for Object.class. onResponse logs the raw text and starts a
 * ResponseParseTask. doInBackground writes the listener's message field, and onPostExecute
 * delivers it on the main thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 保存用户个股预警设置
 */
public class SaveStockEarlyWarningResponse extends BaseResponseListener<Object> {

    private String logTag = "SaveStockEarlyWarningResponse";

    public SaveStockEarlyWarningResponse(MessageListener callback) {
        super(callback, 123);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        new ResponseParseTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
                if (currResponse == null) return null;

                // Passing Object.class for both type arguments means no specific data class is
                // required of the reply.
                ResponseBean<Object, Object> responseBean = parseResponse(currResponse,
                        Object.class,
                        Object.class);

                Header header = responseBean.getHeader();
                message = new TMessage(123, header.getResponseCode(),
                        0, responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void aVoid) {

            // No callback is made when the body was null or parsing failed and no message exists.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
