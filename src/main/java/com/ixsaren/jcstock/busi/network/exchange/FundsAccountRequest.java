/*
 * Posts a fund-account lookup with retry support, sending the header and the given FundAccout as
 * request_data. The three-argument constructor uses the user path on the trade base URL, and the
 * four-argument one uses the V3 path on the account base URL. Both pass the account's phone into
 * the response listener, which attaches it to the parsed reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class FundsAccountRequest extends RetryPostRequest {
	private static final String fundsAccountPath = "/user/getFundsAccount";

	private FundAccout fundAccount;
	private static final String fundsAccountV3Path = "/account/getFundsAccountV3";

	public FundsAccountRequest(FundAccountResponse listener,ClientInfo session,FundAccout fundAccount) {
		super(fundsAccountPath, listener,session, ApiUrls.getTradeBaseUrl());
		this.session = session;
		this.fundAccount = fundAccount;
		// The listener gets the phone here, before the request can be sent; a null fundAccount
		// makes construction fail.
		listener.setPhone(fundAccount.getPhone());
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("header", header);
		dataMap.put("request_data", fundAccount);
		return  toJson(dataMap);
	}

	public FundsAccountRequest(FundAccountResponse listener,ClientInfo session,FundAccout fundAccount,boolean getFromAccount) {
		super(fundsAccountV3Path, listener,session, ApiUrls.getAccountBaseUrl());
		this.session = session;
		this.fundAccount = fundAccount;
		listener.setPhone(fundAccount.getPhone());
	}
}
