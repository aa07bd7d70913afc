/*
 * Reports the outcome of a list edit to the listener. onResponse parses the reply with Object as
 * the data type, wraps the header code, error text and data in a TMessage, and keeps that message
 * in the inherited field whether or not a listener exists.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Reply to an optional-stock list edit (move to top, delete): header only, message 362.
 */
public class EditStockListParser extends BaseResponseListener<Object> {

	/**
	 * The id 362 is repeated in onResponse; change both together.
	 */
	public EditStockListParser(MessageListener callback) {
		super(callback, 362);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<Object, Object> responseBean = this.parseResponse(
				response,
				Object.class,
				Object.class);

		// Only the header decides success here; the data passes through untouched.
		Header header = responseBean.getHeader();
		message = new TMessage(362,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
