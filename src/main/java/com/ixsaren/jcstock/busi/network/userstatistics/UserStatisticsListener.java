/*
 * Turns the prediction statistics reply into a TMessage of type 26, the same type passed to the
 * base class. The parsed PredictionStatisticsList is the data, along with the header's response
 * code and error message.
 */
package com.ixsaren.jcstock.busi.network.userstatistics;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserPredictionStatistics;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class UserStatisticsListener extends BaseResponseListener {
	private String logTag = "GetUserPredictionStatisticsResponse";

	public UserStatisticsListener(MessageListener callback) {
		super(callback, 26);
	}

	@Override
	public void onResponse(String result) {
        Logger.logInfo(logTag, "onResponse" + result);

		ResponseBean bean = parseResponse(result, UserPredictionStatistics.PredictionStatisticsList.class, Object.class);
        Header header = bean.getHeader();
        // The message is a local variable built only when a callback exists, so the inherited
        // message field is left untouched.
        if(callback != null){
            TMessage message = new TMessage(26, header.getResponseCode(), 
            		0, bean.getResponseData(), header.getErrorMessage());
            message.uuid = uuid;
            callback.onMessage(message);
        }
	}
}
