/*
 * Turns a header-only reply into a TMessage of type 354 with the header's response code and error
 * message and an Integer 0 payload. It then passes the message, tagged with uuid, to the listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class OptionalUpdateHoldingResponse extends BaseResponseListener {
	private String responseName = "OptionalUpdateHodingResponse";

	public OptionalUpdateHoldingResponse(MessageListener callback) {
		super(callback, 354);
	}

	@Override
	public void onResponse(final String response) {
		// The base handling of the raw reply comes before getHeader2 is read.
		super.onResponse(response);
		Header header = getHeader2();
		message = new TMessage(354,
				header.getResponseCode().intValue(), 0, Integer.valueOf(0),
				header.getErrorMessage());
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}		
	}
}
