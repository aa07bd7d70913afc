/*
 * Builds the request for a trade verification code, sending the header and the broker login info
 * as request_data, with the reply going to the TradeHistoryBase listener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class TradeVerifyCodeRequest extends RetryPostRequest {

	
	private static final String VERIFY_CODE_PATH = "/auth/getTradeGlobalVerifyCode";
	BrokerLoginInfo loginInfo;
	final int timeoutMs = 20000;
	
	public TradeVerifyCodeRequest(TradeHistoryBase listener, ClientInfo session, BrokerLoginInfo loginInfo) {
		super(VERIFY_CODE_PATH, listener, session);
		// 20000 ms, 0 retries and multiplier 1 give one 20-second attempt with no resend. Both
		// constructors install the same policy, so the tagged and untagged forms time out alike.
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
		this.session = session;
		this.loginInfo = loginInfo;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
		rqJson.put("request_data", loginInfo);
		return this.toJson(rqJson);
	}

	public TradeVerifyCodeRequest(TradeHistoryBase listener, ClientInfo session, BrokerLoginInfo loginInfo, String tag) {
		super(VERIFY_CODE_PATH, listener, session, tag);
		this.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
		this.session = session;
		this.loginInfo = loginInfo;
	}
}
