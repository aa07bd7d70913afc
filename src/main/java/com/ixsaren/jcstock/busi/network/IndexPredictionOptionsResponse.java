/*
 * Parses an index-prediction options response that has two typed parts. It records the header's
 * system time in GlobalState.lastSyncTime and sends a type-21 TMessage to the callback. Unlike the
 * other responses here, the message carries the whole ResponseBean, so the receiver can reach both
 * the IndexPredictionOptions and the IndexPredictionInfo parts. A null body returns early, and
 * exceptions are only printed.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IndexPredictionInfo;
import com.ixsaren.jcstock.busi.POJO.IndexPredictionOption;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class IndexPredictionOptionsResponse extends BaseResponseListener {
	private String logTag = "GetIndexPredictionOptionsResponse";
    public IndexPredictionOptionsResponse(MessageListener callback) {
    	super(callback, 21);
    }
	
	@Override
	public void onResponse(String body) {
        if(body == null)
            return;

        try {
            Logger.logInfo(logTag, "onResponse" + body);

            ResponseBean<IndexPredictionOption.IndexPredictionOptions, IndexPredictionInfo> responseBean = this.parseResponse(body, IndexPredictionOption.IndexPredictionOptions.class, IndexPredictionInfo.class);

            Header respHeader = responseBean.getHeader();
            // The sync time is updated for every parsed response, whatever the response code.
            GlobalState.lastSyncTime = respHeader.getSystemTime();
            message = new TMessage(21,
                    respHeader.getResponseCode(), 0, responseBean, respHeader.getErrorMessage());
            if (callback != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        }catch(Exception exception){
            exception.printStackTrace();
        }
	}

}
