/*
 * Parses a news search reply into a NewsThumbnail.NewsList and delivers it as a message of type
 * 360 with the response code and error text. A null reply returns at once, so the listener hears
 * nothing. Otherwise the message goes to the listener when one is set.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class NewsSearchSuggestResponse extends BaseResponseListener {

    private String logTag = "GetNewsSearchSuggestResponse";

    public NewsSearchSuggestResponse(MessageListener listener) {
        super(listener, 360);
    }

    @Override
    public void onResponse(String response) {
        if (response == null)
            return;

        Logger.logError("TAG", response);
        ResponseBean respBean = parseResponse(response, NewsThumbnail.NewsList.class, Object.class);

        Header header = respBean.getHeader();
        Integer status = header.getResponseCode();
        // Message type 360 matches the value passed to the base constructor.
        message = new TMessage(360, status, 0, respBean.getResponseData(), header.getErrorMessage());

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
