/*
 * Stores and reads per-user app settings through PreferenceUtils, with most keys built from the
 * AppSession user id and the account-profit key also including the device id. The single instance
 * captures the session context once, on first use. The gray-market status is cached in memory
 * together with the key it was loaded from. canShowGrayMarket and updateGrayMarketStatus reload it
 * from preferences whenever the current user's key differs from the cached one. New-stock
 * reminders are kept per stock code as an underscore-joined list of date strings:
 * addNewStockRemind appends to the list, and isNewStockRemindShown reads it.
 */
package com.ixsaren.jcstock.common.userconfig;

import android.content.Context;
import android.text.TextUtils;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.PreferenceUtils;

import io.reactivex.Single;

import java.text.ParseException;

public class UserPreferences {

    private static final String newStockRemindKey = "jc_show_new_stock_remind";
    private static final String accountProfitKey = "JCSTOCK_SHOW_ACCOUNT_PROFIT";
	private static final String grayMarketKey = "key_is_show_gray_market";
	private static final String historyLoginWayKey = "key_history_login_way";
	private static final String moneyTypeKey = "JC_KEY_USER_MONEY_TYPE";

	/**
	 * Holder idiom: the JVM creates the instance when getInstance first touches this class, and
	 * class initialization makes that creation happen once.
	 */
	private static class InstanceHolder {
		private static UserPreferences instance = new UserPreferences();
	}

	public static UserPreferences getInstance() {
		return InstanceHolder.instance;
	}

	private Context context;
	/**
	 * A value of -1 means no status has been loaded yet. Loaded values start at 0, and
	 * updateGrayMarketStatus caps them at 3.
	 */
	private int grayMarketStatus = -1;
	/**
	 * Preference key of the account that grayMarketStatus belongs to. When the current account's
	 * key differs, the cached status is not used.
	 */
	private String grayMarketStatusKey;

	private UserPreferences() {
		context = AppSession.getInstance().getContext();
	}

	private void saveGrayMarketStatus(Integer grayMarketStatus) throws Exception{
		PreferenceUtils.putConfigValue(context, AppSession.getInstance().getUserId() + grayMarketKey, grayMarketStatus);
	}

	public int getHistoryLoginWay(){
		return (int)PreferenceUtils.getConfigValue(context, historyLoginWayKey, 0);
	}

	/**
	 * Status 0 shows the market to everyone. Status 1 hides it only from existing users, status 2
	 * only from new users, and 3 or more from all users. For example, status 1 with isNewUser true
	 * gives 1 != 2, so the result is true.
	 */
	public boolean canShowGrayMarket(boolean isNewUser){
		String key = AppSession.getInstance().getUserId() +  grayMarketKey;
		// The cache is reloaded when it was never filled or when the user id changed since the
		// last load, so one user's status never answers for another.
		if(grayMarketStatus == -1 || !key.equals(grayMarketStatusKey)) {
			grayMarketStatus = (int)PreferenceUtils.getConfigValue(context, key, 0);
			grayMarketStatusKey = key;
		}

		if(grayMarketStatus >= 3)
			return false;
		else
			return isNewUser? grayMarketStatus != 2 : grayMarketStatus != 1;
	}

	public String getCurrentLabel() {
		// The key has no user part, so the label is shared by every account on the device. It
		// defaults to "全部" when unset.
		return (String) PreferenceUtils.getConfigValue(context, "key_cur_label", "全部");
	}

	public boolean isShowAccountProfit() {
		// The key combines device id and user id, so the choice is kept per device and account. It
		// defaults to true.
		return (boolean) PreferenceUtils.getConfigValue(context, accountProfitKey + "_" + AppSession.getInstance().getDeviceId() +
				"_" + AppSession.getInstance().getUserId(), true);
	}

	/**
	 * Returns true once the stock has three or more recorded dismissals, or when the most recent
	 * one is today. For example, "d1_d2" has two entries, so only whether d2 is today decides. An
	 * unset value, or a date AppUtils cannot parse, gives false.
	 */
	public boolean isNewStockRemindShown(String newStockCode){
		String stockCodes = (String) PreferenceUtils.getConfigValue(context, newStockRemindKey + "_" + newStockCode, null);

		if(TextUtils.isEmpty(stockCodes)) {
			return false;
		}
		else {
			String[] codes = stockCodes.split("_");
			if(codes.length >= 3) {// 3次取消提醒
				return true;
			}
			else {
				try {
					return AppUtils.isToday(codes[codes.length-1]);
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
		}
		return false;
	}

	public String getMoneyType() {
		// The user id is appended with no separator. The method returns null when no currency has
		// been saved for this user.
		return  (String) PreferenceUtils.getConfigValue(context, moneyTypeKey + AppSession.getInstance().getUserId(), null);
	}

	/**
	 * These watchlist keys use getUser().getUserId(), not AppSession's own getUserId like the other settings, so
	 * they are stored under a different id.
	 */
	public boolean isShowWatchlistHkStockCode(){
		return (boolean) PreferenceUtils.getConfigValue(context, AppSession.getInstance().getUser().getUserId()+"_WatchlistHkStockCode", true);
	}

	public boolean isShowWatchlistUsStockCode(){
		return (boolean) PreferenceUtils.getConfigValue(context, AppSession.getInstance().getUser().getUserId()+"_WatchlistUsStockCode", true);
	}

	public void setMoneyType(String moneyType){
		PreferenceUtils.putConfigValue(context, moneyTypeKey + AppSession.getInstance().getUserId(), moneyType);
	}

	public void setHistoryLoginWay(int loginWay) {
    	PreferenceUtils.putConfigValue(context, historyLoginWayKey, loginWay);
    	// The stored login way is written before the global error code is cleared and the value is
    	// logged.
    	GlobalState.lastErrorCode = null;
		Logger.logError("==setHistoryLoginMode",loginWay + "");
    }

	public void setCurrentLabel(String labelName) {
		PreferenceUtils.putConfigValue(context, "key_cur_label", labelName);
	}

	public void setLabelJson(String labelJson) {
		PreferenceUtils.putConfigValue(context, "key_label_json", labelJson);
	}

	public void setShowAccountProfit(boolean show) {
		PreferenceUtils.putConfigValue(context, accountProfitKey + "_" + AppSession.getInstance().getDeviceId() +
				"_" + AppSession.getInstance().getUserId(), show);
	}

	/**
	 * Each call appends today's date, so the third call makes isNewStockRemindShown return true
	 * from then on. An empty code writes nothing.
	 */
	public void addNewStockRemind(String newStockCode){

		if(TextUtils.isEmpty(newStockCode)){
			return;
		}

		String stockCodes = (String) PreferenceUtils.getConfigValue(context, newStockRemindKey + "_" + newStockCode, null);

		if(TextUtils.isEmpty(stockCodes)){
			stockCodes = AppUtils.getTodayString();
		}
		else{
			stockCodes = stockCodes + "_" + AppUtils.getTodayString();
		}

		PreferenceUtils.putConfigValue(context, newStockRemindKey + "_" + newStockCode, stockCodes);
	}

	public void setShowWatchlistHkStockCode(boolean show) {
		PreferenceUtils.putConfigValue(context, AppSession.getInstance().getUser().getUserId()+"_WatchlistHkStockCode", show);
	}

	public void setShowWatchlistUsStockCode(boolean show) {
		PreferenceUtils.putConfigValue(context, AppSession.getInstance().getUser().getUserId()+"_WatchlistUsStockCode", show);
	}

	/**
	 * Steps the status up from what is loaded. From 0, a new user gets 2 and an existing user gets
	 * 1. Status 1 plus a new user's 2 gives 3, and status 1 plus 1 gives 2. Anything at 3 or above
	 * stays 3.
	 */
	public void updateGrayMarketStatus(boolean isNewUser){
		String key = AppSession.getInstance().getUserId() + grayMarketKey;
		if(!key.equals(grayMarketStatusKey)){
			grayMarketStatus = (int)PreferenceUtils.getConfigValue(context, key, 0);
			grayMarketStatusKey = key;
		}
		if(grayMarketStatus <= 0){
			grayMarketStatus = isNewUser ? 2 : 1;
		}
		else if(grayMarketStatus < 3){
			grayMarketStatus += (isNewUser ? 2 : 1);
		}
		else
			grayMarketStatus = 3;

		// The cached field changes at once, so reads see the new status right away. Single.just
		// captures the value, which is written to preferences on an io thread.
		Single.just(grayMarketStatus).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.schedulers.Schedulers.io())
				.doOnSuccess(integer -> {
					saveGrayMarketStatus(integer);}).subscribe();

	}

	public static class ResultCode {
		public static final int codeOne = 10001;
		public static final int codeTwo = 10002;
		public static final int codeThree = 10003;
		public static final int codeFour = 10004;
		public static final int codeFive = 10005;
		public static final int codeSix = 10006;
		public static final int codeSeven = 10007;
		public static final int codeEight = 10008;
	}

}
