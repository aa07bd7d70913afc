/*
 * Leaves the video queue by posting the shared header and the caller's VideoEnqueue, under
 * request_data, to the fixed videoDequeue path.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出视频排队
 */
public class VideoDequeueRequest extends OaPostRequest {

    private VideoEnqueue videoEnqueue = null;
    private final static String path = "/account/videoDequeue";

    /**
     * Note the argument order: userInfo comes before videoEnqueue, unlike the VerifyCode requests,
     * where the code comes before userInfo.
     */
    public VideoDequeueRequest(final HeaderCapturingResponse response,
                               final ClientInfo userInfo,VideoEnqueue videoEnqueue) {
        super(path, response, userInfo);
        this.videoEnqueue = videoEnqueue;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("header", header);
        // The VideoEnqueue is serialised as it stands when the body is built, and a null value is
        // stored as null.
        paramMap.put("request_data",videoEnqueue);
        return toJson(paramMap);
    }
}
