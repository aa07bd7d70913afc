/*
 * Posts an OADeviceInfo to /user/reportdeviceinfo with one 10-second attempt. Instead of the
 * inherited header, getHeader builds its own from ClientInfo, adds an authCode when a user id
 * exists, and publishes it as UserSession.currentHeader before buildBody wraps it with
 * request_data.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.OADeviceInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.busi.service.UserSession;
import com.ixsaren.jcstock.common.AppConfig;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Locale;

public class DeviceInfoReportRequest extends OaPostRequest {
	final int timeoutMs = 10 * 1000;
	
	private static final String PATH = "/user/reportdeviceinfo";

	private OADeviceInfo deviceInfo = null; 
	public DeviceInfoReportRequest(DeviceInfoReportResponse handler, OADeviceInfo deviceInfo, ClientInfo userInfo)
	{
		super(PATH, handler, userInfo,AppConfig.getBaseUrl());
		this.deviceInfo = deviceInfo;

		
		// Volley's DefaultRetryPolicy with a 10000 ms timeout, 0 retries and backoff 1 gives a
		// single attempt that fails after 10 s with no retry.
		DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
		                timeoutMs,
		                0,
		                1f);
		setRetryPolicy(retryPolicy);
		
	}

    @Override
    public Header getHeader() {

        Header header = new Header();
        // Fields are mapped as written: model into keyCode, token into areaCode, platform into
        // userType, and later the session id into userName.
        header.setImei(userInfo.getImei());
        header.setKeyCode(userInfo.getModel());
        header.setAreaCode(userInfo.getToken());

        header.setUserType(userInfo.getPlatform());

        header.setUa(userInfo.getUaInfo());
        
        if (header.getUa() != null) {
            // Channel fields and language are set only when a ua is present.
            header.getUa().setChannelOpen(AppGlobals.pendingValue);
            header.getUa().setChannel(AppGlobals.pendingValue);
        }

        if (null != header.getUa()) {
            header.getUa().setLanguage("zh_CN");
        }
        
        header.setUserName(userInfo.getSessionId());

        if(null != userInfo.getUserId()) {
            // MD5 of session id, user id and the header's system time joined in that order,
            // uppercased with Locale.ENGLISH so the device locale cannot change the letters; with
            // no user id, no authCode is set.
            String authCode = AppUtils.md5(userInfo.getSessionId() + userInfo.getUserId() + header.getSystemTime()).toUpperCase(Locale.ENGLISH);
            header.setAuthCode(authCode);
        }

        // Every call replaces the shared UserSession.currentHeader, so building the body has this
        // side effect.
        UserSession.currentHeader = header;

        return header;
	}
 
	@Override
	protected String buildBody() {

		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", deviceInfo);

		return toJson(params);
	}

}
