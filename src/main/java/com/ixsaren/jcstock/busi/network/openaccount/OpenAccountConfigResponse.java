/*
 * Parses the open-account configuration reply into OpenAccountConfig and wraps the header code,
 * the data and the error text in a TMessage with id 1241, stored in resultMessage and sent to the
 * listener if set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OpenAccountConfig;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class OpenAccountConfigResponse extends HeaderCapturingResponse {
    public OpenAccountConfigResponse(MessageListener errorListener) {
        super(errorListener, 1241);
    }

    @Override
    public void onResponse(String string) {
        // There is no logging and no super.onResponse call here, so the header comes from the
        // parsed bean.
        ResponseBean<OpenAccountConfig,Object> responseBean
                = parseResponse(string, OpenAccountConfig.class,Object.class);
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(1241,
                header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }

}
