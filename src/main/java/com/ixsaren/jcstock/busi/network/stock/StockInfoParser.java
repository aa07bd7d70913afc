/*
 * Handles the reply for the underlying-stock quote. onResponse parses it into an
 * OptionalStockBasicInfo body, builds a TMessage from the header's code and error text with that
 * body, and stores it in the inherited message field before handing it to any listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the quote of a warrant's underlying stock into OptionalStockBasicInfo as message 390.
 */
public class StockInfoParser extends BaseResponseListener<OptionalStockBasicInfo> {

	/**
	 * 390 here and in onResponse must match.
	 */
	public StockInfoParser(MessageListener callback) {
		super(callback, 390);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<OptionalStockBasicInfo, Object> responseBean = this.parseResponse(
				response,
				OptionalStockBasicInfo.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(390,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// Only when a callback is present is the uuid copied and the message delivered.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
