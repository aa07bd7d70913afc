/*
 * Builds the collateral-list request, sending the header and the broker login info as
 * request_data.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

public class CollateralListRequest extends EncryptedRequest {

	
	private static final String COLLATERAL_LIST_PATH = "/exchange/getCollateralList";
	BrokerLoginInfo loginInfo;
	final int timeoutMs = 20000;
	
	public CollateralListRequest(CollateralListResponseHandler listener, ClientInfo session, BrokerLoginInfo loginInfo, String tag) {
		super(COLLATERAL_LIST_PATH, listener, session, tag);
		// A Volley policy of 20000 ms, 0 retries and multiplier 1 gives one attempt that fails
		// after 20 seconds with no resend. It is set after the super call, so it is the policy in
		// force once the constructor returns.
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
	
}
