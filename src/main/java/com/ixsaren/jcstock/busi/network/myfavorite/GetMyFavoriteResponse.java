/*
 * Turns the favourites reply into a TMessage synchronously, on the thread that calls onResponse.
 * It parses response_data as a list of KeepNews and copies the header's code and error text into
 * the message. The message goes to the callback only when one is registered.
 */
package com.ixsaren.jcstock.busi.network.myfavorite;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.network.BaseResponseListener;

import java.util.ArrayList;

public class GetMyFavoriteResponse extends BaseResponseListener {

    private String tag = "GetMyFavoriteResponse";

    public GetMyFavoriteResponse(MessageListener msgListener) {
        super(msgListener, 65);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, MyFavoriteList.class, Object.class);
        Header header = responseBean.getHeader();
        // The base is constructed with id 65, but the message sent carries id 66. Receivers switch
        // on the message's value.
        message = new TMessage(66,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());


        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }

    }


    /**
     * A named subclass lets parseResponse get a class literal that fixes the element type to
     * KeepNews. A generic List<KeepNews> cannot be written as a class literal.
     */
    public static class MyFavoriteList extends ArrayList<KeepNews> {

    }


}
