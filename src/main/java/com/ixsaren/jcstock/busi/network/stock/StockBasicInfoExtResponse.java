/*
 * Handles the reply for the extended quote. onResponse parses the string into a StockBasicInfoExt
 * body with an untyped second part. It then packs the header's code and error text with the body
 * into a TMessage, stores it in the inherited field, and passes it on when a callback is present.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the extended quote (related stock) into StockBasicInfoExt as message 358.
 */
public class StockBasicInfoExtResponse extends BaseResponseListener<StockBasicInfoExt> {

	/**
	 * 358 is also hard-coded in onResponse, so change the two together.
	 */
	public StockBasicInfoExtResponse(MessageListener callback) {
		super(callback, 358);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<StockBasicInfoExt, Object> responseBean = this.parseResponse(
				response,
				StockBasicInfoExt.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(358,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// Without a callback the message is still stored, and only the uuid copy and delivery are
		// skipped.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
