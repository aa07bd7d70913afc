/*
 * Logs the raw bank-list reply and parses it into a ResponseBean of Banks. It then wraps the
 * header's code, the data and the error text in a TMessage with id 1233, keeps it in
 * resultMessage, and passes it to the listener if one is set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Banks;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class BankListResponse extends HeaderCapturingResponse {

    private String responseTag = "GetBankListResponse";

    public BankListResponse(MessageListener errorListener) {
        super(errorListener, 1233);
    }

    @Override
    public void onResponse(String string) {
        // The logged line includes the whole reply body.
        Logger.logInfo(responseTag, "onResponse"+string);
        ResponseBean<Banks,Object> responseBean = parseResponse(string,Banks.class,Object.class);
        // super.onResponse is not called here, so the header is taken from the parsed bean instead
        // of getHeader().
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(1233, header.getResponseCode(),
                0 , responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
