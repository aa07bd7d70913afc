/*
 * Parses the depute response in a background AsyncTask into a TMessage with code 99 whose payload
 * is an OrderStatus.DeputeList. onResponse hands the text to a DeputeParseTask on the thread pool.
 * doInBackground writes the inherited message field. onPostExecute, on the main thread, sets the
 * uuid and calls the callback. Unlike several sibling handlers, it does not log the raw response.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import android.os.AsyncTask;
import android.os.Handler;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class DeputeHandler extends BaseResponseListener{
	private String responseTag = "GetDeputeResponse";

	
	public DeputeHandler(MessageListener listener) {
		super(listener, 99);
	}

	@Override
	public void onResponse(String response) {
		// Only the task is started here; all parsing and delivery happen inside DeputeParseTask.
		new DeputeParseTask(response,handler).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		
	}
	
	protected class DeputeParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;

		public DeputeParseTask(String responseText,Handler inHandler){
			this.handler = inHandler;
			this.responseText = responseText;
		}
		@Override
		protected Void doInBackground(Void... params) {
			try{
				if(responseText == null) return null;
				// The response data is bound to OrderStatus.DeputeList.
				ResponseBean bean = parseResponse(responseText, OrderStatus.DeputeList.class, Object.class);

				Header header = bean.getHeader();
				// The first argument 99 equals the code passed to super.
				message = new TMessage(99,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// A missing callback or message means nothing is delivered.
			if(callback != null && message != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		}

	}

}
