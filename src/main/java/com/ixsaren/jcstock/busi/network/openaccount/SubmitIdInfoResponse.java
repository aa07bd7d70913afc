/*
 * Reports the outcome of an ID-info submission: after super.onResponse, it builds a TMessage with
 * code 207 from getHeader2's response code and error message and hands it to errorListener.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import callbacks.MessageListener;

public class SubmitIdInfoResponse extends HeaderCapturingResponse {

	public SubmitIdInfoResponse(MessageListener callback) {

		super(callback, 207);
	}

	@Override
	public void onResponse(String response) {
		super.onResponse(response);

		Header headerTemp = getHeader2();
		// No response data is parsed, and the payload is always the Integer 0.
		message2 = new TMessage(207, headerTemp
				.getResponseCode().intValue(), 0, (Integer) 0,
				headerTemp.getErrorMessage());

		if (errorListener != null) {
			message2.uuid = this.uuid;
			errorListener.onMessage(message2);
		}

	}
}
