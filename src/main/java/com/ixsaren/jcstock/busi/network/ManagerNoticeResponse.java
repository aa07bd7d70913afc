/*
 * Logs the raw body, parses it into a NoticeDetail.NoticeDetailList, and sends a type-361
 * TMessage. A failure is logged through Logger.logError with the exception message, and the
 * callback is not called.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NoticeDetail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class ManagerNoticeResponse extends BaseResponseListener {

    private String logTag = "GetManagerNoticeResponse";

    public ManagerNoticeResponse(MessageListener callback) {
        // 361 is given to the superclass and is also used as the message type below.
        super(callback, 361);
    }

    @Override
    public void onResponse(String body) {
        // Logging happens before the try, so a null body is logged as "onResponsenull".
        Logger.logInfo(logTag, "onResponse" + body);
        try {
            ResponseBean<NoticeDetail.NoticeDetailList, Object> responseBean = this.parseResponse(body, NoticeDetail.NoticeDetailList.class, Object.class);
            Header respHeader = responseBean.getHeader();
            message = new TMessage(361,
                    respHeader.getResponseCode(), 0, responseBean.getResponseData(), respHeader.getErrorMessage());
            if (callback != null) {
                message.uuid = uuid;
                callback.onMessage(message);
            }
        } catch (Exception e) {
            Logger.logError("onResponse", e.getMessage());
        }
    }

}
