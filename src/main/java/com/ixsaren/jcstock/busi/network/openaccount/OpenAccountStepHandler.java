/*
 * Reports only the outcome of a step: after super.onResponse, getHeader2 supplies the code and
 * error text of a TMessage tagged 1244, whose payload is fixed at Integer 0 because the body is
 * never parsed.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

import callbacks.MessageListener;

// 1244
public class OpenAccountStepHandler extends HeaderCapturingResponse {
	public OpenAccountStepHandler(MessageListener listener) {
		super(listener, 1244);
	}

	@Override
	public void onResponse(String response) {
		super.onResponse(response);
		Header header = getHeader2();

		this.message2 = new TMessage(1244,
				header.getResponseCode().intValue(), 0, Integer.valueOf(0),
				header.getErrorMessage());
		if (this.errorListener != null) {
			this.message2.uuid = uuid;
			this.errorListener.onMessage(this.message2);
		}
	}
}
