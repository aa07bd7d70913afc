/*
 * Handles the my-messages reply by parsing a MyMessageList, hiding the message screen's progress
 * bar and forwarding a TMessage with id 65 to the callback. Two paths build the message. When
 * response_data is absent, the header is sent with null data. Otherwise the list's getItem()
 * result is sent in place of the list object.
 */
package com.ixsaren.jcstock.busi.network.mymessage;

import android.view.View;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageList;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetMyMessageResponse extends BaseResponseListener {

    private String tag = "GetMyMessageResponse";

    public GetMyMessageResponse(MessageListener msgListener) {
        super(msgListener, 65);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, MyMessageList.class, Object.class);
        //shutdown progressbar
        if (GlobalState.myMessageActivity!=null&&GlobalState.myMessageActivity.progressBar!=null)
        {
            GlobalState.myMessageActivity.progressBar.setVisibility(View.GONE);
        }

        // The early path is needed: without it, the cast and getItem() below would throw on a
        // reply with no data. The callback still gets the code and error text.
        if (responseBean.getResponseData()==null)
        {
            Header header = responseBean.getHeader();
            message = new TMessage(65,
                    header.getResponseCode(), 0,
                    null, header.getErrorMessage());
            message.uuid = uuid;
            if (callback != null) {
                callback.onMessage(message);
            }
            return;
        }

        Header header = responseBean.getHeader();
        message = new TMessage(65,
                header.getResponseCode(), 0,
                ((MyMessageList)(responseBean.getResponseData())).getItem(), header.getErrorMessage());

        message.uuid = uuid;
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
