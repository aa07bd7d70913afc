/*
 * Turns a password-change reply into a TMessage with request code 347, passing the header's
 * response code and error message. When a callback is set, it delivers the message tagged with the
 * listener's uuid.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class AlterPasswordResponse extends BaseResponseListener {

	private String responseName = "AlterAccountPasswordResponse";
	
	public AlterPasswordResponse(MessageListener callBack) {
		super(callBack, 347);
	}

	@Override
	public void onResponse(final String response) {
		super.onResponse(response);  
		
		Header header = getHeader2(); 
		message = new TMessage(347, header.getResponseCode(), 0, 0, header.getErrorMessage());
		
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}

}
