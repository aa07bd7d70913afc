/*
 * Parses the issuer-list reply. onResponse reads the string through the inherited parseResponse
 * with IssuerList as the body type. It then builds a TMessage from the header's code and error
 * text and that body, and stores it in the inherited field for the listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IssuerList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the warrant issuer list into IssuerList as message 342.
 */
public class StockStatusParser extends BaseResponseListener<IssuerList> {

	/**
	 * 342 is also written in onResponse; keep the two equal.
	 */
	public StockStatusParser(MessageListener callback) {
		super(callback, 342);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<IssuerList, Object> responseBean = this.parseResponse(
				response,
				IssuerList.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(342,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// A missing callback only skips the uuid copy and the call to the listener.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
