/*
 * Parses a raw reply string with NewStockHitList as the data class and wraps the result in a
 * TMessage of type 110. That message is then passed to the callback.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the IPO allotment (hit) list of a broker account into NewStockHitList as message 110.
 */
public class BrokerAccountListener extends BaseResponseListener<NewStockHitList> {

	public BrokerAccountListener(MessageListener callback) {
		super(callback, 110);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<NewStockHitList, Object> responseBean = this.parseResponse(
				response,
				NewStockHitList.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The code and error text come from the header and the payload from the parsed data, with
		// 0 as the third argument. The header is used with no null check.
		message = new TMessage(110,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			// Stamps the message with this listener's uuid; with no callback the message is built
			// but never delivered.
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
