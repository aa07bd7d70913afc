/*
 * Parses a viewpoint list reply into the nested ViewpointList type. It then delivers a message of
 * type 11, holding the response code, the list and the error text, to the listener when one is
 * set. Type 11 is also the value given to the base constructor.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.busi.service.ViewpointService;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import java.util.ArrayList;

import callbacks.MessageListener;

/**
 * Event handler for get View point list request
 */
public class GetViewPointListResponse extends BaseResponseListener {
    private String logTag = "GetViewPointListResponse";
    public GetViewPointListResponse(ViewpointService viewpointService, MessageListener listener) {
        super(listener, 11);
    }


    @Override
    public void onResponse(String response) {
        Logger.logInfo(logTag, "onResponse" + response);
        ResponseBean respBean = parseResponse(response, ViewpointList.class, Object.class);

        Header header = respBean.getHeader();
        Integer status = header.getResponseCode();
        message = new TMessage(11, status, 0, respBean.getResponseData(), header.getErrorMessage());

        if (callback != null) {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }


    /**
     * A named subclass of ArrayList<Viewpoint> gives the parser a concrete class. Because of type
     * erasure, ArrayList.class alone cannot carry the element type.
     */
    public static class ViewpointList extends ArrayList<Viewpoint> { // For json mapping
        private static final long serialVersionUID = 1L;

        public ViewpointList() {
            super();
        }
    }
}
