/*
 * Logs the raw body, parses it into a BosBean.BosBeanList, and sends a type-401 TMessage to the
 * callback with the header's code and error text.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.trade.accountdetail.BosBean;

public class BosAbstractResponse extends BaseResponseListener {
	private String logTag = "GetBosAbstractResponse";
	private TMessage resultMessage;
    public BosAbstractResponse(MessageListener callback) {
    	// The superclass is registered with 401, the same type this class puts on its message.
    	super(callback, 401);
    }
	
	@Override
	public void onResponse(String body) {

			Logger.logInfo(logTag, "onResponse" + body);
			
			// There is no try/catch here, so a parse exception propagates to whoever calls
			// onResponse.
			ResponseBean<BosBean.BosBeanList, Object> responseBean = this.parseResponse(body, BosBean.BosBeanList.class, Object.class);
				
			Header respHeader = responseBean.getHeader();
			resultMessage = new TMessage(401, 
					respHeader.getResponseCode(), 0, responseBean.getResponseData(), respHeader.getErrorMessage());
			if(callback != null){
				// The uuid is copied from the listener onto the message just before delivery.
				resultMessage.uuid = uuid;
				callback.onMessage(resultMessage);
			}
	}

}
