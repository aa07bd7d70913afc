/*
 * Handles the login reply: onResponse parses a TotalAccountInfo, on code 0 writes user fields into
 * the static UserService.session and fund data into AppSession, then asks the UserService2
 * listener to save a basic session or persist settings. Any non-zero code or transport failure
 * makes the listener restore the session from settings. Every parsed reply becomes a TMessage for
 * the callback, with code 10105 getting extra user data; the plain password kept here is hashed
 * wherever it is stored or returned.
 */
package com.ixsaren.jcstock.busi.network.auth;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

import java.util.Locale;

public class GlobalLoginResponse extends BaseResponseListener {

	private UserService2 listener = null;

	private String password;

	/**
	 * Null unless the four-argument constructor is used; then it replaces the default message type
	 * 6.
	 */
	private Integer requestMessageType ;

	public GlobalLoginResponse(UserService2 listener, MessageListener callback, String password) {
		super(callback);
		this.listener = listener;
		this.password = password;
	}

	public GlobalLoginResponse(UserService2 listener, MessageListener callback, String password, int messageType) {
		super(callback);
		this.listener = listener;
		this.password = password;
		this.requestMessageType = messageType;
	}

	/**
	 * User name goes to setSessionId, the upper-case MD5 of the password to setUserId, user type
	 * to setPlatform and area country code to setToken, each only when present; fund data, when
	 * present, is converted and stored on the AppSession singleton.
	 */
	private void saveUserInfo(TotalAccountInfo totalAccountInfo) {
		User user = totalAccountInfo.getUserInfo();
		if(user != null){
			UserService.session.setSessionId(user.getUserName());
			if(!TextUtils.isEmpty(password))
				UserService.session.setUserId(AppUtils.md5(password).toUpperCase(Locale.ENGLISH));
			if (user.getUserType()!=null){
				UserService.session.setPlatform(totalAccountInfo.getUserInfo().getUserType());
			}
			if (!TextUtils.isEmpty(user.getAreaCountryCode())){
				UserService.session.setToken(totalAccountInfo.getUserInfo().getAreaCountryCode());
			}
		}
		AuthFundsAccount funds = totalAccountInfo.getFundsInfo();
		if(funds != null){
			AppSession appSession = AppSession.getInstance();
			appSession.setFundAccount(FundAccout.setAuthFundsAccount(funds));
		}
	}

	@Override
	public void onResponse(String response) {

		if (TextUtils.isEmpty(response)) {
			return;
		}

		try {
			ResponseBean<TotalAccountInfo, Object> res = parseResponse(response,
					TotalAccountInfo.class,	Object.class);
	
			Header header = res.getHeader();
			// Any non-zero code, 10105 included, restores the session from stored settings.
			if(header.getResponseCode() != 0) {
				listener.initSessionFromSettings();
			}
			
			if(header.getResponseCode() == 0){
				if(res.getResponseData() != null)
					saveUserInfo(res.getResponseData());

				// With no password only the basic session is saved; otherwise the full user
				// settings are persisted.
				if(TextUtils.isEmpty(password)){
					listener.saveBasicSession();
				}else {
					listener.persistUserSettings();
				}
			}

			int messageType = 6;
			if(requestMessageType!=null){
				messageType = requestMessageType;
			}
			// For 10105 without data, the message carries a new TotalAccountInfo whose user holds
			// the header's area code, the header user name as phone number and the hashed
			// password.
			if (header.getResponseCode() == 10105
				&& res.getResponseData() == null) {
				TotalAccountInfo totalAccountInfo = new TotalAccountInfo();
				User user = new User();
				user.setAreaCountryCode(header.getAreaCode());
				user.setMobilePhoneNumber(header.getUserName());
				user.setUserPassword(AppUtils.md5(password).toUpperCase(Locale.ENGLISH));
				totalAccountInfo.setUserInfo(user);

				message = new TMessage(messageType,
					header.getResponseCode(), 0, totalAccountInfo,
					header.getErrorMessage());
			} else {
				if(header.getResponseCode() == 10105 && res.getResponseData() != null && res.getResponseData().getUserInfo() != null){
					res.getResponseData().getUserInfo().setUserPassword(AppUtils.md5(password).toUpperCase(Locale.ENGLISH));
				}
				message = new TMessage(messageType,
					header.getResponseCode(), 0, res.getResponseData(),
					header.getErrorMessage());
			}

				if (callback != null) {
					message.uuid = uuid;
					callback.onMessage(message);
				}
		} catch (Exception e) {
			e.printStackTrace();
			// The error path runs only while message is still null; once a TMessage has been
			// assigned, a later exception such as one thrown by the callback is only printed.
			if (message == null) {
				onErrorResponse(new VolleyError(e));
			}
		}
	}

	/**
	 * Transport failures also restore the session from settings before the base class reports the
	 * error.
	 */
	@Override
	public void onErrorResponse(VolleyError error) {
		if (listener != null) {
			listener.initSessionFromSettings();
		}
		super.onErrorResponse(error);
	}

}
