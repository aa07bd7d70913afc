/*
 * Parses a raw reply string with NewStockPara as the data class and wraps the result in a TMessage
 * of type 98. That message is then passed to the callback.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewStockPara;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the new stock figures of the market page into NewStockPara as message 98.
 */
public class IpoQueryListener extends BaseResponseListener<NewStockPara> {

	public IpoQueryListener(MessageListener callback) {
		super(callback, 98);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<NewStockPara, Object> responseBean = this.parseResponse(
				response,
				NewStockPara.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The code and error text come from the header and the payload from the parsed data, with
		// 0 as the third argument. The header is used with no null check.
		message = new TMessage(98,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			// Stamps the message with this listener's uuid; with no callback the message is built
			// but never delivered.
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
