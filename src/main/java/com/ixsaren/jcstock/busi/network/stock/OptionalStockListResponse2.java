/*
 * Parses a stock list reply, in which each entry is an OptionalStockWithFlag, and delivers it as a
 * TMessage with id 28. Unlike the task-based listeners, it parses and calls back on the same
 * thread that calls onResponse.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 获取证券列表
 */
public class OptionalStockListResponse2 extends BaseResponseListener<OptionalStockWithFlag.OptionalStockWithFlagList> {

    private String logTag = "GetOptionalStockListResponse";

    public OptionalStockListResponse2(MessageListener callback) {
        super(callback, 28);
    }

    @Override
    public void onResponse(String response) {
        // A null reply is dropped silently, with no callback.
        if (response == null) return;
        ResponseBean<OptionalStockWithFlag.OptionalStockWithFlagList, Object> responseBean = this.parseResponse(
                response,
                OptionalStockWithFlag.OptionalStockWithFlagList.class,
                Object.class);

        Header header = responseBean.getHeader();
        message = new TMessage(28,
                header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        // The message is always built here, and only the callback may be absent.
        if (callback != null) {
            message.uuid = this.uuid;
            callback.onMessage(message);
        }
    }
}
