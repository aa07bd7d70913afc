package com.ixsaren.jcstock.busi.network.margintrading;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * Parses the order cancel response synchronously, on the calling thread, into a TMessage with code
 * 100 whose payload is an OrderStatus.OrderStatusList. The uuid is set before the callback is
 * called.
 */
public class OrderCancelHandler extends BaseResponseListener{
	private String responseTag = "MarginOrderCancelResponse";

	public OrderCancelHandler(MessageListener listener) {
		super(listener, 100);
	}

	@Override
	public void onResponse(String response) {
		Logger.logInfo(responseTag, "onResponse" + response);
		// Parsing starts without a null check, so the response is passed straight to
		// parseResponse.
		ResponseBean bean = parseResponse(response, OrderStatus.OrderStatusList.class, Object.class);
		Header header = bean.getHeader();
		message = new TMessage(100,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
		if(callback != null){
			// The uuid is attached only when a callback is registered.
			message.uuid = uuid;
			callback.onMessage(message);
		}

	}

}
