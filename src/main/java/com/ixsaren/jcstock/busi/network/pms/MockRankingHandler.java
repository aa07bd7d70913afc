/*
 * Parses the reply to a MockRankingMainRequest into a TMessage with id 81 holding a
 * TalentPersonInfo.TalentPersonInfoList. onResponse only starts a MockRankingTask on the thread
 * pool. The task logs the reply and parses it in doInBackground, and onPostExecute stamps the uuid
 * and passes the message to the listener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.TalentPersonInfo;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class MockRankingHandler extends BaseResponseListener {

    private String logTag = "GetMockRankingForMainResponse";
    public MockRankingHandler(MessageListener callback) {
        // The id 81 is repeated as the first argument of the TMessage in doInBackground.
        super(callback, 81);
    }

    @Override
    public void onResponse(String response) {

        // Unlike the other handlers here, the reply is not logged before the task starts; logging
        // happens inside the task.
        new MockRankingTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected class MockRankingTask extends AsyncTask<Void, Void, Void> {

        private Handler handler;
        private String responseText;

        public MockRankingTask(String response,Handler handler) {
            this.handler = handler;
            this.responseText = response;
        }
        @Override
        protected Void doInBackground(Void... params) {
            // The log call runs on the worker thread, outside the try block.
            Logger.logInfo(logTag, "onResponse"+responseText);
            try {
                // There is no null check here, so a null reply goes straight to parseResponse, and
                // anything thrown lands in the catch.
                ResponseBean<TalentPersonInfo.TalentPersonInfoList, Object> bean =
                        parseResponse(responseText,TalentPersonInfo.TalentPersonInfoList.class,Object.class);
                Header head = bean.getHeader();
                int code = head.getResponseCode();

                // The header's code and error text are paired with the parsed ranking list; the
                // third argument is 0.
                message = new TMessage(81, code, 0, bean.getResponseData(),
                        head.getErrorMessage());


            } catch (Exception e) {
                // A failure only prints the trace, and no new TMessage is built.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Runs on the main thread and calls the listener only when a message exists.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
