/*
 * Parses a KLineList reply synchronously on the thread that calls onResponse and passes it to the
 * callback as a TMessage with id 34, carrying the header's code and error text.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 获取股票K线数据
 */
public class StockKLineResponse extends BaseResponseListener<KLineBean.KLineList> {

	private String logTag = "GetStockKLineResponse";

	public StockKLineResponse(MessageListener callback) {
		super(callback, 34);
	}

	@Override
	public void onResponse(String response) {
		
		// Unlike StockIndexResponse, this listener does not log the raw text before parsing.
		ResponseBean<KLineBean.KLineList, Object> responseBean = this.parseResponse(
				response,
				KLineBean.KLineList.class,
				Object.class);
		
		Header header = responseBean.getHeader();
		message = new TMessage(34, 
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// uuid is copied onto the message only when a callback will receive it.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
