/*
 * Parses a Level2StatusList reply on a pool thread and delivers it as a TMessage with id 340.
 * onResponse logs the raw text and launches a ResponseParseTask. doInBackground parses the text
 * and stores the result in the outer listener's message field. onPostExecute runs on the main
 * thread after that, attaches the listener's uuid and calls the callback.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Level2StatusList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 获取我的level2状态
 */
public class MyLevel2Response extends BaseResponseListener<Level2StatusList> {

    private String logTag = "GetMyLevel2Response";

    public MyLevel2Response(MessageListener callback) {
        super(callback, 340);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        // Each response gets its own task, and with THREAD_POOL_EXECUTOR the tasks may finish out
        // of order while all of them write the same message field.
        new ResponseParseTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    // 后台线程解析响应，主线程回调结果
    protected class ResponseParseTask extends AsyncTask<Void, Void, Void> {

        private String responseBody;

        public ResponseParseTask(String responseBody) {
            this.responseBody = responseBody;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                String currResponse = responseBody;
                if (currResponse == null) return null;
                ResponseBean<Level2StatusList, Object> responseBean = parseResponse(currResponse,
                        Level2StatusList.class,
                        Object.class);

                Header header = responseBean.getHeader();
                // The payload is the parsed Level2StatusList, while the code and error text come
                // from the header.
                message = new TMessage(340,
                        header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            // Nothing is delivered when no message exists, for instance when parsing failed before
            // any message was built.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }

}
