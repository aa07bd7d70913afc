/*
 * Turns a reply into a TMessage tagged 1232 without parsing a body: the code and error text come
 * from getHeader2 after super.onResponse, and the payload is always Integer 0. SubmitPhotosRequest
 * requires this handler.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

import callbacks.MessageListener;

// 1232
public class RiskStepHandler extends HeaderCapturingResponse {
	public RiskStepHandler(MessageListener listener) {
		super(listener, 1232);
	}

	@Override
	public void onResponse(String response) {
		super.onResponse(response);
		Header header = getHeader2();

		message2 = new TMessage(1232,
				header.getResponseCode().intValue(), 0, Integer.valueOf(0),
				header.getErrorMessage());
		if (this.errorListener != null) {
			message2.uuid = uuid;
			this.errorListener.onMessage(message2);
		}
	}
	
	
}
