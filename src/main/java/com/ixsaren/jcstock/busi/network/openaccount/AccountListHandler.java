/*
 * Turns the account-list reply into one TMessage: onResponse runs super.onResponse, parses the
 * body with Accounts as the response-data type, and takes the code and error text from getHeader2
 * rather than from the bean.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Accounts;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 1236
public class AccountListHandler  extends HeaderCapturingResponse{
	public AccountListHandler(MessageListener handler) {
		// The same 1236 tags the TMessage built in onResponse, so change both together.
		super(handler, 1236);
	}

	@Override
	public void onResponse(String result) {
		super.onResponse(result);

		ResponseBean bean = parseResponse(result, Accounts.class, Object.class);
		Header header = getHeader2();

		this.message2 = new TMessage(1236, header
				.getResponseCode().intValue(), 0, bean.getResponseData(),
				header.getErrorMessage());
		if (this.errorListener != null) {
			this.message2.uuid = uuid;
			this.errorListener.onMessage(this.message2);
		}

	}
}
