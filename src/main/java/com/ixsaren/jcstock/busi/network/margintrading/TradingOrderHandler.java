/*
 * Logs and then parses the stock order response in an AsyncTask into a TMessage with code 48 whose
 * payload is an OrderInfo. onResponse starts a TradingOrderParseTask on the thread pool.
 * doInBackground writes the inherited message field, and onPostExecute delivers it on the main
 * thread with the uuid. On a parse exception the message is cleared so that nothing is delivered.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class TradingOrderHandler extends BaseResponseListener{
	private String responseTag = "TradingOrderResponse";

	
	public TradingOrderHandler(MessageListener listener) {
		super(listener, 48);
	}

	@Override
	public void onResponse(String response) {
		Logger.logInfo(responseTag, "onResponse" + response);
		// The raw text is logged before the background task is queued.
		new TradingOrderParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}
	
	protected class TradingOrderParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;

		public TradingOrderParseTask(String responseText,Handler inHandler){
			this.handler = inHandler;
			this.responseText = responseText;
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				if(responseText == null) return null;
				// The response data is bound to OrderInfo.
				ResponseBean bean = parseResponse(responseText, OrderInfo.class, Object.class);

				Header header = bean.getHeader();
				message = new TMessage(48,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
			}catch(Exception e){
				e.printStackTrace();
				// Clearing the message makes the null check in onPostExecute skip delivery, so an
				// earlier message is not sent again after a failed parse.
				message = null;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Both the callback and a freshly built message are needed for delivery.
			if(callback != null && message != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}

	}

}
