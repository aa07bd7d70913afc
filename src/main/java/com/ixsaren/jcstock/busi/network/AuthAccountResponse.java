/*
 * Handles an account-info response. It parses the body into a TotalAccountInfo. When the response
 * code is 0, it copies user and fund details into UserService.session and AppSession, then calls
 * accountService.persistUserSettings. A type-409 TMessage with the code, data and error text then
 * goes to the callback for every parsed response. An empty body returns without sending anything.
 * An exception stops processing and is only printed.
 */
package com.ixsaren.jcstock.busi.network;

import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import callbacks.MessageListener;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class AuthAccountResponse extends BaseResponseListener {
	private final UserService2 accountService;
	public AuthAccountResponse(UserService2 accountService, MessageListener callback){
		super(callback);
		this.accountService = accountService;
	}

	/**
	 * Each part is optional. A null user skips all the session setters, and a null funds section
	 * leaves AppSession's fund account unchanged.
	 */
	private void applyAccountInfo(TotalAccountInfo totalAccountInfo) {
		User userInfo = totalAccountInfo.getUserInfo();
		if (userInfo != null) {
			String userName = userInfo.getUserName();
			UserService.session.setSessionId(userName);
			// Platform is set only when the user type is non-null, and the token only when the
			// area country code is non-empty. In either case, an existing session value is kept.
			if(userInfo.getUserType() != null)
				UserService.session.setPlatform(totalAccountInfo.getUserInfo().getUserType());

			if(!TextUtils.isEmpty(userInfo.getAreaCountryCode()))
				UserService.session.setToken(totalAccountInfo.getUserInfo().getAreaCountryCode());
		}
		AuthFundsAccount fundsInfo = totalAccountInfo.getFundsInfo();
		if (fundsInfo != null) {
			// FundAccout.setAuthFundsAccount builds the FundAccout that is stored as the app-wide
			// fund account.
			FundAccout fundAccount = FundAccout.setAuthFundsAccount(fundsInfo);
			AppSession.getInstance().setFundAccount(fundAccount);
		}
	}
	
	@Override
	public void onResponse(String responseStr) {
		try {
			if(TextUtils.isEmpty(responseStr))
				return;
			ResponseBean<TotalAccountInfo, Object> responseBean = parseResponse(responseStr,TotalAccountInfo.class, Object.class);

				
			Header respHeader = responseBean.getHeader();
			// Only code 0 changes session state. Other codes skip it but still reach the callback
			// below.
			if(respHeader.getResponseCode() == 0){
				if(responseBean.getResponseData() != null){
					applyAccountInfo(responseBean.getResponseData());
				}
				// Settings are persisted even when the response data is null.
				accountService.persistUserSettings();
			}
			message = new TMessage(409, 
					respHeader.getResponseCode(), 0, responseBean.getResponseData(),respHeader.getErrorMessage());
			if(callback != null){
				message.uuid = uuid;
				callback.onMessage(message);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}

}
