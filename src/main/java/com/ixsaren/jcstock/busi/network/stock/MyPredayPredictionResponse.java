/*
 * Parses a MyPreTradingDayPrediction reply on a pool thread and reports it as a TMessage with id
 * 35. Unlike most of its sibling listeners, it drops a null response before any task starts. It
 * also logs parse failures through android.util.Log instead of printing the stack trace. The task
 * writes the outer message field in doInBackground and reads it in onPostExecute on the main
 * thread.
 */
package com.ixsaren.jcstock.busi.network.stock;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MyPreTradingDayPrediction;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 获取我的前一个交易日收益预测
 */

public class MyPredayPredictionResponse extends BaseResponseListener<MyPreTradingDayPrediction> {
	private String logTag = "GetMyPredayPredictionResponse";

	public MyPredayPredictionResponse(MessageListener callback) {
		super(callback, 35);
	}

	@Override
	public void onResponse(String response) {
		// Returning here means a null reply never reaches the callback.
		if (response == null) return;
		new ResponseParseTask(response, handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	// 后台线程解析响应，主线程回调结果
	protected class ResponseParseTask extends AsyncTask<Void, Void, Void> {

		private Handler handler;
		private String responseText;

		public ResponseParseTask(String responseText, Handler handler) {
			this.handler = handler;
			this.responseText = responseText;
		}

		@Override
		protected Void doInBackground(Void... params) {
			ResponseBean<MyPreTradingDayPrediction, Object> responseBean;

			try {

				// The call is qualified with the outer class because parseResponse and message
				// belong to the listener, not to the task.
				responseBean = MyPredayPredictionResponse.this.parseResponse(
									responseText,
									MyPreTradingDayPrediction.class,
									Object.class);

				Header header = responseBean.getHeader();
				message = new TMessage(35,
					header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());

			} catch (Exception e) {
				Log.e(logTag, "Failed to parse response", e);
			}

			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {

			// If parseResponse throws, message is not reassigned, and a null message yields no
			// callback.
			if (callback != null && MyPredayPredictionResponse.this.message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}
	}
}
