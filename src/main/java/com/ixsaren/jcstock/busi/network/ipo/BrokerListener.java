/*
 * Parses a raw reply string with NewStockToBuy as the data class and wraps the result in a
 * TMessage of type 333. That message is then passed to the callback.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the HK new stock list of a broker account into NewStockToBuy as message 333.
 */
public class BrokerListener extends BaseResponseListener<NewStockToBuy> {

	public BrokerListener(MessageListener callback) {
		super(callback, 333);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<NewStockToBuy, Object> responseBean = this.parseResponse(
				response,
				NewStockToBuy.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The code and error text come from the header and the payload from the parsed data, with
		// 0 as the third argument. The header is used with no null check.
		message = new TMessage(333,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			// Stamps the message with this listener's uuid; with no callback the message is built
			// but never delivered.
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
