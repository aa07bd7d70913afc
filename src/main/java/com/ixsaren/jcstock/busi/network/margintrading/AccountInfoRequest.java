/*
 * Requests account info on the account info path with a 20 second Volley timeout and no retries.
 * Both constructors set the same retry policy and store the session and account; the second also
 * passes a uuid to super. buildBody wraps the account in a MarginBrokerAccount with trade type 2
 * and serializes it next to the header.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.margintrading.MarginBrokerAccount;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class AccountInfoRequest extends EncryptedRequest{
	private static final String accountInfoPath = "/exchange/getAccountInfo";
	/**
	 * volley超时时间
	 */
	final int timeoutMillis = 20000;

	BrokerAccount account;
	
	public AccountInfoRequest(AccountInfoHandler handler, ClientInfo session,BrokerAccount account) {
		super(accountInfoPath, handler, session);
		// Volley's DefaultRetryPolicy takes the initial timeout, the retry count and a backoff
		// multiplier; 1.0f leaves the timeout unchanged.
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMillis,
				0//重试次数
				, 1.0f));
		this.session = session;
		this.account = account;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();

		MarginBrokerAccount brokerAccount = new MarginBrokerAccount();
		brokerAccount.setLogin(account);
		// The trade type is fixed to 2 for every account info request.
		brokerAccount.setTradeType(2);
		body.put("header", header);
		body.put("request_data", brokerAccount);
		return toJson(body);
	}
	
	public AccountInfoRequest(AccountInfoHandler handler, ClientInfo session,
			BrokerAccount account, String uuid) {
		super(accountInfoPath, handler, session, uuid);
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMillis,
				0//重试次数
				, 1.0f));
		this.session = session;
		this.account = account;
	}


}
