/*
 * Retry-capable POST to "/news/notice/findManagerNotice". It sends the header plus the Notice
 * under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Notice;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class ManagerNoticeRequest extends RetryPostRequest {
    private static final String PATH = "/news/notice/findManagerNotice";
    /**
     * Set once in the constructor and serialized into every body this request builds.
     */
    private final Notice notice;

    /**
     * Accepts any BaseResponseListener, where most sibling requests take one specific response
     * class.
     */
    public ManagerNoticeRequest(BaseResponseListener listener, ClientInfo info, Notice notice) {
        super(PATH, listener,info);
        this.notice = notice;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String,Object> map = new HashMap<>();
        map.put("header",header);
        map.put("request_data",notice);

        return toJson(map);
    }
}
