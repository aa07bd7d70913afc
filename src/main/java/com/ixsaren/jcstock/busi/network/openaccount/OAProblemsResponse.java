/*
 * Handles a reply whose data is an OAProblems object: super.onResponse runs first, then the data
 * is parsed and sent to errorListener as a TMessage with code 1234, using the header from
 * getHeader2.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAProblems;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;
import callbacks.MessageListener;

public class OAProblemsResponse extends HeaderCapturingResponse {

	public OAProblemsResponse(MessageListener callback) {
		
		super(callback, 1234);
	}	

	@Override
	public void onResponse(String response)
	{
		super.onResponse(response);
		ResponseBean resultsBean = parseResponse(response,OAProblems.class,Object.class);
		
		// The status code and error text come from getHeader2, not from resultsBean's own header.
		Header headerTemp= getHeader2();
		message2 = new TMessage(1234, headerTemp.getResponseCode().intValue(), 0, resultsBean.getResponseData() , headerTemp.getErrorMessage());
	
		if(errorListener != null)
		{
			message2.uuid = this.uuid;
			errorListener.onMessage(message2);
		}
		
	}
}
