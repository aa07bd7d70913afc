/*
 * Builds a TMessage from each reply. parseResponse reads the data as StockWarningFrequencyList,
 * and the header's response code and error message are set beside it. The message is sent to the
 * callback only when one was given.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockWarningFrequencyList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the stock-warning frequencies into StockWarningFrequencyList as message 121.
 */
public class ExchangeSummaryParser extends BaseResponseListener<StockWarningFrequencyList> {

	public ExchangeSummaryParser(MessageListener callback) {
		super(callback, 121);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<StockWarningFrequencyList, Object> responseBean = this.parseResponse(
				response,
				StockWarningFrequencyList.class,
				Object.class);

		Header header = responseBean.getHeader();
		// The number 121 here has to match the one passed to super; the constructor and onResponse
		// each hard-code it.
		message = new TMessage(121,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
