/*
 * Reports the outcome of a label-order save to the callback, on the calling thread, as a TMessage
 * with id 356 built from the header only.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class OptionalLabelOrderResponse extends BaseResponseListener<Integer> {

	public OptionalLabelOrderResponse(MessageListener callback) {
		super(callback, 356);
	}

	@Override
	public void onResponse(String response) {
		// The base handler runs first, and getHeader2 is read only after it.
		super.onResponse(response);
		Header header = this.getHeader2();

		message = new TMessage(356,
				header.getResponseCode(), 0, 0, header.getErrorMessage());
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
