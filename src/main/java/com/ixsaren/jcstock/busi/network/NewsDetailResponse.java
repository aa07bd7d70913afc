/*
 * Logs the raw body, parses it into a NewsDetail, and sends a type-19 TMessage with the header's
 * code and error text to the callback.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsDetail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * @summary 新闻详情响应
 *
 */
public class NewsDetailResponse extends BaseResponseListener {
	private String logTag = "GetNewsDetailResponse";
    public NewsDetailResponse(MessageListener callback) {
    	// 19 is given to the superclass and repeated as the message type below.
    	super(callback, 19);
    }
	
	@Override
	public void onResponse(String body) {

			Logger.logInfo(logTag, "onResponse" + body);
			
			// With no try/catch, a parse exception propagates out of onResponse and no message is
			// sent.
			ResponseBean<NewsDetail, Object> responseBean = this.parseResponse(body, NewsDetail.class, Object.class);
				
			Header respHeader = responseBean.getHeader();
			message = new TMessage(19, 
					respHeader.getResponseCode(), 0, responseBean.getResponseData(), respHeader.getErrorMessage());
			if(callback != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
	}

}
