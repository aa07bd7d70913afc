/*
 * Turns a reset-type-change reply into a TMessage with request code 370 and delivers it to the
 * callback with the listener's uuid.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class ResetTypeChangeResponse extends BaseResponseListener {

	private String responseName = "ResetTypeChangeResponse";
	
	public ResetTypeChangeResponse(MessageListener callBack) {
		super(callBack, 370);
	}

	@Override
	public void onResponse(final String response) {
		// A null reply returns before the base handling, so the callback never hears of it. Any
		// other reply is first logged in full through Logger.logError.
		if(response == null) return;
		Logger.logError("TAG", response);
		super.onResponse(response);  
		
		Header header = getHeader2(); 
		message = new TMessage(370, header.getResponseCode(), 0, 0, header.getErrorMessage());
		
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}

}
