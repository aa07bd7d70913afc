/*
 * Reports the outcome of a reply that carries no data to the callback, on the calling thread, as a
 * TMessage with id 29 built from the header alone.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class AckResponse2 extends BaseResponseListener<Integer> {

	public AckResponse2(MessageListener callback) {
		super(callback, 29);
	}

	@Override
	public void onResponse(String response) {
		super.onResponse(response);
		Header header = this.getHeader2();

		// The payload is fixed at 0, and only the header's response code and error text are passed
		// on.
		message = new TMessage(29,
				header.getResponseCode(), 0, 0, header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
