/*
 * Turns a fingerprint-binding reply into a TMessage with request code 410, carrying the header's
 * response code and error message, and hands it to the callback tagged with this listener's uuid.
 */
package com.ixsaren.jcstock.busi.network.auth;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class BindFingerprintResponse extends BaseResponseListener {
	
	public BindFingerprintResponse(MessageListener callBack) {
		super(callBack, 410);
	}

	@Override
	public void onResponse(final String response) {
		super.onResponse(response);  
		
		Header header = getHeader2(); 
		message = new TMessage(410, header.getResponseCode().intValue(), 0, 0, header.getErrorMessage());
		
		// With no callback the message is still built and kept in the inherited field, but it is
		// delivered nowhere.
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}

}
