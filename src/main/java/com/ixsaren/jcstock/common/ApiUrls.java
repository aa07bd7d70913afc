package com.ixsaren.jcstock.common;

import android.content.Context;
import android.text.TextUtils;

/**
 * The base URLs and page links as the app reads them. It is ServerConfig under the name most of
 * the app uses (every ServerConfig getter and switch is reachable as ApiUrls.x), plus the getters
 * ServerConfig lacks.
 *
 * Every base comes, like ServerConfig's, from the "config" preferences that AppSession fills
 * from the login reply (JCSTOCK_URL_GLOBAL_APP, _TRADE, _OPT, _ACCOUNT, _H5, _NEWS, the two push
 * keys). The PMS base, which ServerConfig keeps as a fixed production constant, can be pointed
 * elsewhere the same way through the preference JCSTOCK_URL_GLOBAL_PMS.
 */
public class ApiUrls extends ServerConfig {

    /**
     * The "config" preference that, when set, replaces the fixed PMS base.
     */
    public static final String URL_GLOBAL_PMS_KEY = "JCSTOCK_URL_GLOBAL_PMS";

    /**
     * The user page link; read once, when this class is first used.
     */
    public static String userUrl = getUserUrl();

    public static String getPmsBaseUrl() {
        String url = readConfig(URL_GLOBAL_PMS_KEY);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return ServerConfig.getPmsBaseUrl();
    }

    /**
     * The host of the deposit, bank-binding and currency-conversion services, which the account
     * API serves.
     */
    public static String getAppKey() {
        return getAccountBaseUrl();
    }

    /**
     * The host of the app services (user, stock and area lookups of the open-account screens).
     */
    public static String getServiceBaseUrl() {
        return getAppBaseUrl();
    }

    /**
     * Images named by a relative path in the replies are served from the app host.
     */
    public static String getImageHost() {
        return getAppBaseUrl();
    }

    public static String getDefaultShareUrl() {
        return getShareIndexUrl();
    }

    public static String getTradeFrequencyUrl() {
        return getMiningBaseUrl() + "/mining_fe/tradeFrequency";
    }

    public static String getSimulationTradeUrl() {
        return getMiningBaseUrl() + "/mining_fe/simulationTrade";
    }

    public static String getActualTradeUrl() {
        return getMiningBaseUrl() + "/mining_fe/actualTrade";
    }

    public static String getHkTradeUrl() {
        return getMiningBaseUrl() + "/mining_fe/hkTrade";
    }

    public static String getOpenAccountUrl() {
        return getMiningBaseUrl() + "/mining_fe/openAccount";
    }

    public static String getAccountStatusUrl() {
        return getMiningBaseUrl() + "/mining_fe/accountStatus";
    }

    public static String getMarginIntroUrl() {
        return getMiningBaseUrl() + "/mining_fe/marginIntro";
    }

    public static String getMarginGuideUrl() {
        return getMiningBaseUrl() + "/mining_fe/marginGuide";
    }

    public static String getMarginNetAssetUrl() {
        return getMiningBaseUrl() + "/mining_fe/marginNetAsset";
    }

    public static String getStockConnectGuideUrl() {
        return getMiningBaseUrl() + "/mining_fe/stockConnectGuide";
    }

    public static String getUserAgreementUrl() {
        return getMiningBaseUrl() + "/mining_fe/userAgreement";
    }

    public static String getPrivacyPolicyUrl() {
        return getMiningBaseUrl() + "/mining_fe/privacyPolicy";
    }

    public static String getRiskLevelUrl() {
        return getMiningBaseUrl() + "/mining_fe/riskLevel";
    }

    public static String getPurchaseTipsUrl() {
        return getMiningBaseUrl() + "/mining_fe/purchaseTips";
    }

    public static String getPremarketRuleUrl() {
        return getMiningBaseUrl() + "/mining_fe/premarketRule";
    }

    public static String getOptionTradeUrl() {
        return getMiningBaseUrl() + "/mining_fe/optionTrade";
    }

    public static String getCurrencyCashUrl() {
        return getMiningBaseUrl() + "/mining_fe/currencyCash";
    }

    public static String getAuthorizeUrl() {
        return getMiningBaseUrl() + "/mining_fe/authorize";
    }

    /** The trade server the bill list request (/exchange/getBillList) goes to. */
    public static String getBillListUrl() {
        return getTradeBaseUrl();
    }

    public static String getFundsBorrowUrl() {
        return getMiningBaseUrl() + "/mining_fe/fundsBorrow";
    }

    private static String readConfig(String key) {
        try {
            Context context = AppSession.getInstance().getContext();
            if (context == null) {
                return null;
            }
            return (String) PreferenceUtils.getConfigValue(context, key, null);
        } catch (Exception e) {
            return null;
        }
    }
}
