/*
 * Despite its name this is a reply handler that reads no response data. After super.onResponse, it
 * takes the code and error text from getHeader2 and sends a TMessage tagged 212 whose payload is
 * always Integer 0.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

import callbacks.MessageListener;

// 212
public class OpenAccountStatusRequest extends HeaderCapturingResponse {
	public OpenAccountStatusRequest(MessageListener listener) {
		super(listener, 212);
	}

	@Override
	public void onResponse(String response) {
		super.onResponse(response);
		Header header = getHeader2();

		this.message2 = new TMessage(212, header.getResponseCode().intValue(), 0, Integer.valueOf(0),
				header.getErrorMessage());
		if (this.errorListener != null) {
			this.message2.uuid = uuid;
			this.errorListener.onMessage(this.message2);
		}
	}
}
