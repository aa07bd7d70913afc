/*
 * Parses the sell-description reply and hands it on. onResponse asks the inherited parseResponse
 * for a RepurchaseSellDesc body, builds a TMessage from the header's code and error text and that
 * body, and stores it in the inherited field before delivery.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.RepurchaseSellDesc;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the reverse-repo sell description into RepurchaseSellDesc as message 136.
 */
public class StockFinanceParser extends BaseResponseListener<RepurchaseSellDesc> {

	/**
	 * 136 is repeated in onResponse; the two must stay equal.
	 */
	public StockFinanceParser(MessageListener callback) {
		super(callback, 136);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<RepurchaseSellDesc, Object> responseBean = this.parseResponse(
				response,
				RepurchaseSellDesc.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(136,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// Delivery and the uuid copy happen only here; the stored message exists either way.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
