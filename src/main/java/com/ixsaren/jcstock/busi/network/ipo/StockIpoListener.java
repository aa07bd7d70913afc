/*
 * Handles the reply for one stock's subscription data. onResponse parses the string with the
 * inherited parseResponse into a bean of NewStockBuyInfo and an untyped second part. It then
 * builds a TMessage from the header and the data and keeps it in the inherited message field.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the subscription details of one new stock into NewStockBuyInfo as message 331.
 */
public class StockIpoListener extends BaseResponseListener<NewStockBuyInfo> {

	/**
	 * 331 appears both here and in the TMessage built by onResponse, so keep them equal.
	 */
	public StockIpoListener(MessageListener callback) {
		super(callback, 331);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<NewStockBuyInfo, Object> responseBean = this.parseResponse(
				response,
				NewStockBuyInfo.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(331,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// The uuid is copied onto the message only on this delivery path, just before the listener
		// receives it.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
