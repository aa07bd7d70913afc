/*
 * Wraps the status reply in a TMessage with id 213 carrying the parsed AccountStatus, stores it in
 * resultMessage, and, when a listener is set, tags it with uuid and delivers it.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.AccountStatus;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class AccountStatusResponse extends HeaderCapturingResponse {

    public AccountStatusResponse(MessageListener errorListener) {
        super(errorListener, 213);
    }

    @Override
    public void onResponse(String string) {
        // The superclass sees the raw text first, and the header below comes from getHeader()
        // rather than the parsed bean, so this call must stay ahead of it.
        super.onResponse(string);
        ResponseBean<AccountStatus,Object> responseBean =
                parseResponse(string,AccountStatus.class,Object.class);
        Header header = getHeader();
        // Keep this 213 in step with the id passed to super in the constructor.
        TMessage msg = new TMessage(213, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
