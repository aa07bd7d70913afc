/*
 * Generic listener that turns a reply into a TMessage on a pool thread, using the two classes
 * given at construction as the data types for parseResponse. onResponse logs the text and starts a
 * ParseTask. doInBackground stores the server time in GlobalState.lastSyncTime and builds the
 * result field, and onPostExecute delivers it on the main thread. resultType is both the TMessage
 * type and, for handler delivery, the Message what value.
 */
package com.ixsaren.jcstock.busi.network;

import android.os.AsyncTask;
import android.os.Handler;

import com.android.base.develop.utils.other.LogUtils;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.network.ResponseListener;

import callbacks.MessageListener;

/**
 *
 * 扩展ResponseListener，在AsyncTask中对response text做异步的处理
 *
 */
public class AsyncParsingListener<T, T1> extends ResponseListener {
	private Class<T> dataClass;
	private Class<T1> responseDataClass;
	
	private TMessage result;
	private String tag = AsyncParsingListener.class.getName();
	
	private int resultType = 0;
	
	public AsyncParsingListener(Handler handler, int messageType, Class<T> dataClass, Class<T1> responseDataClass){
		super(handler, messageType);    
		this.resultType = messageType;
		this.dataClass = dataClass;
		this.responseDataClass = responseDataClass;
	}
	
	public AsyncParsingListener(MessageListener callBack, int messageType, Class<T> dataClass, Class<T1> responseDataClass){
		super(callBack, messageType);
		this.resultType = messageType;
		this.dataClass = dataClass;
		this.responseDataClass = responseDataClass;
	}
	
	@Override
	public void onResponse(String responseText) {
		LogUtils.logInfoWithTag(tag, "onResponse" + responseText);
		ParseTask pTask = new ParseTask(responseText, handler);
		// executeOnExecutor with THREAD_POOL_EXECUTOR lets several replies parse in parallel
		// instead of queueing on the serial default executor.
		pTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
	
	
	protected class ParseTask extends AsyncTask<Void, Void, Void>{
		private String responseText;
		
		public ParseTask(String responseText, Handler handler){
			this.responseText = responseText;
		}
		
		@Override
		protected Void doInBackground(Void... params) {
			
			try{
				if(responseText==null) return null;
				
				// parseResponse does not throw on bad JSON; it returns a header with code 80040
				// and no data, so a TMessage with that code and null data is still delivered.
				ResponseBean<T, T1> response = parseResponse(responseText, dataClass, responseDataClass);
				Header resHeader = response.getHeader();
				
				//记录服务器时间
				GlobalState.lastSyncTime = resHeader.getSystemTime();
				
				result = new TMessage(resultType, resHeader.getResponseCode(), 0, response.getResponseData(),
						resHeader.getErrorMessage());
				
			}catch(Exception e){
				e.printStackTrace();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void ignored) {
			// A message is delivered only when a parsed result exists, to the callback or else to the handler.
			if(callback!=null){
				if(result!=null){
					result.uuid = uuid;
					callback.onMessage(result);
				}
			}else if(handler!=null && result!=null){
				result.uuid = uuid;
				handler.obtainMessage(resultType, result).sendToTarget();
			}
			
		}
		
		
	}

}
