/*
 * Handles the deposit-certificate submission reply on the calling thread. A null body is dropped.
 * Otherwise the body is logged, the base onResponse runs on it, and the body is parsed into a
 * NeedProofBean. The TMessage takes its response code and error message from getHeader2() and only
 * its payload from this parse; it is stored in result and goes to the callback if one is set.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.deposit.bean.NeedProofBean;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * 提交存款凭证
 * 响应对象
 */
public class SubmitDepositCertResponseHandler extends BaseResponseListener {

    private String logTag = "SubmitDepositCertResponse";


    public SubmitDepositCertResponseHandler(MessageListener listener) {
        super(listener, 364);
    }

    @Override
    public void onResponse(String response) {

        if (response == null) {
            return;
        }

        Logger.logError("TAG",response);

        // The base handling runs first on the same body, before getHeader2() is read and before
        // this method's own parse.
        super.onResponse(response);
        Header header = getHeader2();

        ResponseBean<NeedProofBean, Object> result = parseResponse(response, NeedProofBean.class, Object.class);

        // Built whatever the response code, so the callback also sees error replies.
        TMessage message = new TMessage(364, header.getResponseCode(),
                0, result.getResponseData(), header.getErrorMessage());
        this.result = message;

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
