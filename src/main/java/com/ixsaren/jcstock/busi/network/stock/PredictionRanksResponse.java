/*
 * Parses prediction ranking responses synchronously inside onResponse and forwards a TMessage to
 * the listener. The message's first argument is 25, the same value given to the base constructor,
 * and its third argument is the rank type chosen at construction.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.PredictionRanking;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class PredictionRanksResponse extends BaseResponseListener<String> {
    private String logTag = "GetPredictionRanksResponse";
    /**
     * The default of 1 is always overwritten by the constructor argument.
     */
    private int rankType = 1;
    public PredictionRanksResponse(int ranktype, MessageListener callback) {
        super(callback, 25);
        this.rankType = ranktype;
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        // This runs on the calling thread with no try/catch, so any exception thrown while parsing
        // or reading the header leaves onResponse before the listener is reached.
        ResponseBean<PredictionRanking.PredictionRankings, Object> responseBean = parseResponse(response, PredictionRanking.PredictionRankings.class, Object.class);
        Header header = responseBean.getHeader();
        // rankType fills the third slot that the other responses in these packages set to 0.
        message = new TMessage(25, header.getResponseCode(),
                rankType, responseBean.getResponseData(), header.getErrorMessage());

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
