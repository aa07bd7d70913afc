/*
 * Despite its name this is a reply handler: it parses the body with OpenAccountConfig as the
 * response-data type and sends a TMessage tagged 1243 to errorListener when set. It skips
 * super.onResponse, so the code and error text come from the parsed bean's header.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OpenAccountConfig;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 1243
public class OpenAccountConfigRequest extends HeaderCapturingResponse {
	public OpenAccountConfigRequest(MessageListener handler) {
		super(handler, 1243);
	}

	@Override
	public void onResponse(String result) {
		MessageListener handler = this.errorListener;
		ResponseBean bean = parseResponse(result, OpenAccountConfig.class, Object.class);
		Header header = bean.getHeader();

		this.message2 = new TMessage(1243, header
				.getResponseCode().intValue(), 0, bean.getResponseData(),
				header.getErrorMessage());
		if (handler != null) {
			message2.uuid = uuid;
			handler.onMessage(this.message2);
		}
	}
}
