/*
 * POSTs a VerifyCode to /account/getUserInfoDoc as JSON with the current request header. The reply
 * is handled by the HeaderCapturingResponse passed in, which may be a UserInfoDocResponse.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class UserInfoDocRequest extends OaPostRequest{
	private static final String USER_INFO_DOC_PATH = "/account/getUserInfoDoc";
	private VerifyCode verifyCode = null;


	/**
	 * The ClientInfo is passed only to the superclass constructor.
	 */
	public UserInfoDocRequest(HeaderCapturingResponse callback,VerifyCode verifyCode,ClientInfo userInfo) {
		super(USER_INFO_DOC_PATH,callback, userInfo);
		this.verifyCode= verifyCode;
	}

	@Override
	protected String buildBody()
	{
		Header header = getHeader();

		HashMap<String, Object> bodyMap = new HashMap();
		bodyMap.put("header", header);
		bodyMap.put("request_data",this.verifyCode);
		return this.toJson(bodyMap);
	}
	
}
