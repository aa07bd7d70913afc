/*
 * Parses the optional stock list reply directly inside onResponse, with no background task. The
 * JSON is read with StockInfo.StockInfoList as the data type, wrapped in a TMessage of type 389,
 * and given to the listener on whatever thread called onResponse.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class OptionalStockListResponse extends BaseResponseListener {
	private String responseName = "GetOptionalStockListResponse";

	public OptionalStockListResponse(MessageListener listener) {
		super(listener, 389);
	}

	@Override
	public void onResponse(final String response) {
		// A null reply returns before any message is built, so the listener hears nothing.
		if (response == null) {
			return;
		}
		// Unlike the task-based listeners, nothing here catches an exception from parsing or
		// header access.
		ResponseBean responseBean = this.parseResponse(response,
				StockInfo.StockInfoList.class, Object.class);
		Header header = responseBean.getHeader();
		message = new TMessage(389,
				header.getResponseCode().intValue(), 0,
				responseBean.getResponseData(), header.getErrorMessage());
		if (this.callback != null) {
			message.uuid = uuid;
			this.callback.onMessage(message);
		}
	}

}
