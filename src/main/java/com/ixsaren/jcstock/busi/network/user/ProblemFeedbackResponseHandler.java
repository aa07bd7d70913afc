package com.ixsaren.jcstock.busi.network.user;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class ProblemFeedbackResponseHandler extends BaseResponseListener
{
	public ProblemFeedbackResponseHandler(MessageListener callback)
	{
		super(callback);
	}

	@Override
	public void onResponse(String response)
	{
		super.onResponse(response);
		
		// Nothing here catches exceptions, so any failure while parsing or reading the header
		// propagates and the callback is not called.
		ResponseBean respMessage = this.parseResponse(response, ProblemFeedback.class, Object.class);
		
		Header header = respMessage.getHeader();
		this.message = new TMessage(56, header.getResponseCode(), 0, respMessage.getResponseData(), header.getErrorMessage());
		if (this.callback != null)
        {
			message.uuid = this.uuid;
			this.callback.onMessage(message);
    	}
	}
}
