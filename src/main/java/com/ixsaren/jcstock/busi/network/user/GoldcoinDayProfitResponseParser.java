package com.ixsaren.jcstock.busi.network.user;

import android.os.AsyncTask;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.GoldcoinDayProfit;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class GoldcoinDayProfitResponseParser extends BaseResponseListener
{
	private String TAG = "GetGoldcoinDayProfitResponse";
	
	public GoldcoinDayProfitResponseParser(MessageListener callback)
	{
		// Message type 137 goes to the base class; the parse task also writes 137 directly into
		// its TMessage.
		super(callback, 137);
	}
	
    @Override
	public void onResponse(String response)
    {
    	Logger.logInfo(TAG, "onResponse"+response);
        // parse the response on a background thread
		new GoldcoinDayProfitParseTask(response).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
	
	protected class GoldcoinDayProfitParseTask extends AsyncTask<Void, Void, Void>
	{
		private String body;
		
		public GoldcoinDayProfitParseTask(String body)
		{
			this.body = body;
		}
		
		@Override
		protected Void doInBackground(Void... params)
		{
			try
			{
				// A null body skips parsing, so no new message is built.
				if (body == null)
					return null;
				
				// The data is parsed as GoldcoinDayProfit and passed through as the message data.
				ResponseBean resp = parseResponse(this.body, GoldcoinDayProfit.class, Object.class);
				Header header = resp.getHeader();
				
				message = new TMessage(137, header.getResponseCode(), 0, resp.getResponseData(), header.getErrorMessage());
			}
			catch (Exception exception)
			{
				// Parse errors are only printed, so no new message is built and the listener gets
				// no error notice.
				exception.printStackTrace();
			}
			
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result)
		{
			// Delivery needs both a listener and a built message.
			if (callback != null && message != null)
	        {
				message.uuid = uuid;
	            callback.onMessage(message);
			}
	    }
	}
}
