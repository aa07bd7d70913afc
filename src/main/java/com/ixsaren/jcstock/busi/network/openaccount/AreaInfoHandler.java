/*
 * Handles the area-info reply off the main thread. onResponse logs the raw text and hands it to an
 * AreaInfoTask, whose doInBackground parses it as AreaInfoList into message2 and whose
 * onPostExecute delivers message2 to errorListener. super.onResponse is never called, so the
 * header comes from the parsed bean.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import android.os.AsyncTask;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 345
public class AreaInfoHandler extends HeaderCapturingResponse {
	private String TAG = "OAGetAreaInfoResponse";
	
	protected class AreaInfoTask extends AsyncTask<Void,Void,Void>
	{
		private String payload;
		public AreaInfoTask(String json)
		{
			this.payload = json;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				if(payload == null) {
					return null;
				}
				ResponseBean bean = parseResponse(payload, AreaInfoList.class, Object.class);
				Header header = bean.getHeader();

				message2 = new TMessage(345, header
						.getResponseCode().intValue(), 0, bean.getResponseData(),
						header.getErrorMessage());
			} catch(Exception e) {
				// Any failure, such as a missing header or response code, is printed here and
				// message2 is not assigned.
				e.printStackTrace();
			}
			return null;
		}
        
		@Override
		protected void onPostExecute(Void result) {
			// Runs on the main thread once parsing ends, and while message2 is still null nothing
			// is sent.
			if(errorListener !=null&& message2 != null) {
				message2.uuid = uuid;
				errorListener.onMessage(message2);
			}
		}
	}
	public AreaInfoHandler(MessageListener handler)
	{
		super(handler, 345);
	}

	@Override
	public void onResponse(String result)
	{
		Logger.logInfo(TAG, "onResponse" + result);
		AreaInfoTask task  = new AreaInfoTask(result);
		// The thread-pool executor lets several replies parse in parallel instead of queueing on
		// AsyncTask's serial executor.
		task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
