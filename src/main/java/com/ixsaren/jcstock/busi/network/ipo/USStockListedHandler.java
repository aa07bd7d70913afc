/*
 * Logs each raw response, then parses it on the AsyncTask thread pool into a TMessage with code
 * 388 carrying a NewStockBuyInfo array. USListedParseTask writes the inherited message field in
 * doInBackground. onPostExecute, which AsyncTask runs on the main thread, stamps the uuid and
 * calls the callback. A null body or a parse exception builds no new message.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class USStockListedHandler extends BaseResponseListener{
	private String responseTag = "GetUSStockListedResponse";
	public USStockListedHandler(MessageListener listener) {
		super(listener, 388);
	}

	@Override
	public void onResponse(String response) {
		// The raw text is logged before parsing so the response can be seen even when parsing
		// fails.
		Logger.logInfo(responseTag, "onResponse" + response);
		new USListedParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}
	protected class USListedParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;

		public USListedParseTask(String responseText,Handler inHandler){
			this.handler = inHandler;
			this.responseText = responseText;
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				if(responseText == null) return null;
				// The response data is parsed as a list of NewStockBuyInfo entries.
				ResponseBean bean = parseResponse(responseText, NewStockBuyInfo[].class, Object.class);
				Header header = bean.getHeader();

				// The first argument 388 must match the code passed to super; the header supplies
				// the status and error text.
				message = new TMessage(388,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Delivery is skipped if either the callback or the message is missing.
			if(callback != null && message != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}

	}

}
