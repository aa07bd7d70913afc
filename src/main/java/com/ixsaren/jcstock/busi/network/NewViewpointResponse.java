/*
 * Parses a new-viewpoint reply whose data is an Integer, then sends a type-14 TMessage with the
 * header's code and error text.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * @summary 发布新观点
 *
 */
public class NewViewpointResponse extends BaseResponseListener {
	private String logTag = "NewViewPointResponse";
	public NewViewpointResponse(MessageListener callback) {
		// No message type is given to the superclass; the type 14 appears only on the TMessage.
		super(callback);
	}

	@Override
	public void onResponse(String body) {

			Logger.logInfo(logTag, "onResponse" + body);

			// There is no try/catch here, so a parse exception reaches the caller of onResponse.
			ResponseBean<Integer, Object> responseBean = this.parseResponse(body, Integer.class, Object.class);

			Header respHeader = responseBean.getHeader();
			message = new TMessage(14, respHeader.getResponseCode(), 0, responseBean.getResponseData(), respHeader.getErrorMessage());
			if (callback != null) {
				message.uuid = uuid;
				callback.onMessage(message);
			}

	}
}
