/*
 * Handles the Level 2 introduction reply. onResponse logs the raw text and starts a parse task on
 * the shared thread pool. In the background, the task turns the reply into a TMessage of type 116
 * whose payload is the parsed Lv2IntroduceUrl data, and onPostExecute delivers it on the main
 * thread. The inherited message field carries the result from the background step to the delivery
 * step.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Lv2IntroduceUrl;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class Level2IntroduceResponse extends BaseResponseListener {
	private String responseName = "GetLevel2IntroduceResponce";

	public Level2IntroduceResponse(MessageListener callback) {
		super(callback, 116);
	}

	@Override
	public void onResponse(final String response) {
		Logger.logInfo(responseName, "onResponse" + response);
		// THREAD_POOL_EXECUTOR lets this parse run alongside other AsyncTasks instead of waiting
		// behind them in the serial queue.
		new Level2IntroduceParseTask(response).executeOnExecutor(
				AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}

	protected class Level2IntroduceParseTask extends AsyncTask<Void, Void, Void> {
		private String json;

		public Level2IntroduceParseTask(String json) {
			this.json = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				if (json == null) {
					return null;
				}
				// If parsing or reading the header throws, the trace is printed and message is not
				// reassigned.
				try {

					ResponseBean responseBean = parseResponse(json,
							Lv2IntroduceUrl.class, Object.class);
					Header header = responseBean.getHeader();
					
					message = new TMessage(
							116, 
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
			// Delivery happens only when both a listener and a message exist, so a null reply or a
			// failed parse that leaves message null reaches no one.
			if (callback != null && message != null) {
				 message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}
}
