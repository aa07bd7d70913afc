/*
 * Sends the account to the getNewStockMatch path on the host passed to the superclass as url. The
 * reply goes to BrokerCancelListener.
 */
package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Allotment-number (match) query of an IPO account on the trade host given by the caller.
 */
public class BrokerCancelRequest extends EncryptedRequest {

	private static final String URL_PATH = "/exchange/getNewStockMatch";
	/**
	 * Kept until buildBody runs, so the account is read when the body is built, not when the
	 * request is made.
	 */
	private BrokerAccount account;

	public BrokerCancelRequest(BrokerCancelListener callback, ClientInfo client, BrokerAccount account, String url) {
		super(URL_PATH, callback, client, url);
		this.account = account;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// A new BrokerLoginInfo is built on every call around the stored account. request_data is
		// therefore always sent, unlike requests that drop it when null.
		BrokerLoginInfo loginInfo = new BrokerLoginInfo();
		loginInfo.setLogin(account);
		map.put("request_data", loginInfo);
		return this.toJson(map);
	}
}
