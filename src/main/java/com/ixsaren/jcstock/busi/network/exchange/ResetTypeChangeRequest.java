/*
 * Builds the reset-type-change request for the current broker account, sending the header and a
 * FundAccout that holds only that account number.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

public class ResetTypeChangeRequest extends DeflatePostRequest {

	private static final String RESET_TYPE_CHANGE_PATH = "/account/resetTypeChange";
	private final FundAccout fundAccount = new FundAccout();
	
	public ResetTypeChangeRequest(ResetTypeChangeResponse listener, ClientInfo session) {
		super(RESET_TYPE_CHANGE_PATH, listener, session);
		// The account is read from AppSession at construction, so a later account switch does not
		// change a request already built. getBrokerAccount(true) must return non-null here.
		this.fundAccount.setFundsAccount(AppSession.getInstance().getBrokerAccount(true).getAccount());
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
		rqJson.put("request_data", fundAccount);
		return this.toJson(rqJson);
	}

}
