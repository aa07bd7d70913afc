package com.ixsaren.jcstock.busi.network.user;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemfeedbackCount;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class ProblemFeedbackCountResponseHandler extends BaseResponseListener
{
	public ProblemFeedbackCountResponseHandler(MessageListener callback)
	{
		super(callback);
	}

	@Override
	public void onResponse(String response)
	{
		// Every exception in this block is swallowed, including one thrown by the callback. A
		// failure therefore produces no message and no error report.
		try
		{
			super.onResponse(response);
			
			ResponseBean respBean = this.parseResponse(response, ProblemfeedbackCount.class, Object.class);
			// A null parse result ends the call without building a message or calling back.
			if (respBean == null)
				return;
			
			Header header = respBean.getHeader();
			this.message = new TMessage(124, header.getResponseCode(), 0, respBean.getResponseData(), header.getErrorMessage());
			if (this.callback != null)
	        {
				message.uuid = this.uuid;
				this.callback.onMessage(message);
	    	}
		}
		catch (Exception exception)
		{
			
		}
		
	}
}
