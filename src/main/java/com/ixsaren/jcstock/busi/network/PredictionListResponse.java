/*
 * Parses a prediction list reply into PredictionInfo.PredictionList and records the server time
 * from the header in GlobalState.lastSyncTime. It then passes a message of type 50, holding code,
 * data and error text, to the listener when one is set.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.PredictionInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class PredictionListResponse extends BaseResponseListener {

    private String logTag = "GetPredictionResponse";

    public PredictionListResponse(StockRequestFactory srf, MessageListener listener) {
        super(listener, 50);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        ResponseBean respBean = parseResponse(response, PredictionInfo.PredictionList.class, Object.class);

        Header header = respBean.getHeader();
        // Set before the callback runs, so a listener that reads GlobalState.lastSyncTime sees
        // this reply's server time.
        GlobalState.lastSyncTime = header.getSystemTime();
        // A local variable, so the inherited message field is not changed here, unlike in the
        // other handlers.
        TMessage message = new TMessage(50, header.getResponseCode(), 0, respBean.getResponseData(), header.getErrorMessage());

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }

}
