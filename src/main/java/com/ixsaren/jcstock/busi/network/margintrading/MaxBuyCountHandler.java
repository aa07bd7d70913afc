/*
 * Parses the maximum buy count response as an Integer payload into a TMessage with code 101.
 * Parsing runs synchronously on the thread that calls onResponse, with no AsyncTask.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class MaxBuyCountHandler extends BaseResponseListener{
	private String responseTag = "MaxBuyCountResponse";

	public MaxBuyCountHandler(MessageListener listener) {
		super(listener, 101);
	}

	@Override
	public void onResponse(String response) {
		Logger.logInfo(responseTag, "onResponse" + response);
		// A null response is logged and then dropped without building a message.
		if(response == null) return;
		ResponseBean bean = parseResponse(response, Integer.class, Object.class);
		Header header = bean.getHeader();
		// Code 101 matches the one given to super; the Integer response data becomes the payload.
		message = new TMessage(101,header.getResponseCode().intValue(), 0, bean.getResponseData(),header.getErrorMessage());
		if(callback != null){
			callback.onMessage(message);
		}

	}

}
