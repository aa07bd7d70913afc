/*
 * Parses a reply with Problems as the response-data type and sends one TMessage tagged 209 to
 * errorListener when it is set. Unlike most handlers here, it skips super.onResponse, so the code
 * and error text come only from the parsed bean's header.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Problems;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

//209
public class NeedAnswerHandler extends HeaderCapturingResponse {
	private String TAG = "GetNeedAnswerResponse";
	public NeedAnswerHandler(MessageListener handler)
	{
		super(handler, 209);
	}

	@Override
	public void onResponse(String result)
	{
		// The raw reply is logged before parsing, so it appears in the log even if parsing throws.
		Logger.logInfo(TAG, "onResponse" + result);
		MessageListener handler = this.errorListener;

		ResponseBean bean = parseResponse(result, Problems.class, Object.class);
		Header header = bean.getHeader();

		this.message2 = new TMessage(209, header
				.getResponseCode().intValue(), 0, bean.getResponseData(),
				header.getErrorMessage());
		if (handler != null) {
			this.message2.uuid = uuid;
			handler.onMessage(this.message2);
		}
	}
}
