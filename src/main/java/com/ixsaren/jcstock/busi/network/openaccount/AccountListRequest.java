/*
 * Posts a VerifyCode to /account/getAccountList. buildBody puts getHeader's result under "header"
 * and the stored parameter under "request_data", then serialises the map with toJson, and the
 * reply goes to the handler given to the constructor.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class AccountListRequest  extends OaPostRequest {
	private static final String PATH = "/account/getAccountList";

	/**
	 * Set once by the constructor and sent as request_data on every body build.
	 */
	private VerifyCode request = null;
	public AccountListRequest(HeaderCapturingResponse handler, VerifyCode param, ClientInfo userInfo)
	{
		super(PATH, handler, userInfo);
		this.request = param;
	}

	@Override
	protected String buildBody() {

		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", request);
		return toJson(params);
	}

}
