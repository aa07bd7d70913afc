/*
 * Turns the repurchase-list reply into a message. onResponse parses the string into a
 * RepurchaseList body and wraps it with the header's code and error text in a TMessage. It keeps
 * that message in the inherited field and delivers it when a listener exists.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.RepurchaseList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the reverse-repo (repurchase) list into RepurchaseList as message 135.
 */
public class StockNewsParser extends BaseResponseListener<RepurchaseList> {

	/**
	 * The id 135 is repeated in onResponse; change both together.
	 */
	public StockNewsParser(MessageListener callback) {
		super(callback, 135);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<RepurchaseList, Object> responseBean = this.parseResponse(
				response,
				RepurchaseList.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(135,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// The uuid is copied only on delivery.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
