/*
 * Handles overview replies. onResponse starts an OverviewTask on AsyncTask.THREAD_POOL_EXECUTOR
 * without logging the body. The task's doInBackground parses a PMSOverview payload into a TMessage
 * with code 51 stored in the inherited message field. Its onPostExecute then sets uuid on that
 * message and passes it to callback on the main thread.
 */
package com.ixsaren.jcstock.busi.network.pms;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.pms.PMSOverview;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;
import callbacks.MessageListener;

public class OverviewResponse extends BaseResponseListener {

	@SuppressWarnings("unused")
	private String logTag = "getPMSOverviewResponse";

	public OverviewResponse(MessageListener callback) {
		super(callback, 51);
	}

	@Override
	public void onResponse(String response) {
		OverviewTask performanceTask = new OverviewTask(response, handler);
		performanceTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	protected class OverviewTask extends AsyncTask<Void, Void, Void> {
		private String responseText;
		private Handler handler;

		public OverviewTask(String responseText, Handler handler) {
			super();
			this.responseText = responseText;
			this.handler = handler;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A null reply returns early and leaves message unassigned by this task.
				if (responseText == null)
					return null;
				ResponseBean responseBean = parseResponse(responseText, PMSOverview.class, Object.class);
				Header responseHeader = responseBean.getHeader();
				message = new TMessage(51, responseHeader.getResponseCode(), 0, responseBean.getResponseData(), responseHeader.getErrorMessage());

			} catch (Exception e) {
				// Failures while parsing or reading the header are printed and swallowed.
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Without a callback or a built message, nothing is sent.
			if (callback == null || message == null) {
				return;
			}
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}
}
