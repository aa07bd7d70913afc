package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the broker login of an IPO account to the trade host given by the caller; the listener decides
 * how the reply is read (BrokerAccountAddListener for an added account, BrokerAccountListener for its allotments).
 */
public class BrokerAccountRequest extends EncryptedRequest {

	private static final String URL_PATH = "/exchange/getNewStockHit";
	private BrokerAccount account;

	public BrokerAccountRequest(BrokerAccountAddListener callback, ClientInfo client, BrokerAccount account, String url) {
		super(URL_PATH, callback, client, url);
		this.account = account;
	}

	public BrokerAccountRequest(BrokerAccountListener callback, ClientInfo client, BrokerAccount account, String url) {
		super(URL_PATH, callback, client, url);
		this.account = account;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		BrokerLoginInfo loginInfo = new BrokerLoginInfo();
		loginInfo.setLogin(account);
		map.put("request_data", loginInfo);
		return this.toJson(map);
	}
}
