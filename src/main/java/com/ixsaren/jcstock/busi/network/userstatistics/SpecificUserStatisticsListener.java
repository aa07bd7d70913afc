package com.ixsaren.jcstock.busi.network.userstatistics;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserPredictionStatistics;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * Parses the reply into UserPredictionStatistics and forwards it as message type 67. This is the
 * same type this listener passes to its base class.
 */
public class SpecificUserStatisticsListener extends BaseResponseListener {
	private String logTag = "GetUserPredictionStatisticsResponse";
	
	public SpecificUserStatisticsListener(MessageListener callback) {
		super(callback, 67);
	}

	@Override
	public void onResponse(String result) {
		Logger.logInfo(logTag, "onResponse" + result);

		ResponseBean bean = parseResponse(result, UserPredictionStatistics.class, Object.class);
		Header header = bean.getHeader();
        // The response code and error message are copied from the header unchanged.
        message = new TMessage(67, 
        		header.getResponseCode(), 0, 
        		bean.getResponseData(), 
        		header.getErrorMessage());
        
		if (callback != null) {
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}
}
