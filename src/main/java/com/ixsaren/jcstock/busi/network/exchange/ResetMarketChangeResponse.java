/*
 * Turns a reset-market-change reply into a TMessage with code 373 that carries only the header's
 * response code and error text, and delivers it to the callback synchronously.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;

public class ResetMarketChangeResponse extends BaseResponseListener {
	private String tag = "ResetMarketChangeResponse";

	public ResetMarketChangeResponse(MessageListener listener) {
		super(listener, 373);
	}

	@Override
	public void onResponse(String response) {
		// A null reply ends here with no callback, so the caller receives nothing.
		if (response == null)
			return;
		Logger.logError("TAG", response);
		// The base handling runs before getHeader2 is read below.
		super.onResponse(response);
		Header header = getHeader2();
		message = new TMessage(373,
				header.getResponseCode(), 0, 0, header.getErrorMessage());
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}
}
