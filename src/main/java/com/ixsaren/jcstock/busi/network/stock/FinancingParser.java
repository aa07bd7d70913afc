/*
 * Handles the margin-financing list reply. onResponse parses it into a FinancingStockList body,
 * builds a TMessage from that body plus the header's code and error text, and stores it in the
 * inherited message field before handing it to any listener. ParamStockRequest pairs with this
 * parser on its financing path.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.FinancingStockList;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the margin-financing stock list into FinancingStockList as message 344.
 */
public class FinancingParser extends BaseResponseListener<FinancingStockList> {

	/**
	 * 344 here and in onResponse must stay the same.
	 */
	public FinancingParser(MessageListener callback) {
		super(callback, 344);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<FinancingStockList, Object> responseBean = this.parseResponse(
				response,
				FinancingStockList.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(344,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
