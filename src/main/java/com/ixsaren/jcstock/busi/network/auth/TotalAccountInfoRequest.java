/*
 * Handles the reply to the account login. After the base listener has handled it, the JSON is
 * parsed into a TotalAccountInfo on an RxJava IO thread, and the result is handled on the Android
 * main thread. A success code saves user and funds details into the shared sessions and persists
 * settings through UserService2; any other code reloads the session from settings instead. Each
 * outcome reaches the callback as a TMessage with request code 8. A nested AsyncTask parses a
 * BrokerLoginInfo reply into a code-43 message.
 */
package com.ixsaren.jcstock.busi.network.auth;

import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TotalAccountInfoRequest extends BaseResponseListener {
	
	private UserService2 accountService;
	
	public TotalAccountInfoRequest(UserService2 accountService, MessageListener callBack) {
		super(callBack, 8);
		this.accountService = accountService;
	}

	/**
	 * Copies the user's mobile number into the static session's id and the area country code into
	 * its token, with platform 1, and wraps the funds info for AppSession. Each half is skipped
	 * when the reply lacks it.
	 */
	private void saveAccountInfo(TotalAccountInfo loginResponseData) {
		User user = loginResponseData.getUserInfo();
		if (user != null) {
			UserService.session.setSessionId(user.getMobilePhoneNumber());
			UserService.session.setPlatform(1);
			UserService.session.setToken(user.getAreaCountryCode());
		}
		
		AuthFundsAccount account = loginResponseData.getFundsInfo();
		if (account != null) {
			AppSession.getInstance().setFundAccount(FundAccout.setAuthFundsAccount(account));
		}
	}
	
	@Override
	public void onResponse(final String response) {
		super.onResponse(response);  
		
		Observable.create(new ObservableOnSubscribe<ResponseBean<TotalAccountInfo, Object>>(){

			@Override
			public void subscribe(ObservableEmitter<ResponseBean<TotalAccountInfo, Object>> e) throws Exception {
				// RxJava 2 emitters reject null, so an empty response becomes a
				// NullPointerException in onError and is reported below with code 10026. A parse
				// exception thrown here takes the same route.
				if (TextUtils.isEmpty(response)) {
					e.onNext(null);
				} else {
					ResponseBean<TotalAccountInfo, Object> resBean = parseResponse(response, TotalAccountInfo.class, Object.class);
					e.onNext(resBean);
				}
			}
			
		})
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(new Observer<ResponseBean<TotalAccountInfo, Object>>(){

			@Override
			public void onSubscribe(Disposable d) {
				
			}

			@Override
			public void onNext(ResponseBean<TotalAccountInfo, Object> resBean) {
				Header header = resBean.getHeader();
				// The two checks are exclusive. A non-zero code reloads the session from stored
				// settings, while zero saves the reply's data first, so persistUserSettings runs
				// after the session has been updated.
				if(header.getResponseCode().intValue() != 0){
					accountService.initSessionFromSettings();
				}
				if(header.getResponseCode().intValue() == 0){
					if(resBean.getResponseData() != null){
						saveAccountInfo(resBean.getResponseData());
					}
					accountService.persistUserSettings();
				}
				// The third argument is the header's user type, or 0 when the server sent none.
				// For example, code 0 with user type 8 yields a message carrying 0, 8 and the
				// parsed TotalAccountInfo.
				message = new TMessage(8, header.getResponseCode().intValue(), header.getUserType() == null ? 0 : header.getUserType().intValue() ,resBean.getResponseData(), header.getErrorMessage());
				if (callback != null) {
					message.uuid = uuid;
					callback.onMessage(message);
				}
			}

			@Override
			public void onError(Throwable e) {
				// 10026 marks failures raised while producing the parsed bean, and the throwable's
				// localized message takes the place of the server's error text.
				message = new TMessage(8, 10026, 0, null, e.getLocalizedMessage());
				if (callback != null) {
					message.uuid = uuid;
					callback.onMessage(message);
				}
			}

			@Override
			public void onComplete() {
				
			}
			
		});
	
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		super.onErrorResponse(error);

	}
	
	/**
	 * Parses a BrokerLoginInfo reply in the background into a code-43 TMessage kept in the outer
	 * message field, then delivers it on the main thread. A null JSON or a parse error leaves
	 * message as it was, and the callback fires only when message is non-null.
	 */
	protected class BrokerLoginParseTask extends AsyncTask<Void, Void, Void> {

		private Handler handler;
		private String loginInfoJson;

		public BrokerLoginParseTask(String loginInfoJson, Handler handler) {
			this.handler = handler;
			this.loginInfoJson = loginInfoJson;
		}

		@Override
		protected Void doInBackground(Void... params) {
			
			try {
				if (this.loginInfoJson == null) {
					return null;
				}
				ResponseBean<BrokerLoginInfo, Object> resBean = parseResponse(this.loginInfoJson,  BrokerLoginInfo.class, Object.class);
				Header header = resBean.getHeader();
				message = new TMessage(43, header.getResponseCode().intValue(), 0 ,resBean.getResponseData(), header.getErrorMessage());
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Void result) {
			if (callback != null && message != null) {
				callback.onMessage(message);
			}	
		}		
	}
	
}
