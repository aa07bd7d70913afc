/*
 * Forwards the event-list reply without typing its data. onResponse parses it with Object as the
 * body type, builds a TMessage from the header's code and error text and that body, and stores it
 * in the inherited field for delivery.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Reply of the stock event list (/stock/getZjEventLst), delivered as message 418 with the reply data as it comes.
 */
public class StockEventsHandler extends BaseResponseListener<Object> {

	/**
	 * Id 418 must match the literal used in onResponse.
	 */
	public StockEventsHandler(MessageListener callback) {
		super(callback, 418);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<Object, Object> responseBean = this.parseResponse(
				response,
				Object.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The data is passed on in whatever form parseResponse yields for Object.
		message = new TMessage(418,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
