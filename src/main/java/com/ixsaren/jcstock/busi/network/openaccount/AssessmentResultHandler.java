/*
 * Builds a TMessage tagged 210 from the risk-assessment reply. After super.onResponse, the body is
 * parsed with AssessmentResult as the response-data type, while the code and error text come from
 * getHeader2. RiskAssessmentRequest takes this handler type in its constructor.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.AssessmentResult;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

// 210
public class AssessmentResultHandler extends HeaderCapturingResponse {
    public AssessmentResultHandler(MessageListener handler){
        super(handler, 210);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);


        ResponseBean bean = parseResponse(result, AssessmentResult.class, Object.class);
        Header header = getHeader2();

        this.message2 = new TMessage(210, header
                .getResponseCode().intValue(), 0, bean.getResponseData(),
                header.getErrorMessage());
        // Without errorListener the message is only kept in message2.
        if (this.errorListener != null) {
            this.message2.uuid = uuid;
            this.errorListener.onMessage(this.message2);
        }
    }
}
