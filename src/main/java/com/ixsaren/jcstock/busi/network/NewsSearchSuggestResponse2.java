/*
 * Turns the raw reply of the search-suggestion call into a TMessage of type 359 carrying the
 * server's response code, the parsed SearchSuggestList and its error text, and hands it to the
 * registered MessageListener.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.SearchSuggestList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class NewsSearchSuggestResponse2 extends BaseResponseListener {

	private String responseType = "GetNewsSearchSuggestResponse";

	public NewsSearchSuggestResponse2(MessageListener listener) {
		super(listener, 359);
	}

	@Override
	public void onResponse(String response) {

		// A null reply is dropped: no message is built and the callback is not called.
		if (response == null)
			return;

		Logger.logError("TAG", response);
		
		ResponseBean<SearchSuggestList, Object> res = parseResponse(response,
				SearchSuggestList.class, Object.class);
		Header header = res.getHeader();
		
		// The third TMessage argument is always 0 here; the request uuid is copied onto the
		// message only when a callback exists, and without one the message is built but delivered
		// nowhere.
		message = new TMessage(359, header
				.getResponseCode(), 0, res.getResponseData(),
				header.getErrorMessage());
		
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}

}
