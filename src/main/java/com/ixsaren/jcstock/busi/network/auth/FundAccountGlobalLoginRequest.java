/*
 * Logs in a broker fund account: buildBody derives an AES key from the login fields, replaces the
 * password in the login object with its Base64 ciphertext, marks the header with the account name
 * and user type 8, and sends header plus login info as JSON.
 */
package com.ixsaren.jcstock.busi.network.auth;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class FundAccountGlobalLoginRequest extends PostRequest {

	private static final String FUND_ACCOUNT_GLOBAL_LOGIN_PATH = "/auth/fundAccountGlobalLogin";

	BrokerLoginInfo	loginInfo;
	
	public FundAccountGlobalLoginRequest(TotalAccountInfoRequest listener, ClientInfo userInfo, BrokerLoginInfo loginInfo) {
		super(FUND_ACCOUNT_GLOBAL_LOGIN_PATH, listener, userInfo);
		this.userInfo = userInfo;
		this.loginInfo = loginInfo;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		// Key material is the account twice followed by the trade adapter, e.g. account "A1" and
		// adapter "X" give "A1A1X", which then goes through AesCrypto.fixKeyLength.
		String key = AesCrypto.fixKeyLength(loginInfo.getLogin().getAccount() + loginInfo.getLogin().getAccount() +loginInfo.getLogin().getTradeAdapter());
		header.setUserName(loginInfo.getLogin().getAccount());
		header.setUserType(8);

		// The same key string is passed as both the second and third argument, and the result
		// overwrites the password of the caller's loginInfo, so after the body is built that
		// object no longer holds the plain password.
		loginInfo.getLogin().setPassword(AesCrypto.encryptToBase64(loginInfo.getLogin().getPassword(),key,key));

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", loginInfo);
		
		return toJson(params);
	}
}
