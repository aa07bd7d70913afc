/*
 * Asks /user/getfeedbacklist for a feedback list. The ProblemFeedback given to the constructor
 * goes beside the header as request_data, and GetFeedbackListResponse handles the reply.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class GetFeedbackListRequest extends RetryPostRequest {

    private static final String PATH = "/user/getfeedbacklist";
    /**
     * Passed through unchanged; a null value goes into the map as is.
     */
    private ProblemFeedback problemFeedback = null;
    public GetFeedbackListRequest(GetFeedbackListResponse listener, ProblemFeedback pf, ClientInfo use) {
        super(PATH, listener, use);
        this.problemFeedback = pf;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", problemFeedback);
        return toJson(request);
    }
}
