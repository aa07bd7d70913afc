/*
 * Logs each raw response under responseTag, then parses it in the background into a TMessage with
 * code 387 whose payload is a NewStockBuyInfo array. onResponse starts a USNowListParseTask on the
 * AsyncTask thread pool. doInBackground fills the inherited message field, and onPostExecute
 * delivers it on the main thread after setting its uuid. A parse exception is printed and not
 * passed to the callback.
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

public class USNowNewStockListHandler extends BaseResponseListener {
	private String responseTag = "GetUSNowNewStockListResponse";
	public USNowNewStockListHandler(MessageListener listener) {
		super(listener, 387);
	}

	@Override
	public void onResponse(String response) {
		// The full response text is logged before any null check, so a null body is logged too.
		Logger.logInfo(responseTag, "onResponse" + response);
		new USNowListParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}
	protected class USNowListParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;

		public USNowListParseTask(String responseText,Handler inHandler){
			this.handler = inHandler;
			this.responseText = responseText;
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				if(responseText == null) return null;
				// The payload type is an array, so the response data is expected to be a JSON list
				// of NewStockBuyInfo entries.
				ResponseBean bean = parseResponse(responseText, NewStockBuyInfo[].class, Object.class);
				Header header = bean.getHeader();

				// The code 387 matches the one given to super; status and error message come from
				// the header.
				message = new TMessage(387,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The uuid is copied onto the message only when it is actually delivered.
			if(callback != null && message != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}

	}

}
