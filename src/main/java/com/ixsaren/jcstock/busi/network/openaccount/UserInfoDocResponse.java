/*
 * After super.onResponse, parses a reply's data as UserInfoDoc and sends it to errorListener as a
 * TMessage with code 1245, tagged with this listener's uuid and using the status and error text
 * from getHeader2.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.UserInfoDoc;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;
import callbacks.MessageListener;

public class UserInfoDocResponse extends HeaderCapturingResponse {

	public UserInfoDocResponse(MessageListener callback) {
		super(callback, 1245);
	}

	@Override
	public void onResponse(String response) {
		super.onResponse(response);
		ResponseBean resultsBean = parseResponse(response,
				UserInfoDoc.class, Object.class);

		Header headerTemp = getHeader2();
		message2 = new TMessage(1245,
				headerTemp.getResponseCode().intValue(), 0,
				resultsBean.getResponseData(), headerTemp.getErrorMessage());

		// Without an errorListener, the message is still built and stored in message2 but is not
		// delivered.
		if (errorListener != null) {
			message2.uuid = this.uuid;
			errorListener.onMessage(message2);
		}

	}
}
