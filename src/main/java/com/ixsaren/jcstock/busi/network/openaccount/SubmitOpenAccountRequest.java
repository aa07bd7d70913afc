/*
 * Despite its name this is a reply handler. After super.onResponse, getHeader2 gives the code and
 * error text for a TMessage tagged 1249 with a fixed Integer 0 payload, sent only when
 * errorListener is set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

import callbacks.MessageListener;

// 1249
public class SubmitOpenAccountRequest extends HeaderCapturingResponse {
	public SubmitOpenAccountRequest(MessageListener handler) {
		super(handler, 1249);
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);
		Header header = getHeader2();

		this.message2 = new TMessage(1249,
				header.getResponseCode().intValue(), 0, Integer.valueOf(0),
				header.getErrorMessage());
		if (errorListener != null) {
			this.message2.uuid = uuid;
			errorListener.onMessage(this.message2);
		}
	}
}
