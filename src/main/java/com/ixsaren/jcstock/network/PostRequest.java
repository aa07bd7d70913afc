package com.ixsaren.jcstock.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.BaseResponseListener;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;

import java.util.Locale;

/**
 * App API post (login, registration, device binding, image upload, search suggestions): the
 * deflate-compressed JSON body of RetryPostRequest sent to the app base URL. Its header always
 * carries the time it was built, and the auth code is signed over that time, because the
 * subclasses sign their own fields with header.getSystemTime().
 */
public class PostRequest extends RetryPostRequest {

	protected PostRequest(String url, BaseResponseListener responseListener, ClientInfo userInfo) {
		super(url, responseListener, userInfo);
	}

	protected PostRequest(String url, BaseResponseListener responseListener, ClientInfo userInfo, String serverUrl) {
		super(url, responseListener, userInfo, serverUrl);
	}

	@Override
	public Header getHeader() {
		Header header = createHeader(false);
		if (header.getSystemTime() == null) {
			header.setSystemTime(System.currentTimeMillis());
		}
		if (userInfo != null && userInfo.getUserId() != null) {
			String auth = userInfo.getSessionId() + userInfo.getUserId() + header.getSystemTime();
			header.setAuthCode(AppUtils.md5(auth).toUpperCase(Locale.ENGLISH));
		}
		return header;
	}
}
