/*
 * Parses a StockIndexList reply on the calling thread and delivers it as a TMessage with id 24. It
 * logs the raw text and, unlike its sibling listeners, checks the parsed bean and its header
 * before using them.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockIndex;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class StockIndexListResponse extends BaseResponseListener<StockIndex.StockIndexList> {

    private String logTag = "GetStockIndexListResponse";

    public StockIndexListResponse(MessageListener callback) {
        super(callback, 24);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);

        ResponseBean<StockIndex.StockIndexList, Object> responseBean = this.parseResponse(
                response,
                StockIndex.StockIndexList.class,
                Object.class);

        // If parseResponse yields null, or a bean without a header, the reply is logged and
        // dropped, and the callback is not called.
        if (responseBean == null || responseBean.getHeader() == null) {
            Logger.logInfo(logTag, "onResponse could not parse response");
            return;
        }
        Header header = responseBean.getHeader();
        message = new TMessage(24,
                header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        // The message is built even when there is no callback, and uuid is set only when the
        // message is delivered.
        if (callback != null) {
            message.uuid = this.uuid;
            callback.onMessage(message);
        }
    }
}
