/*
 * Despite its name this is a reply handler: after super.onResponse it parses the body with
 * VerifyCode as the response-data type and sends a TMessage tagged 125 to the listener, taking the
 * code and error text from the parsed bean's header.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 125
public class VerifyCodeResultRequest extends HeaderCapturingResponse {
	public VerifyCodeResultRequest(MessageListener handler) {
		// Unlike most handlers here, no tag is passed to the superclass, though the message is
		// tagged 125.
		super(handler);
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);

		MessageListener handler = this.errorListener;
		ResponseBean bean = parseResponse(result, VerifyCode.class, Object.class);
		Header header = bean.getHeader();

		this.message2 = new TMessage(125, header
				.getResponseCode().intValue(), 0, bean.getResponseData(),
				header.getErrorMessage());
		if (handler != null) {
			this.message2.uuid = uuid;
			handler.onMessage(this.message2);
		}
	}
}
