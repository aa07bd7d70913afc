/*
 * Parses an OptionalLabelList reply on a pool thread and hands it to the callback as a TMessage
 * with id 352. onResponse forwards the raw text, null included, to a ResponseParseTask.
 * doInBackground stores the result in the listener's message field. onPostExecute, on the main
 * thread, tags the message with uuid and calls the callback.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class OptionalLabelResponse extends BaseResponseListener<OptionalLabelList> {

	private String logTag = "GetOptionalLabelResponse";

	public OptionalLabelResponse(MessageListener callback) {
		super(callback, 352);
	}

	@Override
	public void onResponse(String response) {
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
                // A null body ends the task before parsing and leaves message untouched.
                if (currResponse == null) return null;

				
				ResponseBean<OptionalLabelList, Object> responseBean = parseResponse(currResponse,
                        OptionalLabelList.class,
						Object.class);

				Header header = responseBean.getHeader();
                
                message = new TMessage(352, 
                        header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onPostExecute(Void aVoid) {

            // If either the callback or the message is missing, nothing is delivered.
            if (callback != null && message != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }
    }
}
