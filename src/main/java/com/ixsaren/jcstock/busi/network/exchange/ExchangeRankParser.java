/*
 * Converts each ranking reply into a TMessage. The data is parsed as MarketSortInfo, and the
 * header supplies the response code and error message. The result is stored in the inherited
 * message field and then delivered.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the market ranking lists into MarketSortInfo as message 97.
 */
public class ExchangeRankParser extends BaseResponseListener<MarketSortInfo> {

	public ExchangeRankParser(MessageListener callback) {
		super(callback, 97);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<MarketSortInfo, Object> responseBean = this.parseResponse(
				response,
				MarketSortInfo.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(97,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// With no callback, the message is still built and kept in the inherited field, but nobody
		// receives it.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
