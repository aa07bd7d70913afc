/*
 * Converts the trade-type reply into a message for the caller. onResponse asks the inherited
 * parseResponse for a TradeTypeList body and reads the response code and error text from the
 * header. It then stores the TMessage in the inherited field and passes it on only when a callback
 * exists.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the trade types of a stock into TradeType.TradeTypeList as message 149.
 */
public class ExchangeStockParamParser extends BaseResponseListener<TradeType.TradeTypeList> {

	/**
	 * 149 is written again in onResponse, so the two ids must match.
	 */
	public ExchangeStockParamParser(MessageListener callback) {
		super(callback, 149);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<TradeType.TradeTypeList, Object> responseBean = this.parseResponse(
				response,
				TradeType.TradeTypeList.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(149,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// A null callback still leaves message set; only the uuid copy and delivery are skipped.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
