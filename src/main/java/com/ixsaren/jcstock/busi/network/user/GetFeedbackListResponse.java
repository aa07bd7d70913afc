/*
 * Lets the base class handle the raw response first, then parses it into a ProblemFeedbackList.
 * The listener receives a type 57 TMessage with the code, the list and the error message, tagged
 * with the request uuid.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class GetFeedbackListResponse extends BaseResponseListener {
    public GetFeedbackListResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        // The base handler sees the raw string before it is parsed again here with the list type.
        super.onResponse(response);
        ResponseBean<ProblemFeedback.ProblemFeedbackList, Object> rspbean = parseResponse(response, ProblemFeedback.ProblemFeedbackList.class, Object.class);
        Header header = rspbean.getHeader();
        message = new TMessage(57,
                header.getResponseCode(), 0, rspbean.getResponseData(), header.getErrorMessage());
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
