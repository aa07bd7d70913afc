/*
 * Turns one raw reply string into a TMessage for the listener. onResponse runs the inherited
 * parseResponse, takes the response code and error text from the header and the body from the
 * response data, and stores the result in the inherited message field before any delivery.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockLists;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the new stock lists into NewStockLists as message 105.
 */
public class IpoStatusListener extends BaseResponseListener<NewStockLists> {

	/**
	 * The id 105 passed to the superclass is written again as a literal in onResponse, so the two
	 * must be changed together.
	 */
	public IpoStatusListener(MessageListener callback) {
		super(callback, 105);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<NewStockLists, Object> responseBean = this.parseResponse(
				response,
				NewStockLists.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The third argument is always 0 here. The message is assigned even when callback is null,
		// so the field still holds the last reply with no listener set.
		message = new TMessage(105,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
