/*
 * Parses a raw reply string with NewStockMatchLists as the data class and wraps the result in a
 * TMessage of type 109. That message is then passed to the callback.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockMatchLists;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the IPO allotment-number (match) list into NewStockMatchLists as message 109.
 */
public class BrokerCancelListener extends BaseResponseListener<NewStockMatchLists> {

	public BrokerCancelListener(MessageListener callback) {
		super(callback, 109);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<NewStockMatchLists, Object> responseBean = this.parseResponse(
				response,
				NewStockMatchLists.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The code and error text come from the header and the payload from the parsed data, with
		// 0 as the third argument. The header is used with no null check.
		message = new TMessage(109,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			// Stamps the message with this listener's uuid; with no callback the message is built
			// but never delivered.
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
