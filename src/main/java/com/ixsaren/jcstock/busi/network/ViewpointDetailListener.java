/*
 * Parses the reply to a viewpoint detail request into a ViewpointDetail and delivers it to the
 * callback as a type-12 TMessage carrying the reply code, error text and request uuid.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.ViewpointDetail;
import com.ixsaren.jcstock.busi.service.ViewpointService;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.ResponseBean;
import com.ixsaren.jcstock.network.ResponseListener;

import callbacks.MessageListener;

/**
 * 观点详情请求的响应处理
 *
 */
public class ViewpointDetailListener extends ResponseListener {

	private String tag = "GetViewPointDetailResponse";

	public ViewpointDetailListener(ViewpointService mService, MessageListener callBack) {
		super(callBack);
	}

	@Override
	public void onResponse(String responseText) {

		Logger.logInfo(tag, "onResponse" + responseText);

		try {
			ResponseBean<ViewpointDetail, Object> rs = parseResponse(responseText, ViewpointDetail.class, Object.class);

			Header resHeader = rs.getHeader();

			TMessage msg = new TMessage(12, resHeader.getResponseCode(), 0, rs.getResponseData(), resHeader.getErrorMessage());

			this.message = msg;
			MessageListener callback = this.callback;
			if (callback != null) {
				msg.uuid = uuid;
				callback.onMessage(msg);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
