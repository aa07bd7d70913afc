/*
 * Builds the request asking how often a broker account has day-traded. The account is wrapped in a
 * new BrokerLoginInfo each time the body is built.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

public class DayTradingFrequencyRequest extends EncryptedRequest {

	
	private static final String DAY_TRADING_PATH = "/exchange/getDayTradingFrequency";
	BrokerAccount accountInfo;
	final int timeoutMs = 20000;
	
	public DayTradingFrequencyRequest(DayTradingRequestQueue listener, ClientInfo session, BrokerAccount broker, String tag) {
		super(DAY_TRADING_PATH, listener, session, tag);
		// Volley's DefaultRetryPolicy grows the timeout by itself times 2 on each retry. Across
		// the first try and 3 retries that gives 20 s, then 60 s, 180 s and 540 s.
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 3, 2f));
		this.session = session;
		this.accountInfo = broker;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		// The wrapper has only its login set, so request_data carries just this account.
		BrokerLoginInfo brokerLoginInfo = new BrokerLoginInfo();
		brokerLoginInfo.setLogin(accountInfo);
		rqJson.put("header", header);
		rqJson.put("request_data", brokerLoginInfo);
		return this.toJson(rqJson);
	}
}
