/*
 * Parses the prediction results and forwards them. onResponse reads the reply through the
 * inherited parseResponse with PredictionList as the body type. It then wraps the header's code
 * and error text and that body in a TMessage and keeps it in the inherited field before delivering
 * it.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.PredictionInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the prediction results into PredictionInfo.PredictionList as message 23.
 */
public class PredictionRequestHost extends BaseResponseListener<PredictionInfo.PredictionList> {

	/**
	 * The id 23 passed here is duplicated as a literal in onResponse; keep both in step.
	 */
	public PredictionRequestHost(MessageListener callback) {
		super(callback, 23);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<PredictionInfo.PredictionList, Object> responseBean = this.parseResponse(
				response,
				PredictionInfo.PredictionList.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(23,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// The uuid is set on the message only when a listener will receive it.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
