/*
 * Sends one of three message-centre POSTs, chosen by the constructor. Java overloading on the
 * listener type picks the path: summary, page, or red-dot status. Only the page form stores a
 * MyMessageRequestParameter. buildBody adds request_data only when that parameter is set, so the
 * other two send the header alone.
 */
package com.ixsaren.jcstock.busi.network.mymessage;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageRequestParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class MyMessageRequest extends RetryPostRequest {

    private static final String PATH_ABSTRACT = "/news/msg/getAbstract";
    private static final String PATH_PAGE = "/news/msg/page";
    private static final String PATH_REDHOT = "/news/msg/redhot";

    /**
     * This stays null for the summary and red-dot constructors. That null is what keeps
     * request_data out of their bodies.
     */
    private MyMessageRequestParameter request;

    public MyMessageRequest(GetAbstractNewsResponse getAbstractNewsResponse, ClientInfo accountInfo) {
        super(PATH_ABSTRACT, getAbstractNewsResponse, accountInfo);
    }

    /**
     * A null parameter here gives the same header-only body as the other two paths.
     */
    public MyMessageRequest( GetNewMessageResponse getNewMessageResponse, ClientInfo accountInfo,MyMessageRequestParameter myMessageRequestParameter) {
        super(PATH_PAGE, getNewMessageResponse, accountInfo);
        this.request=myMessageRequestParameter;
    }

    public MyMessageRequest(GetRedHotPointResponse getRedHotPointResponse, ClientInfo accountInfo) {
        super(PATH_REDHOT, getRedHotPointResponse, accountInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // Skipping the key, rather than mapping it to null, leaves the body as just {"header":...}
        // for those paths.
        if (request!=null)
        {
            map.put("request_data",request);
        }

        String jsonString = toJson(map);

        return jsonString;
    }
}
