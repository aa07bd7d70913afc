/*
 * Parses the message-summary reply into a MessageClassificationList and sends it to the callback
 * as a TMessage with id 349. The header's response code and error text travel with the data, so
 * error replies reach the callback too.
 */
package com.ixsaren.jcstock.busi.network.mymessage;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MessageClassificationList;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetAbstractNewsResponse extends BaseResponseListener {

    private String tag = "GetAbstractNewsResponse";

    public GetAbstractNewsResponse(MessageListener msgListener) {
        super(msgListener, 349);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, MessageClassificationList.class, Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(349,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());

        // The uuid is stamped before the callback check. The message stored in the field carries
        // it even when no one listens.
        message.uuid = uuid;

        if (callback != null) {
            // The data arrives as Object, so receivers cast it back to MessageClassificationList.
            callback.onMessage(message);
        }
    }
}
