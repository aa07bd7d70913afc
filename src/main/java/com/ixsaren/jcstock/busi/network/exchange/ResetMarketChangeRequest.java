/*
 * Posts a deflated reset-market-change request whose only request data is a FundAccout carrying
 * the session's broker account number.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;
import java.util.Map;

public class ResetMarketChangeRequest extends DeflatePostRequest {
	private static final String resetMarketChangePath = "/account/resetMarketChange";

	private final FundAccout fundAccount;

	public ResetMarketChangeRequest(ResetMarketChangeResponse listener,
			ClientInfo info) {
		super(resetMarketChangePath, listener, info);
		// The account number is read from AppSession only once, here: if the broker account
		// changes later, the body still carries the old number, and a null broker account makes
		// construction fail.
		fundAccount = new FundAccout();
		fundAccount.setFundsAccount(AppSession.getInstance()
				.getBrokerAccount(true).getAccount());
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String, Object> dataMap = new HashMap<String, Object>();
		dataMap.put("header", header);
		dataMap.put("request_data", fundAccount);
		return toJson(dataMap);
	}
}
