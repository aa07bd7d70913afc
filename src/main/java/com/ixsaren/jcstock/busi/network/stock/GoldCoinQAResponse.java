/*
 * Parses gold coin Q&A responses into an AreaInfoList on the AsyncTask thread pool and passes the
 * resulting TMessage to the listener. onResponse logs the body and starts the task. doInBackground
 * sets the inherited message field, and onPostExecute, which AsyncTask calls after it on the UI
 * thread, attaches the uuid and forwards the message. The value 345 is used for both the base
 * constructor and the message's first argument.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class GoldCoinQAResponse extends BaseResponseListener<String> {
    private String logTag = "GetGoldCoinQAResponse";

    public GoldCoinQAResponse(MessageListener callback) {
        super(callback, 345);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        // Unlike the other parse tasks here, this one takes only the text and no handler.
        new GoldCoinParseTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class GoldCoinParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;

        public GoldCoinParseTask(String responseText){
            this.responseText = responseText;
        }
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // A null body returns before parsing.
                if(responseText == null)
                    return null;
                ResponseBean<AreaInfoList, Object> responseBean = parseResponse(responseText, AreaInfoList.class, Object.class);
                Header header = responseBean.getHeader();
                // The payload is the parsed AreaInfoList; the response code and error text come
                // from the header, and the third argument is 0.
                message = new TMessage(345, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            }catch(Exception e){
                // Exceptions are printed and swallowed, so the task still completes and
                // onPostExecute runs.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg){
            // Delivery happens only with a listener and a built message.
            if((callback != null) && (message != null)){
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
