/*
 * Parses the reply to an app version query off the main thread and hands the result to a
 * MessageListener as a type-75 TMessage. onResponse starts a VersionParseTask on the thread pool.
 * Its doInBackground writes the listener's inherited message field, and onPostExecute, back on the
 * main thread, stamps the request uuid on that message and delivers it.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.AppVersionInfo;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.network.ResponseListener;

import callbacks.MessageListener;

public class AppVersionListener extends ResponseListener {

	private String tag = "GetAppVersionResponse";
	
	public AppVersionListener(MessageListener callback) {
		// Fixes the message type at 75, the same type the parse task puts in each TMessage it
		// builds.
		super(callback , 75);
	}

	@Override
	public void onResponse(String responseText) {

		VersionParseTask pTask = new VersionParseTask(responseText, this.handler);
		pTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	protected class VersionParseTask extends AsyncTask<Void, Void, Void>{
		private Handler handler;
		private String responseText;
		
		public VersionParseTask(String responseText, Handler handler){
			this.handler = handler;
			this.responseText = responseText;
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			
			try{
				if(responseText==null) return null;
				
				// A placeholder with code 99999 and no data is stored first, so the callback still
				// gets a message when parsing fails or the reply holds no version data.
				message = new TMessage(75, 99999, 0, null, null);
				
			}catch(Exception ex){
				ex.printStackTrace();
				return null;
			}
			
			try{
				
				Logger.logInfo(tag, "onResponse"+responseText);

				ResponseBean<AppVersionInfo, Object> rs = parseResponse(responseText, AppVersionInfo.class, Object.class);
				Header resHeader = rs.getHeader();
				
				Object version = rs.getResponseData();
				if(version!=null)
					message = new TMessage(75, resHeader.getResponseCode(), 0, version, resHeader.getErrorMessage());
				
			}catch(Exception e){
				
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void ignored) {
			if(callback!=null && message!=null)
			{
				message.uuid = uuid;
				callback.onMessage(message);
			}
			
		}
		
	}
}
