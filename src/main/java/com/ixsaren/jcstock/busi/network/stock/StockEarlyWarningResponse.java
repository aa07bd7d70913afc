/*
 * Handles the early-warning reply. onResponse logs the raw text and queues a parse task on the
 * thread pool. That task reads the JSON with StockWarningInfo as the data type into a TMessage of
 * type 122, kept in the inherited message field. onPostExecute then sends it with the uuid to the
 * listener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockWarningInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class StockEarlyWarningResponse extends BaseResponseListener {
	private String responseName = "GetStockEarlyWarningResponse";

	public StockEarlyWarningResponse(MessageListener callback) {
		super(callback, 122);
	}

	@Override
	public void onResponse(final String response) {
		Logger.logInfo(responseName, "onResponse" + response);
		new StockEarlyWarningParseTask(response).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class StockEarlyWarningParseTask extends AsyncTask<Void, Void, Void> {
		private String json;

		public StockEarlyWarningParseTask(String json) {
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A null reply ends the task without touching message.
				if (json == null) {
					return null;
				}
				try {

					ResponseBean responseBean = parseResponse(json,
							StockWarningInfo.class, Object.class);

					Header header = responseBean.getHeader();

					// The parse error path prints a trace and leaves message unchanged, so
					// delivery below depends on its prior value.
					message = new TMessage(
							122,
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
			// Listener and message must both be non-null for anything to be delivered.
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}

}
