/*
 * Parses an image upload reply into ImageItem.ImageItemList. It passes a message of type 16, with
 * the response code, the parsed items and the error text, to the listener when one is set.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.ImageItem;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class UploadImageResponse extends BaseResponseListener {

	private static final String LOG_TAG = "UploadImageResponse";

    public UploadImageResponse(MessageListener listener) {
		super(listener);
	}

	@Override
	public void onResponse(String response) {
        Logger.logInfo(LOG_TAG, "onResponse: " + response);
        ResponseBean respBean = parseResponse(response, ImageItem.ImageItemList.class, Object.class);

        Header header = respBean.getHeader();
        Integer status = header.getResponseCode();
        // Type 16 is fixed in this call; the constructor passes no message type to the base class.
        message = new TMessage(16, status, 0, respBean.getResponseData(), header.getErrorMessage());

		if (callback != null){
			message.uuid = uuid;
			callback.onMessage(message);
		}
	}
}
