/*
 * Handles the handicap reply off the main thread. onResponse starts a task on the shared pool, and
 * the task parses the JSON with HandicapBean as the data type. The result is stored as a TMessage
 * of type 32 in the inherited message field. onPostExecute then stamps it with uuid and delivers
 * it to the listener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class StockHandicapResponse extends BaseResponseListener {
	private String responseName = "GetStockHandicapResponse";

	/**
	 * Only the listener and the type 32 are handed to the base constructor.
	 */
	public StockHandicapResponse(StockRequestFactory factory, MessageListener listener) {
		super(listener, 32);
	}

	@Override
	public void onResponse(final String response) {
		// Each reply gets its own task, and every task writes the same message field on this
		// listener.
		new StockHandicapParseTask(response, handler).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class StockHandicapParseTask extends AsyncTask<Void, Void, Void> {
		private String json;
		private Handler handler;

		public StockHandicapParseTask(String json, Handler handler) {
			this.handler = handler;
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A null reply returns before parsing, so message is not set for it.
				if (json == null) {
					return null;
				}
				try {
					try {
						ResponseBean responseBean = parseResponse(json,
								HandicapBean.class, Object.class);

						Header header = responseBean.getHeader();

						// The code comes from the header as an int, the third argument is 0 and
						// the payload is the parsed response data.
						message = new TMessage(
								32, header
										.getResponseCode().intValue(), 0,
								responseBean.getResponseData(), header.getErrorMessage());

					} catch (Exception e) {
						e.printStackTrace();
					}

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
			// Runs on the main thread after the background step, so the listener always receives
			// the message on that thread.
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}
}
