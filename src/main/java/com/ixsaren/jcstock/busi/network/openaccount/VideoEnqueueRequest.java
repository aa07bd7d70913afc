/*
 * Builds the POST to /account/videoEnqueue. The caller's VideoEnqueue goes under request_data next
 * to the shared header. VideoEnqueue is also the type GetCertiAudioResponse parses its reply into.
 * The client info is passed only to super, and the reply goes to the HeaderCapturingResponse
 * given.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class VideoEnqueueRequest extends OaPostRequest{
    private static final String PATH_URL = "/account/videoEnqueue";

    private VideoEnqueue videoEnqueue = null;

    public VideoEnqueueRequest(HeaderCapturingResponse headerCapturingResponse,
                               ClientInfo clientInfo,
                               VideoEnqueue videoEnqueue) {

        super(PATH_URL, headerCapturingResponse, clientInfo);
        // The same object is read again in buildBody, so changes made to it before sending are
        // carried in the body.
        this.videoEnqueue = videoEnqueue;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        map.put("request_data", videoEnqueue);

        String jsonString = toJson(map);

        return jsonString;
    }
}
