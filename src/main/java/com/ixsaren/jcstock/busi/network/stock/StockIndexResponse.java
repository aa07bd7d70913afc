/*
 * Logs the raw text of a KLineIndex reply, parses it on the calling thread, and passes it to the
 * callback as a TMessage with id 127 together with the header's code and error text.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.klineindex.KLineIndex;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 获取证券指标数据
 */
public class StockIndexResponse extends BaseResponseListener<KLineIndex> {

    private String logTag = "GetStockIndexResponse";

    public StockIndexResponse(MessageListener callback) {
        super(callback, 127);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);

        // parseResponse runs on whatever thread invokes onResponse, so the whole reply is parsed
        // there before the callback.
        ResponseBean<KLineIndex, Object> responseBean = this.parseResponse(
                response,
                KLineIndex.class,
                Object.class);

        Header header = responseBean.getHeader();
        message = new TMessage(127,
                header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        // The message is stored in the listener's field whether or not a callback is set.
        if (callback != null) {
            message.uuid = this.uuid;
            callback.onMessage(message);
        }
    }
}
