package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

/**
 * Logs in to a broker account from the broker list. Like LoginRequest, the password travels
 * AES-encrypted (key and IV: account + account + trade adapter, fitted by fixKeyLength) and the
 * header names the account with user type 8.
 */
public class ExchangeLoginRequest extends EncryptedRequest {

	private static final String LOGIN_PATH = "/auth/userLogin";

	private BrokerLoginInfo loginInfo;

	public ExchangeLoginRequest(ExchangeLoginBase handler, ClientInfo session, BrokerLoginInfo loginInfo) {
		super(LOGIN_PATH, handler, session);
		this.session = session;
		this.loginInfo = loginInfo;
	}

	public ExchangeLoginRequest(ExchangeLoginBase handler, ClientInfo session, BrokerLoginInfo loginInfo, String serverUrl) {
		super(LOGIN_PATH, handler, session, serverUrl);
		this.session = session;
		this.loginInfo = loginInfo;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		header.setUserName(loginInfo.getLogin().getAccount());
		header.setUserType(8);

		String pwdKey = AesCrypto.fixKeyLength(loginInfo.getLogin().getAccount() + loginInfo.getLogin().getAccount() + loginInfo.getLogin().getTradeAdapter());
		if (loginInfo.getLogin().getPassword() != null) {
			loginInfo.getLogin().setPassword(AesCrypto.encryptToBase64(loginInfo.getLogin().getPassword(), pwdKey, pwdKey));
		}

		HashMap<String, Object> body = new HashMap<String, Object>();
		body.put("header", header);
		body.put("request_data", loginInfo);
		return toJson(body);
	}
}
