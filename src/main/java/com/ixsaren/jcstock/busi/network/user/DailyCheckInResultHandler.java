package com.ixsaren.jcstock.busi.network.user;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

public class DailyCheckInResultHandler extends BaseResponseListener
{
	public DailyCheckInResultHandler(MessageListener callback)
	{
		super(callback);
	}
	@Override
	public void onResponse(String response)
	{
		super.onResponse(response);
		Header header=this.getHeader2();
		int messageType=7;

				this.message =new TMessage(messageType,header.getResponseCode(),0,Integer.valueOf(0),header.getErrorMessage());
			// Without a callback the message is still stored but never delivered. Nothing here
			// catches exceptions, so any exception propagates out of onResponse.
			if(this.callback!=null) {
				message.uuid = this.uuid;
				this.callback.onMessage(message);
		  	}
	}

}
