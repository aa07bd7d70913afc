/*
 * Turns the server reply to an agree request into a message of type 13 that carries only the
 * response code and error text, with no data. The raw reply goes to the base class first, and the
 * header is then read through getHeader2; the message reaches the listener only when one is set.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.network.BaseResponseListener;

import java.util.ArrayList;

import callbacks.MessageListener;

public class AgreeViewPointResponse extends BaseResponseListener {

    public AgreeViewPointResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);

        Header header = getHeader2();
        Integer status = header.getResponseCode();
        message = new TMessage(13, status, 0, 0, header.getErrorMessage());
        if (callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }


    /**
     * Named subclass so a JSON mapper has a concrete class for a viewpoint array; onResponse here
     * does not use it.
     */
    public static class ViewpointList extends ArrayList<Viewpoint> { // For json mapping
        private static final long serialVersionUID = 1L;

        public ViewpointList() {
            super();
        }
    }
}
