/*
 * Sends broker login details to the same three auth endpoints as LoginRequest, with the endpoint
 * picked by the constructor's listener type, but leaves the password as it is. The header only
 * gets the account as user name, and its user type is whatever getHeader supplied.
 */
package com.ixsaren.jcstock.busi.network.auth;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;

public class PlainLoginRequest extends EncryptedRequest {
	
	private static final String LOGIN_PATH = "/auth/userLogin";
	private static final String LOGIN_AUTHORIZATION_PATH = "/auth/loginauthorization";
	private static final String BIND_FINGERPRINT_PATH = "/auth/bindfingerprintsecret";
	
	BrokerLoginInfo loginInfo;
	
	public PlainLoginRequest(TotalAccountInfoRequest listener, ClientInfo session,BrokerLoginInfo loginInfo) {
		super(LOGIN_PATH, listener, session);
		this.session = session;
		this.loginInfo = loginInfo;
		
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		header.setUserName(loginInfo.getLogin().getAccount());
		
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
    	// loginInfo is sent as given, so unlike LoginRequest this body leaves the caller's object
    	// unchanged.
    	rqJson.put("request_data", loginInfo);
		return this.toJson(rqJson);
	}
	
	public PlainLoginRequest(TotalAccountResponse listener, ClientInfo session,BrokerLoginInfo loginInfo) {
		super(LOGIN_AUTHORIZATION_PATH, listener, session);
		this.session = session;
		this.loginInfo = loginInfo;
		
	}
	
	public PlainLoginRequest(BindFingerprintResponse listener, ClientInfo session,BrokerLoginInfo loginInfo) {
		super(BIND_FINGERPRINT_PATH, listener, session);
		this.session = session;
		this.loginInfo = loginInfo;
		
	}
}
