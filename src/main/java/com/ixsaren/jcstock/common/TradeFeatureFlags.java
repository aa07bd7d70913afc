/*
 * Returns fixed feature switches and type strings, and opens trade screens. openTradeFragment
 * reads the shared MainActivity, the current page index and the ad flag from GlobalState, then
 * creates one of three FragmentTradeHtml slots on that activity if it is empty and switches to it.
 * openTradeAccount starts the account-opening activity.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.Intent;

import com.ixsaren.jcstock.FragmentTradeHtml;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.OpenTradeAccountActivity;

public class TradeFeatureFlags {

    public static final int INVALID_ID = -1;

    public static String getDefaultType() {
		return "";
    }

    public static String getMiningType() {
		return "mining";
    }

    public static String getMiningPKey() {
		// AppLogger.getLogTag caches this value.
		return "mining_p";
    }

    public static void openTradeFragment(Context context) {
		try {
			if (context != null && GlobalState.mainActivity != null) {
				// Page 1 uses the main trade fragment, page 0 picks by whether ads are shown, page
				// 3 uses the backup fragment, and any other page does nothing.
				int pageIndex = GlobalState.pageIndex;
				if (pageIndex == 1) {
					MainActivity mainActivity = GlobalState.mainActivity;
					if (mainActivity.tradeHtmlFragment == null) {
						// Created only once per slot, so later calls reuse the same fragment
						// instance.
						mainActivity.tradeHtmlFragment = new FragmentTradeHtml();
					}
					GlobalState.mainActivity.switchFragment(GlobalState.mainActivity.tradeHtmlFragment);
				} else if (pageIndex == 0) {
					if (!GlobalState.isAdsShown){
						if (GlobalState.mainActivity.backupTradeHtmlFragment == null) {
							GlobalState.mainActivity.backupTradeHtmlFragment = new FragmentTradeHtml();
						}
						GlobalState.mainActivity.switchFragment(GlobalState.mainActivity.backupTradeHtmlFragment);
					} else {
						if (GlobalState.mainActivity.secondTradeHtmlFragment == null) {
							GlobalState.mainActivity.secondTradeHtmlFragment = new FragmentTradeHtml();
						}
						GlobalState.mainActivity.switchFragment(GlobalState.mainActivity.secondTradeHtmlFragment);
					}
				} else if (pageIndex == 3) {
					if (GlobalState.mainActivity.backupTradeHtmlFragment == null) {
						GlobalState.mainActivity.backupTradeHtmlFragment = new FragmentTradeHtml();
					}
					GlobalState.mainActivity.switchFragment(GlobalState.mainActivity.backupTradeHtmlFragment);
				}
			}

		} catch (Exception e) {
		}
    }

    /**
     * Expects an Activity context, as no new-task flag is added to the intent.
     */
    public static void openTradeAccount(Context context) {
		Intent intent = new Intent(context, OpenTradeAccountActivity.class);
		context.startActivity(intent);
    }

	public static void prepare(Context context) {
	}

	public static boolean isFeatureDisabled() {
		return false;
	}

	public static boolean isFeatureA() {
		return true;
	}

	public static boolean isFeatureB() {
		return true;
	}

	public static boolean isFeatureC() {
		return true;
	}
}
