/*
 * Turns a raw response string into a TMessage with code 107 and passes it to the registered
 * callback. onResponse starts a QuotaParseTask on the AsyncTask thread pool. doInBackground parses
 * the body as NewStockQuotas into the message field inherited by the enclosing listener. AsyncTask
 * then runs onPostExecute on the main thread, which stamps the uuid and delivers the message.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockQuotas;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class NewStockQuotaHandler extends BaseResponseListener{
	private String responseTag = "getNewStockQuotaResponse";
	public NewStockQuotaHandler(MessageListener listener) {
		super(listener, 107);
	}

	@Override
	public void onResponse(String response) {
		// Parsing is moved off the calling thread; the inherited handler is only passed through to
		// the task.
		new QuotaParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}
	protected class QuotaParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;
		public QuotaParseTask(String responseText,Handler inHandler){
			this.handler = inHandler;
			this.responseText = responseText;
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				// A null body returns before parsing, so no new message is built for it.
				if(responseText == null) return null;
				ResponseBean bean = parseResponse(responseText, NewStockQuotas.class, Object.class);
				Header header = bean.getHeader();
				// The 107 here matches the code given to super. The response code and error text
				// come from the header, and the payload from the response data.
				message = new TMessage(107,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Delivery needs both a registered callback and a built message.
			if(callback != null && message != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}

	}

}
