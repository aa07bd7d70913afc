/*
 * Turns an industry-components response into a TMessage with type code 41 and an
 * OptionalStockBasicInfo.Sort payload. onResponse logs the body and starts an IndustryParseTask on
 * AsyncTask's thread pool. doInBackground parses off the main thread and stores the result in the
 * inherited message field. onPostExecute reads it back on the main thread, tags it with the uuid
 * and passes it to the callback.
 */
package com.ixsaren.jcstock.busi.network.hot;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Desc: 解析行业成份股响应数据
 */
public class IndustryComponentsResponseHandler extends BaseResponseListener {
    private String responseName = "GetIndustryComponentsResponse";

    public IndustryComponentsResponseHandler(MessageListener callback) {
        // 41 is the type code also written into each TMessage below.
        super(callback, 41);
    }

    @Override
    public void onResponse(String s) {
        Logger.logInfo(responseName, "onResponse" + s);
        new IndustryParseTask(s, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class IndustryParseTask extends AsyncTask<Void, Void, Void> {
        private Handler handler;
        private String body;

        public IndustryParseTask(String s, Handler handler) {
            this.handler = handler;
            this.body = s;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                if (body == null) {
                    // A null body returns before parsing and leaves message unchanged.
                    return null;
                }
                // The payload class decides how response_data is deserialized; here the data is
                // read as OptionalStockBasicInfo.Sort.
                ResponseBean responseBean = parseResponse(body, OptionalStockBasicInfo.Sort.class, Object.class);
                Header header = responseBean.getHeader();
                message = new TMessage(41, header.getResponseCode(), 0,
                        responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void v) {
            // Nothing is delivered unless a callback is set and message is non-null.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
