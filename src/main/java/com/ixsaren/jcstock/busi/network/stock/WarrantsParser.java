/*
 * Handles the warrant market-list reply. onResponse parses the string into a WarrantsMarketList
 * body, pairs it with the header's code and error text in a TMessage, and stores it in the
 * inherited message field before delivery. ParamStockRequest uses this parser on its cached
 * warrant path.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.WarrantsMarketList;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Parses the warrant / CBBC market list into WarrantsMarketList as message 332.
 */
public class WarrantsParser extends BaseResponseListener<WarrantsMarketList> {

	/**
	 * The id 332 is duplicated in onResponse, so both must change together.
	 */
	public WarrantsParser(MessageListener callback) {
		super(callback, 332);
	}

	@Override
	public void onResponse(String response) {
		ResponseBean<WarrantsMarketList, Object> responseBean = this.parseResponse(
				response,
				WarrantsMarketList.class,
				Object.class);

		Header header = responseBean.getHeader();
		message = new TMessage(332,
				header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
		// The message is stored even with no listener; only delivery depends on this check.
		if (callback != null) {
			message.uuid = this.uuid;
			callback.onMessage(message);
		}
	}
}
