/*
 * Parses a now-listing response into a TMessage with code 108 and delivers it to the callback.
 * onResponse hands the raw string to a NowListParseTask on the AsyncTask thread pool. Its
 * doInBackground parses the body as NowNewStockList and writes the inherited message field.
 * onPostExecute then runs on the main thread, copies the uuid onto the message and calls the
 * callback.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NowNewStockList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class NowNewStockListHandler extends BaseResponseListener {
	private String responseTag = "getNowNewStockListResponse";
	public NowNewStockListHandler(MessageListener listener) {
		super(listener, 108);
	}

	@Override
	public void onResponse(String response) {
		// The JSON parse runs on a pool thread instead of the thread that delivered the response.
		new NowListParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}
	protected class NowListParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;

		public NowListParseTask(String responseText,Handler inHandler){
			this.handler = inHandler;
			this.responseText = responseText;
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				// A null body builds nothing and leaves delivery to the check in onPostExecute.
				if(responseText == null) return null;
				ResponseBean bean = parseResponse(responseText, NowNewStockList.class, Object.class);
				Header header = bean.getHeader();

				// The first argument 108 is the same code passed to super; status and error text
				// are read from the parsed header.
				message = new TMessage(108,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// Nothing is delivered without a callback or a built message.
			if(callback != null && message != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}

	}

}
