/*
 * Parses a sub-account reply synchronously, on the thread that calls onResponse, and delivers a
 * TMessage with code 366 carrying the Subaccount payload. A null reply returns early without any
 * callback. Any exception from parseResponse is not caught here.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Subaccount;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class SubaccountResponse extends BaseResponseListener {
    private String tag = "GetSubaccountResponse";

    public SubaccountResponse(MessageListener callback) {
        super(callback, 366);
    }

    @Override
    public void onResponse(String response) {
        if (response == null)
            return;
        Logger.logError(tag, response);
        ResponseBean<Subaccount, Object> responseBean = parseResponse(response, Subaccount.class,
                Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(366,
                header.getResponseCode(), 0, responseBean.getResponseData(),
                header.getErrorMessage());
        if (callback != null) {
            // The uuid is attached just before delivery, and only when a callback exists.
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
