/*
 * Turns an account-info reply into a TMessage with code 220 that carries only the header's
 * response code and error text, and delivers it to the callback on the thread that called
 * onResponse.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;

public class AccountInfoResponse extends BaseResponseListener {
    private String tag = "getAccountInfoResponse";

    public AccountInfoResponse(MessageListener callback)
    {
        super(callback, 220);
    }

    @Override
    public void onResponse(String response) {
        // The base handling runs before getHeader2 is read below.
        super.onResponse(response);

        Logger.logInfo(tag, "onResponse ：" + response);
        Header header = getHeader2();
        message  = new TMessage(220, header.getResponseCode(), 0,
                0, header.getErrorMessage());
        if (callback!=null) {
            // The message is tagged with this listener's uuid before delivery; with no callback,
            // nothing is sent.
            message.uuid = uuid;
            this.callback.onMessage(message);
        }
    }
}
