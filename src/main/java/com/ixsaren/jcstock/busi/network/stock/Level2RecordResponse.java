/*
 * Handles the Level 2 record reply by the same two-step path. onResponse logs the text and queues
 * a pool task. doInBackground parses the JSON with Level2RecordList as the data type into a
 * TMessage of type 341, and onPostExecute hands that message, stamped with the uuid, to the
 * listener on the main thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Level2RecordList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class Level2RecordResponse extends BaseResponseListener {

	private String responseName = "GetLevel2RecordResponse";

	public Level2RecordResponse(MessageListener callback) {
		super(callback, 341);
	}

	@Override
	public void onResponse(final String response) {
		Logger.logInfo(responseName, "onResponse" + response);
		new Level2RecordParseTask(response).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class Level2RecordParseTask extends AsyncTask<Void, Void, Void> {
		private String json;

		public Level2RecordParseTask(String json) {
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A null reply skips parsing entirely, leaving message as it was.
				if (json == null) {
					return null;
				}
				try {

					ResponseBean responseBean = parseResponse(json, Level2RecordList.class, Object.class);
					
					Header header = responseBean.getHeader();

					// The type 341 given to the base constructor is repeated here. The third
					// argument is 0, and the payload is whatever getResponseData returned.
					message = new TMessage(341,
							header.getResponseCode().intValue(), 0,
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
			// Both checks guard the main-thread delivery; a missing listener silently drops the
			// result.
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}

}
