/*
 * Receives the global index reply, parses it into a GlobalIndex on AsyncTask's thread pool, and
 * delivers a TMessage with request code 139 to the callback on the main thread. The background
 * step and onPostExecute share the listener's inherited message field: the first writes it and the
 * second reads it.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import com.ixsaren.jcstock.busi.POJO.GlobalIndex;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class GlobalIndexRequest extends BaseResponseListener {

	
	private String responseName = "GetGlobalIndexResponse";
	
	public GlobalIndexRequest(MessageListener callBack) {
		super(callBack, 139);
	}

	@Override
	public void onResponse(String response) {
		// super.onResponse is not called here. The raw string goes straight to the task, and
		// THREAD_POOL_EXECUTOR lets replies parse in parallel.
		GlobalIndexParseTask parseTask = new GlobalIndexParseTask(response, handler);
		parseTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
	}
	
	protected class GlobalIndexParseTask extends AsyncTask<Void, Void, Void> {

		private Handler handler;
		private String responseJson;

		public GlobalIndexParseTask(String responseJson, Handler handler) {
			this.handler = handler;
			this.responseJson = responseJson;
		}

		@Override
		protected Void doInBackground(Void... params) {
			
			try {
				ResponseBean<GlobalIndex, Object> resBean = parseResponse(this.responseJson,  GlobalIndex.class, Object.class);
				Header header = resBean.getHeader();
				message = new TMessage(139, header.getResponseCode().intValue(), 0 ,resBean.getResponseData(), header.getErrorMessage());
			} catch (Exception ex) {
				// Clearing message on failure stops onPostExecute from resending an earlier reply,
				// and the error is only logged.
				message = null;
				Log.e("GlobalIndexRequest", "Failed to parse " + responseName, ex);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (callback != null && message != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}	
		}		
	}
	
}
