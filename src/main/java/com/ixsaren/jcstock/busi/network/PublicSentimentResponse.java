/*
 * Parses a public-sentiment response off the main thread and delivers it as a type-87 TMessage.
 * onResponse starts a SentimentParseTask on AsyncTask's thread pool. The task parses the body into
 * a SentimentDetail.SentimentDetailList and stores the message in this class's own resultMessage
 * field rather than the inherited message. onPostExecute then copies the listener's uuid onto it
 * and calls the callback.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.AsyncTask;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.SentimentDetail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class PublicSentimentResponse extends BaseResponseListener {
	private String logTag = "PublicSentimentResponse";
    private TMessage resultMessage;
    public PublicSentimentResponse(MessageListener callback) {
    	// 87 is given to the superclass and also used as the type of the message built in the
    	// task.
    	super(callback, 87);
    }
	
	@Override
	public void onResponse(String body) {
        // Only the body is passed to the task, and the callback and uuid are read from the outer
        // listener when it finishes.
        new SentimentParseTask(body).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

    protected class SentimentParseTask extends AsyncTask<Void, Void, Void>{
        private String responseText;
        public SentimentParseTask(String body){
            responseText = body;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // There is no null check or try/catch here. resultMessage is set in the background and read
            // only in onPostExecute.
            ResponseBean<SentimentDetail.SentimentDetailList, Object> responseBean = parseResponse(responseText, SentimentDetail.SentimentDetailList.class, Object.class);
            Header respHeader = responseBean.getHeader();
            // The data is getResponseData(), and the code and error text come from the header.
            resultMessage = new TMessage(87,
                    respHeader.getResponseCode(), 0, responseBean.getResponseData(), respHeader.getErrorMessage());
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // onPostExecute runs on the main thread. The null check covers a task that never set
            // resultMessage.
            if(callback != null && resultMessage != null){
                // The uuid is read at delivery time, so its value then is the one that goes on the
                // message.
                resultMessage.uuid = uuid;
                callback.onMessage(resultMessage);
            }
        }
    }

}
