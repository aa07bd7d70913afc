/*
 * Builds the POST to /user/getclientlastversioninfo that an AppVersionListener answers, with a
 * body of the header from getHeader plus the AppVersionRequest as request_data.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.AppVersionRequest;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class LastVersionRequest extends RetryPostRequest{

	private static final String CLIENT_VERSION_PATH = "/user/getclientlastversioninfo";

	AppVersionRequest versionRequest = null;
	
	public LastVersionRequest(AppVersionListener responseListener , AppVersionRequest request , ClientInfo delegate){
		// The constructor only accepts an AppVersionListener, so replies to this path are parsed
		// on a pool thread and delivered as type-75 messages.
		super(CLIENT_VERSION_PATH, responseListener, delegate);
		this.userInfo = delegate ;
		this.versionRequest = request;
	}

	@Override
	protected String buildBody() {
		// Any exception while building leaves body null, and null is returned as the body.
		String body = null;
		try {
			Header header = getHeader();

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("header", header);
			params.put("request_data", versionRequest);

			body = toJson(params);

		} catch (Exception e) {
			e.printStackTrace();
		}

		return body;
	}

}
