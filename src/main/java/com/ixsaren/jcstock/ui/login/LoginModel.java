/*
 * Carries out the login screen's data work. Requests go to UserService2 with this object as
 * listener, and onMessage routes each reply to the presenter given in setPresenter, so
 * setPresenter has to run before any request. After a login, saveAccountInfo fills AppSession from
 * the account info, maps the stored error code to a login status and may save a history record.
 * History lives in the UserLoginSuccess table, where only rows of type "2" are read or written
 * here.
 */
package com.ixsaren.jcstock.ui.login;

import android.text.TextUtils;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class LoginModel implements LoginContract2.LoginModel, MessageListener {

	/**
	 * Receives every reply routed by onMessage and the history list from loadLoginRecords. It
	 * stays null until setPresenter is called.
	 */
	protected MessageHandler presenter;

	/**
	 * Returns the rows of type "2". A failed query is logged and, like an empty result, gives a
	 * new empty list, so callers never get null.
	 */
	private List<UserLoginSuccess> getLoginSuccessList() {
		com.j256.ormlite.dao.RuntimeExceptionDao<UserLoginSuccess, Integer> dao = getDatabase().getUserLoginSuccessDao();
		List<UserLoginSuccess> list = null;
		try {
			list = dao.queryForEq("type", "2");
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (list == null || list.size() == 0) {
			list = new ArrayList<>();
		}
		return list;
	}

	private JCDBHelper getDatabase() {
		return AppSession.getInstance().getDbHelper();
	}

	/**
	 * Deletes the first stored record whose user id matches, then inserts a fresh one, so logging
	 * in again replaces that user's entry instead of adding another.
	 */
	private void saveLoginHistory(User user) {
		com.j256.ormlite.dao.RuntimeExceptionDao<UserLoginSuccess, Integer> dao = getDatabase().getUserLoginSuccessDao();
		List<UserLoginSuccess> list = getLoginSuccessList();
		if (list != null) {
			for (UserLoginSuccess success : list) {
				if (user.getUserId().equals(success.getUserId())) {
					dao.delete(success);
					break;
				}
			}
			UserLoginSuccess successSave = new UserLoginSuccess();
			successSave.setUserId(user.getUserId());
			successSave.setMobilePhoneNumber(user.getMobilePhoneNumber());
			successSave.setPhotoUrl(user.getPhotoUrl());
			successSave.setAreaCountryCode(user.getAreaCountryCode());
			successSave.setType("2");
			dao.create(successSave);
		}
	}

	@Override
	public void onSuccess(TMessage msg) {

	}

	/**
	 * arg1 of 0 means success. Any other value, and also a null message, is passed to handleErrorMessage.
	 */
	@Override
	public void onMessage(TMessage msg) {
		if (msg != null && msg.arg1 == 0) {
			presenter.onSuccess(msg);
		} else {
			presenter.onFailure(msg);
		}

	}

	@Override
	public void handleErrorMessage(TMessage msg) {
	}

	@Override
	public void setPresenter(MessageHandler presenter) {
		this.presenter = presenter;
	}

	/**
	 * Builds a broker login from the username, password and verification code, with the fixed
	 * trade adapter and type "0". The outcome comes back asynchronously through onMessage.
	 */
	@Override
	public void login(UserLogin user) {
		BrokerAccount login = new BrokerAccount();
		login.setAccount(user.getUsername());
		login.setPassword(user.getPassword());
		login.setTradeAdapter("Ayers1");
		login.setType("0");
		BrokerLoginInfo info = new BrokerLoginInfo();
		info.setLogin(login);
		info.setVerifyCode(user.getVerifyCode());
		UserService2.getInstance(AppSession.getInstance().getContext()).brokerLoginWithInfo(info, this);
	}

	@Override
	public void deleteLoginRecord(UserLoginSuccess rec) {
		if (rec == null) {
			return;
		}
		com.j256.ormlite.dao.RuntimeExceptionDao<UserLoginSuccess, Integer> dao = getDatabase().getUserLoginSuccessDao();
		dao.delete(rec);
	}

	/**
	 * Hands the UserLogin to userLoginWithStep; the reply also arrives through onMessage.
	 */
	@Override
	public void register(UserLogin user) {
		UserService2.getInstance(AppSession.getInstance().getContext()).userLoginWithStep(user, this);

	}

	/**
	 * Returns null when no phone number has been saved under that key.
	 */
	@Override
	public String getPrePhoneNumber() {
		return (String) PreferenceUtils.getConfigValue(AppSession.getInstance().getContext(),
				"pre_phone_number", null);
	}

	/**
	 * Sends a broker login that carries only the account and the trade adapter, with no password
	 * or code. An empty or null number sends nothing.
	 */
	@Override
	public void fetchVerifyCode(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			return;
		}
		BrokerLoginInfo info = new BrokerLoginInfo();
		BrokerAccount account = new BrokerAccount();
		account.setTradeAdapter("Ayers1");
		account.setAccount(phoneNumber);
		info.setLogin(account);
		UserService2.getInstance(AppSession.getInstance().getContext()).brokerLogin(this, info);
	}

	/**
	 * Without user info nothing is stored. Otherwise the user becomes the current session user and
	 * any trade account is cleared. GlobalState.lastErrorCode, which the presenter sets just
	 * before this call, then picks the login status.
	 */
	@Override
	public void saveAccountInfo(TotalAccountInfo accountInfo) {
		if (accountInfo.getUserInfo() == null) {
			return;
		}
		User user = accountInfo.getUserInfo();
		AppSession.getInstance().setCurrentUser(user);
		AppSession.getInstance().clearTradeAccount();
		GlobalState.isNewsLoaded = true;

		// A null code leaves the login status as it was. Otherwise code 4 gives status 5 and login
		// way 10007, 3 gives 4 and 10005, and 2 gives 3 and 10006. Code 1 or any other value gives
		// status 2 and leaves the login way unchanged.
		if (GlobalState.lastErrorCode != null) {
			switch (GlobalState.lastErrorCode) {
			case 4:
				AppSession.getInstance().setLoginStatus(5);
				UserPreferences.getInstance().setHistoryLoginWay(10007);
				break;
			case 3:
				AppSession.getInstance().setLoginStatus(4);
				UserPreferences.getInstance().setHistoryLoginWay(10005);
				break;
			case 2:
				AppSession.getInstance().setLoginStatus(3);
				UserPreferences.getInstance().setHistoryLoginWay(10006);
				break;
			case 1:
				AppSession.getInstance().setLoginStatus(2);
				break;
			default:
				AppSession.getInstance().setLoginStatus(2);
				break;
			}

		}

		AuthFundsAccount fundsAccount = accountInfo.getFundsInfo();
		if (fundsAccount != null) {
			AppSession.getInstance().setFundAccount(FundAccout.setAuthFundsAccount(fundsAccount));
		}
		if (accountInfo.getHostDomain() != null) {
			AppSession.getInstance().updateServerDomains(accountInfo.getHostDomain());
		}

		// Only status 2 saves history. The record is written on the io scheduler from the object
		// DeepCopier.deepCopy returns. Its phone number field holds the funds account number, or
		// null when there is no funds info.
		if (AppSession.getInstance().getLoginStatus() == 2) {
			io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Object>() {
				@Override
				public void subscribe(io.reactivex.ObservableEmitter<Object> e) throws Exception {
					User newUser = DeepCopier.deepCopy(user);
					newUser.setMobilePhoneNumber(accountInfo.getFundsInfo() != null ? accountInfo.getFundsInfo().getFunds_account(): null);
					saveLoginHistory(newUser);
				}
			}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribe();
		}

	}

	@Override
	public void loadLoginRecords() {
		// The list is read on the io scheduler when subscribed. The presenter gets it as message
		// what=9, which shows the history.
		io.reactivex.Observable.fromCallable(new java.util.concurrent.Callable<List<UserLoginSuccess>>() {
					@Override
					public List<UserLoginSuccess> call() throws Exception {
						return getLoginSuccessList();
					}
				}).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new Consumer<List<UserLoginSuccess>>() {
					@Override
					public void accept(List<UserLoginSuccess> list) throws Exception {
						TMessage msg = new TMessage(9, 0, 0, list,
								null);
						presenter.onSuccess(msg);
					}
				});

	}

	@Override
	public int getDefaultAreaPosition() {
		return (int) PreferenceUtils.getConfigValue(AppSession.getInstance().getContext(), "DEFAULT_AREAINFO_POSITION", 0);
	}

	@Override
	public AreaInfoList getAreaInfoList() {
		// The presenter treats a null result as no list and falls back to a default area.
		return (AreaInfoList) PreferenceUtils.getConfigObject(AppSession.getInstance().getContext(), "AREAINFO", AreaInfoList.class);
	}
}
