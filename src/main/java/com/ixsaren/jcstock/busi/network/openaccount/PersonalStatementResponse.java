/*
 * Handles the personal-statement reply. It logs the text, parses it into PersonalStatements, and
 * builds a TMessage with id 1246 from the header code, that data and the error message, then
 * stores it and delivers it to the listener when one is set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.PersonalStatements;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class PersonalStatementResponse extends HeaderCapturingResponse {
    private String responseTag = "GetPersonalStatementResponse";

    public PersonalStatementResponse(MessageListener errorListener) {
        super(errorListener, 1246);
    }

    @Override
    public void onResponse(String string) {
        // The logged text includes the whole reply body.
        Logger.logInfo(responseTag, "onResponse" + string);
        ResponseBean<PersonalStatements,Object> responseBean
                = parseResponse(string, PersonalStatements.class,Object.class);
        // super.onResponse is not called, so getHeader() would not reflect this reply. The header
        // is taken from the parsed bean.
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(1246, header.getResponseCode(),
                0,responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
