/*
 * Parses a hot-components response into a TMessage with type code 41 and a
 * ComponentsBean.ComponentStockList payload and delivers it straight to the callback. Unlike the
 * AsyncTask-based handlers, parsing runs on whichever thread calls onResponse.
 */
package com.ixsaren.jcstock.busi.network.hot;

import com.ixsaren.jcstock.busi.POJO.ComponentsBean;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Desc:解析响应的成分股数据
 */
public class HotComponentsResponseHandler extends BaseResponseListener {
    private String responseName = "GetHotComponentsResponse";
    /**
     * Holds the most recent message; each response replaces it.
     */
    private TMessage lastMessage;
    public HotComponentsResponseHandler(MessageListener callback) {
        super(callback, 41);
    }

    @Override
    public void onResponse(String s) {
        Logger.logInfo(responseName, "onResponse" + s);

        // There is no try/catch here, so an exception from parseResponse, or a null header,
        // propagates out of onResponse and nothing is delivered.
        ResponseBean responseBean= parseResponse(s, ComponentsBean.ComponentStockList.class,Object.class);
        Header header=responseBean.getHeader();
        lastMessage=new TMessage(41,header.getResponseCode(),0,responseBean.getResponseData(),header.getErrorMessage());
        if(callback!=null){
            lastMessage.uuid=uuid;
            callback.onMessage(lastMessage);
        }
    }

}
