/*
 * Turns a raw reply string into a TMessage of type 420 and hands it to the callback. Both parts
 * are parsed as plain Object, so the response data stays untyped.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Reply to adding a broker account for IPO subscription: header only, message 420.
 */
public class BrokerAccountAddListener extends BaseResponseListener<Object> {

	public BrokerAccountAddListener(MessageListener callback) {
		super(callback, 420);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<Object, Object> responseBean = this.parseResponse(
				response,
				Object.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The type 420 is written out again here, not read back from the super call. The header is
		// read with no null check.
		message = new TMessage(420,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			// Stamps the message with this listener's uuid; with no callback the message is still
			// built and kept in the field but never delivered.
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
