/*
 * Parses an OptionalAccountList reply in the background and hands the result to the callback as a
 * TMessage with id 353. onResponse passes the raw text, even when null, to a ResponseParseTask on
 * the thread pool. doInBackground fills the outer message field, and onPostExecute delivers it on
 * the main thread with the listener's uuid.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalAccountList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class OptionalAccountResponse extends BaseResponseListener<OptionalAccountList> {

	private String logTag = "GetOptionalAccountResponse";

	public OptionalAccountResponse(MessageListener callback) {
		super(callback, 353);
	}

	@Override
	public void onResponse(String response) {
		// There is no null check here, because the task itself returns early on a null body.
		new ResponseParseTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// 后台线程解析响应，主线程回调结果
	protected class ResponseParseTask extends AsyncTask<Void, Void, Void> {

		private String responseBody;

		public ResponseParseTask(String responseBody) {
			this.responseBody = responseBody;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				
				String currResponse = responseBody;
				if (currResponse == null) return null;
				
				ResponseBean<OptionalAccountList, Object> responseBean = parseResponse(currResponse,
						OptionalAccountList.class,
						Object.class);

				Header header = responseBean.getHeader();
                
                message = new TMessage(353, 
                        header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                // Errors are printed and swallowed, so a failed parse produces no new message.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {

            if (callback != null && message != null) {
                // The listener's uuid is stamped on just before delivery so the receiver can match
                // the message to this listener.
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
