/*
 * Handles the basic stock info reply off the main thread. onResponse starts a pool task that
 * parses the JSON with MarketBean as the data type, records the header's system time in
 * GlobalState.lastQuoteTime and builds a TMessage of type 30. onPostExecute then hands that
 * message to the listener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class StockBasicInfoResponse extends BaseResponseListener {
	private String responseName = "GetStockBasicInfoResponse";

	public StockBasicInfoResponse(MessageListener callback) {
		super(callback, 30);
	}

	@Override
	public void onResponse(final String response) {
		// The inherited handler is passed along, but the task keeps only the JSON.
		new StockBasicInfoParseTask(response, handler).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class StockBasicInfoParseTask extends AsyncTask<Void, Void, Void> {
		private String json;

		public StockBasicInfoParseTask(String json, Handler handler) {
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				if (json == null) {
					return null;
				}
				try {

					ResponseBean responseBean = parseResponse(json,
							MarketBean.class, Object.class);

					Header header = responseBean.getHeader();
					// The global quote time is updated on the background thread before the message
					// is built, and only when parsing and header access succeed.
					GlobalState.lastQuoteTime = header.getSystemTime();
					message = new TMessage(
							30,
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
			// Skips delivery when the listener is absent or no message has been set.
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}
}
