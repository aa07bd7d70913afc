/*
 * Handles the reply to a sub-account creation request on the calling thread, with no background
 * task. A null body is dropped. Otherwise the body is logged, parsed into a Subaccount payload and
 * wrapped in a TMessage with the header's response code and error message. That message is stored
 * as result and handed to the callback if one is set.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.Subaccount;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 创建二级账户
 * 响应参数处理对象
 */
public class GenerateSubaccountResponseHandler extends BaseResponseListener {

    private String logTag = "GenerateSubaccountResponse";

    public GenerateSubaccountResponseHandler(MessageListener listener) {
        // The value 365 is also the first TMessage argument in onResponse, so the two are kept
        // equal.
        super(listener, 365);

    }

    @Override
    public void onResponse(String response) {

        // Returning here skips logging, parsing and delivery, and leaves result holding whatever
        // it held before.
        if (response == null) {
            return;
        }
        Logger.logError(logTag,response);

        ResponseBean<Subaccount, Object> result = parseResponse(response, Subaccount.class, Object.class);

        Header header = result.getHeader();
        TMessage message = new TMessage(365, header.getResponseCode(),
                0, result.getResponseData(), header.getErrorMessage());
        this.result = message;

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
