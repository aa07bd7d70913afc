/*
 * Turns the reply to a delete-news request into a type-64 TMessage whose data is 0 and whose code
 * and error text come from the reply header, then gives it to the callback with the request uuid.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.ResponseListener;

import callbacks.MessageListener;

public class DeleteNewsListener extends ResponseListener {

	private String tag = "DeleteNewsResponse";
	
	public DeleteNewsListener(MessageListener callback) {
		super(callback , 64);
	}

	@Override
	public void onResponse(String responseText) {

		Logger.logInfo(tag, "onResponse"+responseText);

		super.onResponse(responseText);
		
		Header resHeader = getResponseHeader();
		TMessage msg = new TMessage(64, resHeader.getResponseCode(), 0, 0, resHeader.getErrorMessage());

		this.message = msg;
		MessageListener callback = this.callback;
		if (callback != null) {
			msg.uuid = uuid;//带上本次请求的uuid
			callback.onMessage(msg);
		}
		
	}
	
	
}
