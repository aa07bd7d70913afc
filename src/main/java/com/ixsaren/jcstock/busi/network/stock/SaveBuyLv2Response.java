/*
 * Handles the reply to the Level 2 save-buy request. onResponse logs the raw text and queues a
 * parse task on the thread pool. That task reads the JSON with AfterLv2Buy as the data type into a
 * TMessage of type 120. onPostExecute, on the main thread, stamps it with uuid and hands it to the
 * listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.AfterLv2Buy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class SaveBuyLv2Response extends BaseResponseListener {

	private String responseName = "SaveBuyLv2Responce";

	public SaveBuyLv2Response(MessageListener callback) {
		super(callback, 120);
	}

	@Override
	public void onResponse(final String response) {
		Logger.logInfo(responseName, "onResponse" + response);
		new SaveBuyLv2ParseTask(response).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class SaveBuyLv2ParseTask extends AsyncTask<Void, Void, Void> {
		private String json;

		public SaveBuyLv2ParseTask(String json) {
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// Null input returns early, so no message is built for it.
				if (json == null) {
					return null;
				}
				try {

					ResponseBean responseBean = parseResponse(json,
							AfterLv2Buy.class, Object.class);

					Header header = responseBean.getHeader();

					// The result goes into the shared message field that onPostExecute reads
					// afterward.
					message = new TMessage(
						120,
					header.getResponseCode().intValue(),0, responseBean.getResponseData(), header.getErrorMessage());

				} catch (Exception e) {
					e.printStackTrace();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}
}
