/*
 * Receives the mock ranking response text, parses it on the AsyncTask thread pool into a ranking
 * list, and delivers a TMessage to the listener on the UI thread. onResponse only starts the task.
 * doInBackground fills the inherited message field, and onPostExecute, which AsyncTask runs after
 * it, stamps the inherited uuid and forwards the message. The value 81 given to the base
 * constructor is reused as the message's first argument.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.MockRankingInfo;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class MockRankingResponse extends BaseResponseListener<String> {
    private String logTag = "getMockRankingResponse";

    public MockRankingResponse(MessageListener callback) {
        super(callback, 81);
    }

    @Override
    public void onResponse(String response) {
        // Parsing is moved off the calling thread, and THREAD_POOL_EXECUTOR lets this task run
        // alongside other tasks instead of queuing behind them on AsyncTask's serial default
        // executor.
        new MockRankingParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class MockRankingParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;
        private Handler handler;

        public MockRankingParseTask(String responseText, Handler handler){
            this.handler = handler;
            this.responseText = responseText;
        }
        @Override
        protected Void doInBackground(Void... params) {
            Logger.logInfo(logTag, "onResponse" + responseText);
            try {
                ResponseBean<MockRankingInfo.MockRankingInfoList, Object> responseBean =
                        parseResponse(responseText, MockRankingInfo.MockRankingInfoList.class, Object.class);
                Header header = responseBean.getHeader();
                // The response code and error text come from the parsed header and the payload
                // from the response data; the third argument is fixed at 0.
                message = new TMessage(81, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            }catch(Exception e){
                // A parse failure is printed and swallowed, so the task still finishes and
                // onPostExecute runs.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void arg){
            // Nothing is delivered when no listener is set or no message exists.
            if((callback != null) && (message != null)){
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
