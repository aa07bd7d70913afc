/*
 * Handles the reply to the Level 2 buy-info request. onResponse logs the raw text and runs a parse
 * task on the thread pool. The task reads the JSON with Level2BuyingList as the data type into a
 * TMessage of type 117, stored in the inherited message field. onPostExecute then stamps it with
 * uuid and passes it to the listener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Level2BuyingList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class Lv2BuyInfoNewResponse extends BaseResponseListener {

	private String responseName = "GetLv2BuyInfoNewResponce";

	public Lv2BuyInfoNewResponse(MessageListener callback) {
		super(callback, 117);
	}

	@Override
	public void onResponse(final String response) {
		Logger.logInfo(responseName, "onResponse" + response);
		new Lv2BuyInfoParseTask(response).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class Lv2BuyInfoParseTask extends AsyncTask<Void, Void, Void> {
		private String json;

		public Lv2BuyInfoParseTask(String json) {
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			// The outer try wraps the null check and the inner parse; any exception only prints a
			// trace and the task still returns null.
			try {
				if (json == null) {
					return null;
				}
				try {

					ResponseBean responseBean = parseResponse(json,
							Level2BuyingList.class, Object.class);
					Header header = responseBean.getHeader();
					message = new TMessage(
							117, 
							header.getResponseCode().intValue(),
							0,
							responseBean.getResponseData(), header.getErrorMessage());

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
			// Runs on the main thread after doInBackground, so the listener never sees a message
			// from a parse that is still in progress.
			if (callback != null && message != null) {
				 message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}
}
