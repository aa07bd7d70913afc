package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.Intent;

import com.ixsaren.jcstock.FragmentTradeHtml;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.OpenTradeAccountActivity;

/**
 * Fixed flag values, and navigation into the trade screens on MainActivity.
 */
public class TradeFeatureFlags {

    public static final int INVALID_ID = -1;

    public static String getDefaultType() {
		return "";
    }

    public static String getMiningType() {
		return "mining";
    }

    public static String getMiningPKey() {
		return "mining_p";
    }

    /**
     * pageIndex chooses which FragmentTradeHtml slot to show: 1 uses tradeHtmlFragment, 3 uses
     * backup, and 0 uses backup or second depending on isAdsShown. Each slot is created once and
     * then reused. Other indices and all exceptions do nothing.
     */
    public static void openTradeFragment(Context context) {
		try {
			if (context != null && AppGlobals2.mainActivity != null) {
				int pageIndex = AppGlobals2.pageIndex;
				if (pageIndex == 1) {
					MainActivity mainActivity = AppGlobals2.mainActivity;
					if (mainActivity.tradeHtmlFragment == null) {
						mainActivity.tradeHtmlFragment = new FragmentTradeHtml();
					}
					AppGlobals2.mainActivity.switchFragment(AppGlobals2.mainActivity.tradeHtmlFragment);
				} else if (pageIndex == 0) {
					if (!AppGlobals2.isAdsShown){
						if (AppGlobals2.mainActivity.backupTradeHtmlFragment == null) {
							AppGlobals2.mainActivity.backupTradeHtmlFragment = new FragmentTradeHtml();
						}
						AppGlobals2.mainActivity.switchFragment(AppGlobals2.mainActivity.backupTradeHtmlFragment);
					} else {
						if (AppGlobals2.mainActivity.secondTradeHtmlFragment == null) {
							AppGlobals2.mainActivity.secondTradeHtmlFragment = new FragmentTradeHtml();
						}
						AppGlobals2.mainActivity.switchFragment(AppGlobals2.mainActivity.secondTradeHtmlFragment);
					}
				} else if (pageIndex == 3) {
					if (AppGlobals2.mainActivity.backupTradeHtmlFragment == null) {
						AppGlobals2.mainActivity.backupTradeHtmlFragment = new FragmentTradeHtml();
					}
					AppGlobals2.mainActivity.switchFragment(AppGlobals2.mainActivity.backupTradeHtmlFragment);
				}
			}

		} catch (Exception e) {
		}
    }

    /**
     * Context must be non-null; unlike openTradeFragment, there is no guard here.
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
