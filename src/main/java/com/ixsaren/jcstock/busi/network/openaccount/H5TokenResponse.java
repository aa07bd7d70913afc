/*
 * Parses a reply whose data is an H5Token and forwards it to errorListener as a TMessage with code
 * 1250, carrying the header's response code and error message and tagged with this listener's
 * uuid.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.H5Token;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;
import callbacks.MessageListener;

public class H5TokenResponse extends HeaderCapturingResponse{
	private String logTag="GetH5TokenResponse";


	public H5TokenResponse(MessageListener callback) {
		super(callback, 1250);
	}

	@Override
	public void onResponse(String response)  {

		Logger.logInfo(logTag, "onResponse");
		// super.onResponse is not called here, so the status comes straight from the parsed
		// ResponseBean's header.
		ResponseBean resultsBean = parseResponse(response,H5Token.class,Object.class);

		Header headerTemp= resultsBean.getHeader();
		message2 = new TMessage(1250, headerTemp.getResponseCode().intValue(), 0, resultsBean.getResponseData() , headerTemp.getErrorMessage());

		if(errorListener != null)
		{
			message2.uuid = this.uuid;
			errorListener.onMessage(message2);
		}
	}
}
