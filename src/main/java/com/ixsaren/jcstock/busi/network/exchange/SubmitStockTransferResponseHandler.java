/*
 * Handles the stock-transfer reply on the calling thread. A null body returns with nothing stored
 * or delivered. Otherwise the body is parsed into a TrancsferResult and wrapped, with the header's
 * response code and error message, in a TMessage. That message becomes result and is passed to the
 * callback if one is set.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TrancsferResult;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class SubmitStockTransferResponseHandler extends BaseResponseListener {

    private String logTag = "SubmitStockTransferResponse";

    public SubmitStockTransferResponseHandler(MessageListener listener) {
        // 376 is repeated as the first TMessage argument in onResponse, so the two are kept equal.
        super(listener, 376);

    }

    @Override
    public void onResponse(String response) {

        if (response == null) {
            return;
        }

        ResponseBean<TrancsferResult, Object> result = parseResponse(response, TrancsferResult.class, Object.class);

        Header header = result.getHeader();
        // Built for error codes too, so the callback learns of failures through the header's code
        // and message.
        TMessage message = new TMessage(376, header.getResponseCode(),
                0, result.getResponseData(), header.getErrorMessage());
        this.result = message;

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
