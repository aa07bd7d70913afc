/*
 * Parses the red-dot status reply into a RedHotPointInfo and sends it to the callback as a
 * TMessage with id 348. The header's response code and error text come with it. MyMessageRequest's
 * red-hot constructor pairs with this listener.
 */
package com.ixsaren.jcstock.busi.network.mymessage;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.RedHotPointInfo;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetRedHotPointResponse extends BaseResponseListener {

    private String tag = "GetRedHotPointResponse";

    public GetRedHotPointResponse(MessageListener msgListener) {
        super(msgListener, 348);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, RedHotPointInfo.class, Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(348,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());

        // The uuid is copied even when there is no callback, so the stored message stays stamped.
        message.uuid = uuid;
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
