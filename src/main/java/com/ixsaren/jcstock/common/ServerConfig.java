/*
 * Resolves the base addresses for the app's account, trade, option, app, mining front-end, PMS and
 * QA pages, and the push hosts and ports, from three mutable static switches: useOverrideUrls,
 * environmentCode and useDevUrls. Each base getter is a nested conditional. With overrides off,
 * only useDevUrls decides between a fixed dev or test constant and a value read from GlobalState.
 * With overrides on, the environment codes that a getter lists pick their endpoints first, and any
 * code it does not list falls back to that same useDevUrls choice. Page getters join a base getter
 * to a path constant on every call, so nothing is cached and a flag change affects every later
 * result.
 */
package com.ixsaren.jcstock.common;

/**
 * Has no instance state; every member is static, and each getter reads the switches at the moment
 * it is called.
 */
public class ServerConfig {

    // Server endpoints
    public static final String accountApiUrl = "https://accountapi.brokerapp.example";
    public static final String usAccountApiUrl = "https://usaccountapi.brokerapp.example";
    /**
     * Uses plain http, unlike the https production hosts. getAccountBaseUrl returns it unchanged
     * for codes 2 and 4, and account paths are appended straight onto it.
     */
    public static final String accountApiCnBaseUrl = "http://accountapi.brokerapp-cn.example";

    public static final String trade2Url = "https://trade2.brokerapp.example";
    public static final String usTradeUrl = "https://ustrade2.brokerapp.example";
    public static final String optMiningOptUrl = "https://opt.brokerapp.example/miningopt";
    public static final String optCnMiningOptUrl = "http://opt.brokerapp-cn.example/miningopt";
    public static final String usOptUrl = "https://usopt.brokerapp.example/miningopt";
    public static final String pmsUrl = "https://pms.brokerapp.example";
    public static final String uatPmsUrl = "http://pms.uat.brokerapp.example";
    public static final String apph5BaseUrl = "https://apph5.brokerapp.example";
    public static final String usApph5Url = "https://usapph5.brokerapp.example";
    public static final String appMiningStockUrl = "https://app.brokerapp.example/MiningStock";
    public static final String usAppMiningStockUrl = "https://usapp.brokerapp.example/MiningStock";
    public static final String appCnMiningStockUrl = "http://app.brokerapp-cn.example/MiningStock";
    public static final String appCnMiningStockAltUrl = "http://app.brokerapp-cn.example/MiningStock";
    public static final String shappMiningStockUrl = "http://shapp.brokerapp.example/MiningStock";
    public static final String shappAtMiningStockUrl = "http://shapp-at.brokerapp.example/MiningStock";
    public static final String uatAppMiningStockUrl = "https://uat-app.brokerapp.example:40827/MiningStock";
    /**
     * Ends in a slash, unlike most bases here, so a slash-led path joined to it by concatenation
     * would carry a double slash.
     */
    public static final String financialDataBaseUrl = "https://t.quotesite.example/";
    public static final String financialDataBaseUrlAlt = "https://t.quotesite.example/";
    public static final String shtradeBaseUrl = "https://shtrade.brokerapp.example/";
    public static final String tradeCnBaseUrl = "http://trade.brokerapp-cn.example/";
    public static final String trade2CnBaseUrl = "http://trade2.brokerapp-cn.example/";
    /**
     * The push hosts are bare hostnames with no scheme or port. getStockPushHost returns
     * stockPushHost for code 2.
     */
    public static final String stockPushHost = "stockpush.brokerapp.example";
    public static final String stockPushHostAlt = "stockpush.brokerapp.example";
    public static final String tradePushHost = "tradepush.brokerapp.example";
    public static final String usStockPushHost = "usstockpush.brokerapp.example";
    public static final String usTradePushHost = "ustradepush.brokerapp.example";
    private static final String uatFinancialDataUrl = "http://t.uat.quotesite.example/";
    private static final String uatFinancialDataUrlAlt = "http://t.uat.quotesite.example/";
    public static final String sobotChatUrl = "https://sobot.com/chat/h5/v2/index.html?sysnum=YOUR_SOBOT_SYSNUM&source=2";
    public static final String zjDownloadUrl = "https://apph5.brokerapp.example/mining_fe/zjDownLoad";

    /**
     * Read only when useOverrideUrls is true. The getters together recognise -2, -1, 1, 2, 3, 4, 5
     * and 6, but each getter lists only a subset. Because the start value is -2, the account, opt,
     * trade and app getters, and getCreateAccountUrl, pick their GlobalState value as soon as
     * overrides are enabled, even if useDevUrls is set.
     */
    public static int environmentCode = -2;
    /**
     * With overrides off it picks the dev and test constants outright. With overrides on, it
     * applies only when the current code is not listed by the getter being called.
     */
    public static boolean useDevUrls = false;
    /**
     * While false, environmentCode is ignored by every getter and each one reduces to its
     * useDevUrls branch.
     */
    public static boolean useOverrideUrls = false;
    /**
     * Returned by getPort and getBackupPort only on the dev branch; production ports come from
     * GlobalState.
     */
    private static final int defaultPort = 18360;
    /**
     * getStockPushHost returns this literal for code -1 as well as in dev mode.
     */
    private static final String stockPushIp = "203.0.113.10";

    // development and test endpoints
    private static final String devBaseUrl = "http://192.168.2.120:7503";
    private static final String devBaseUrl2 = "http://192.168.11.130:7503";
    private static final String devHost = "192.168.2.218";
    /**
     * getAccountBaseUrl uses this for code 5. It already ends in /miningaccount, which is why
     * getNextStepUrl and getSupplementIndexUrl strip "miningaccount/" from their paths for that
     * code, so the segment is not doubled.
     */
    private static final String devAccountUrl = "http://192.168.11.132:8087/miningaccount";
    private static final String devPmsUrl = "http://192.168.2.218:8280/miningpms";
    /**
     * The app base for code 5 in getAppBaseUrl. devTradeUrl on the next line plays the same role
     * for code 5 in getTradeBaseUrl.
     */
    private static final String devMiningStockUrl = "http://192.168.11.132:8080/MiningStock";
    private static final String devTradeUrl = "http://192.168.11.132:8081/trade";
    /**
     * The trade base for code -1 and for dev mode. testAppMiningStockUrl below is the app base in
     * the same cases.
     */
    private static final String testTradeUrl = "http://testtrade.brokerapp.example:8081/miningtrade";
    private static final String testAppMiningStockUrl = "http://testapp.brokerapp.example:8080/MiningStock";
    /**
     * The account base for code -1 and for dev mode. Like devAccountUrl it ends in /miningaccount,
     * so getNextStepUrl and getSupplementIndexUrl also strip that segment for code -1.
     */
    private static final String testAppAccountUrl = "http://testapp.brokerapp.example:8787/miningaccount";
    /**
     * getOptBaseUrl uses this for code 5. optTestBaseUrl below serves code -1 and dev mode.
     */
    private static final String devOptTestUrl = "http://192.168.11.132:8091/opttest";
    private static final String optTestBaseUrl = "http://opt.brokerapp.example/opttest";
    private static final String devOpenHost = "http://192.168.2.232:8082/";
    private static final String devHost8082Base = "http://192.168.2.232:8082/";

    /**
     * Each relative path begins with a slash and is joined to a base by plain string
     * concatenation, with nothing added or removed at the seam.
     */
    private static final String qaSecond00239Path = "/qa/second/00239";
    private static final String qaSecond00546Path = "/qa/second/00546";
    private static final String qaThree505Path = "/qa/three/505";
    private static final String qaThree717Path = "/qa/three/717";
    private static final String qaThree756Path = "/qa/three/756";
    private static final String qaThree757Path = "/qa/three/757";
    private static final String qaThree759Path = "/qa/three/759";
    private static final String qaThree719Path = "/qa/three/719";
    /**
     * Includes its full query string. getWechatSharePageUrl appends nothing after it, so the query
     * stays exactly as written here.
     */
    private static final String wechatSharePath = "/qa/three/297?cache=1532425249000zunjia&trader=mining_p&miningfrom=wechat&from=singlemessage&isappinstalled=0";
    private static final String iconPath = "/img/icon.png";
    private static final String gethelpPath = "/qa/first/gethelp";
    private static final String businessIntroPath = "/introduce/business?hmsr=GFRJAPP";
    private static final String activityIntroPath = "/introduce/activity?hmsr=GFRJAPP";
    private static final String gainPagePath = "/pages/common/gain.html";
    private static final String repurchasePagePath = "/pages/repurchase.html";
    private static final String shareIndexPath = "/share/index?channelopen=APPFX";
    /**
     * Ends in an empty userId value, so getAdvisorUrl returns an open-ended URL and the id has to
     * be appended to the returned string.
     */
    private static final String advisorPathPrefix = "/service/advisor?userId=";
    private static final String f10Path = "/f10/keypoint";
    private static final String f10hkPath = "/f10hk/keypoint";
    /**
     * A complete URL, not a path. getPlaidUrl returns it as is, with no GlobalState base in front.
     */
    private static final String plaidUrl = "https://plaid.brokerapp.example/miningplaid";
    private static final String recursivePath = "/hkipo/recursive";
    private static final String placingPath = "/hkipo/placing";
    private static final String f10usPath = "/f10us/profiles";
    private static final String getInterestFreePath78305 = "/qa/frequentry/78305f9c563b02a5b831427854e91978.html";
    private static final String getInterestFreePathE7c1 = "/qa/frequentry/e7c198a1226c21b41f2d32b02c68cdcc.html";
    private static final String faqPage15f4Path = "/qa/frequentry/15f476c6a1b7e2da0f572e1471afd608.html";
    private static final String faqPage161Path = "/qa/frequentry/161e92d24d99ad73956a96190f68a4e0.html";
    private static final String faqPathFc4a = "/qa/frequentry/fc4aa510e34c560c4fb550955d30a538.html";
    private static final String legacyServerUrl = "http://203.0.113.20:8080";
    private static final String independentPath21 = "/qa/independent/21.html";
    private static final String gridConditionalProtocolPath = "/mining_fe/gridConditionalProtocol";
    /**
     * introductionPathA and introductionPathB hold the same path, so getIntroductionUrl,
     * getIntroUrl and getIntroductionPageUrl all return the same URL. Editing only one of the two
     * constants would make them differ.
     */
    private static final String introductionPathA = "/mining_fe/introduction";
    private static final String introductionPathB = "/mining_fe/introduction";
    private static final String switch2Path = "/mining_fe/switch_2";
    private static final String orderConfirmPath = "/mining_fe/order_confirm";
    /**
     * This path and nextStepPath, investmentDetailPath, supplementIndexPath, userInfoPath,
     * gettransferPath, forecastPathPrefix and createAccountPath all end in "=", leaving the last
     * query value empty. Their getters return the URL open-ended, so the value must be appended to
     * the result.
     */
    private static final String accountDetailPath = "/updateAccount/getAccountDetail?fundsAccount=";
    private static final String quotationLimitPath = "/mining_fe/quotationLimit";
    private static final String qaThree510Path = "/qa/three/510";
    /**
     * getNextStepUrl uses this path whole, or with "miningaccount/" removed for codes -1 and 5,
     * which gives "/supplement/nextStep?step=1&fundsAccount=".
     */
    private static final String nextStepPath = "/miningaccount/supplement/nextStep?step=1&fundsAccount=";
    private static final String investmentDetailPath = "/investment/getinvestmentdetail?funds_account=";
    private static final String supplementIndexPath = "/miningaccount/supplement/supplementIndex?fundsAccount=";
    private static final String userInfoPath = "/miningaccount/increase/getUserinfo?fundsaccount=";
    private static final String guessRulesPath = "/mining_fe/guessrules";
    private static final String collectionStatementPath = "/miningaccount/file/pdf/collection_statement_ZHT.html";
    private static final String forecastPathPrefix = "/share?method=forecast&i=";
    private static final String capitalPath = "/mining_fe/capital";
    private static final String qaThree494Path = "/qa/three/494";
    private static final String addBailPath = "/mining_fe/addBail";
    private static final String accoutListPath = "/mining_fe/accoutList";
    private static final String optionAgreePath = "/mining_fe/option_agree";
    private static final String positionPath = "/mining_fe/position";
    private static final String qaThree44Path = "/qa/three/44";
    private static final String bailPath = "/mining_fe/bail";
    private static final String qaThree536Path = "/qa/three/536";
    private static final String qaThree516Path = "/qa/three/516";
    private static final String qaThree517Path = "/qa/three/517";
    private static final String qaThree165Path = "/qa/three/165";
    /**
     * Ends in "?", so getRemindPageUrl returns a URL that is ready for query parameters to be
     * appended.
     */
    private static final String remindPagePath = "/user/remindPage?";
    private static final String userPath = "/mining_fe/user";
    private static final String induceWordPath = "/mining_fe/induceWord";
    private static final String guidancePath = "/mining_fe/guidance";
    private static final String fingerIdPath = "/mining_fe/fingerID";
    private static final String tradePasswordOnePath = "/mining_fe/tradePasswordOne";
    private static final String aloginPath = "/mining_fe/alogin";
    private static final String moniPath = "/mining_fe/moni";
    private static final String gettransferPath = "/depositus/gettransfer?fundsAccount=";
    private static final String openGoldAccountPath = "/mining_fe/openGoldAccount";
    /**
     * A complete URL that getDownloadUrl returns regardless of every flag.
     */
    private static final String appDownloadUrl = "http://www.quotesite.example/index.php/Home/Appdownload/appdownload.html";
    /**
     * A complete dev URL. appIndexPath below is the production counterpart, which is appended to
     * GlobalState.getToken().
     */
    private static final String appIndexDevUrl = "http://192.168.11.130:8787/miningaccount/accounth5v5/appIndex";
    private static final String appIndexPath = "/miningaccount/accounth5v5/appIndex";
    private static final String devPlaidUrl = "http://192.168.11.130:8787/miningaccount/depositus/getplaid";
    /**
     * The dev variants are complete URLs, while the matching path constants are appended to the
     * GlobalState base. Keep each pair's query strings identical so dev and production requests
     * match.
     */
    private static final String continueOpenAccountDevUrl = "http://192.168.11.130:8787/miningaccount/accounth5v5/continueToOpenAccount?channel_open=fFzM4CXt2fwJ2wXMWm9QFA..&activity=&hmsr=GFQDAPPKH&hmpl=&hmcu=&hmkw=&hmci=";
    private static final String continueOpenAccountPath = "/miningaccount/accounth5v5/continueToOpenAccount?channel_open=fFzM4CXt2fwJ2wXMWm9QFA..&activity=&hmsr=GFQDAPPKH&hmpl=&hmcu=&hmkw=&hmci=";
    /**
     * Its query matches continueOpenAccountDevUrl's, plus a device_type parameter.
     * inAppAccountPath on the next line must carry the same query.
     */
    private static final String inAppAccountDevUrl = "http://192.168.11.130:8787/miningaccount/accounth5v5/inAppAccount?channel_open=fFzM4CXt2fwJ2wXMWm9QFA..&activity=&hmsr=GFQDAPPKH&hmpl=&hmcu=&hmkw=&hmci=&device_type=Android";
    private static final String inAppAccountPath = "/miningaccount/accounth5v5/inAppAccount?channel_open=fFzM4CXt2fwJ2wXMWm9QFA..&activity=&hmsr=GFQDAPPKH&hmpl=&hmcu=&hmkw=&hmci=&device_type=Android";
    /**
     * Used for the production form in getCreateAccountUrl. For code 6 that getter returns an
     * inline literal instead of this path.
     */
    private static final String createAccountPath = "/miningaccount/accounth5v5/createAccount?device_type=android&step=6&userName=";
    private static final String devCreateAccountUrl = "http://192.168.11.130:8787/miningaccount/accounth5v5/createAccount?device_type=android&step=6&userName=";
    static {
        // Logging is disabled when the mining key ends with "p"
        if (com.ixsaren.jcstock.common.TradeFeatureFlags.getMiningPKey().endsWith("p")) {
            // Runs once, when the class is initialised, so a later change to the key does not
            // change LOG_ENABLED. A null key would throw here and make initialisation of the class
            // fail.
            com.ixsaren.jcstock.common.Logger.LOG_ENABLED = false;
        } else {
            com.ixsaren.jcstock.common.Logger.LOG_ENABLED = true;
        }
    }


    /**
     * Like the other page getters, this resolves its base on each call, so the result follows
     * whatever flag values are current.
     */
    public static String getGridConditionalProtocolUrl() {
        return getMiningBaseUrl() + gridConditionalProtocolPath;
    }

    public static String getIntroductionUrl() {
        return getMiningBaseUrl() + introductionPathA;
    }

    public static String getFaqPage161Url() {
        return getQaBaseUrl() + faqPage161Path;
    }

    /**
     * Reads GlobalState.getFallbackHost() directly and is unaffected by any of the three switches.
     */
    public static String getBackupServerUrl() {
        return GlobalState.getFallbackHost();
    }

    /**
     * Uses an inline path literal rather than a constant. Several other /qa/three getters further
     * down do the same.
     */
    public static String getThreePage501Url() {
        return getQaBaseUrl() + "/qa/three/501";
    }

    /**
     * With overrides on, codes 1 and 6 always take GlobalState.getFallbackPort(). Any other code,
     * and the overrides-off case, gives defaultPort in dev mode and the fallback port otherwise.
     * Example: overrides on, code 6 and useDevUrls true returns the GlobalState port, not
     * defaultPort.
     */
    public static int getPort() {
        return useOverrideUrls ?
                (environmentCode == 1
                        ? GlobalState.getFallbackPort()
                        : (environmentCode == 6 ? GlobalState.getFallbackPort() : (useDevUrls ? defaultPort : GlobalState.getFallbackPort())))
                : (useDevUrls ? defaultPort : GlobalState.getFallbackPort());
    }

    /**
     * Example: with overrides on, code 1 is not listed here, so code 1 with useDevUrls true
     * returns appIndexDevUrl, whereas getContinueOpenAccountUrl forces the production form for
     * that code.
     */
    public static String getAppIndexUrl() {
        // Code -1 forces the dev address even when useDevUrls is false, and code 6 forces the
        // production path even when useDevUrls is true. The dev value is a complete URL, while the
        // production value is the path appended to GlobalState.getToken().
        return useOverrideUrls ? (environmentCode == -1 ? appIndexDevUrl : (environmentCode == 6 ? GlobalState.getToken() + appIndexPath : (useDevUrls ? appIndexDevUrl : GlobalState.getToken() + appIndexPath))) : (useDevUrls ? appIndexDevUrl : GlobalState.getToken() + appIndexPath);
    }

    public static String getSwitchUrl() {
        return getMiningBaseUrl() + switch2Path;
    }

    public static String getFaqPage15f4Url() {
        return getQaBaseUrl() + faqPage15f4Path;
    }

    public static String getPlaidUrl() {
        // Same override pattern as getAppIndexUrl, except that the production choice is the fixed
        // plaidUrl constant, not a value from GlobalState.
        return useOverrideUrls ? (environmentCode == -1 ? devPlaidUrl : (environmentCode == 6 ? plaidUrl : (useDevUrls ? devPlaidUrl : plaidUrl))) : (useDevUrls ? devPlaidUrl : plaidUrl);
    }

    /**
     * Adds code 1 to the codes that force the production form. So with overrides on, -1 gives the
     * complete dev URL, 1 and 6 give GlobalState.getToken() + continueOpenAccountPath, and any
     * other code follows useDevUrls.
     */
    public static String getContinueOpenAccountUrl() {
       return useOverrideUrls ? (environmentCode == -1 ? continueOpenAccountDevUrl : (environmentCode == 1 ? GlobalState.getToken() + continueOpenAccountPath : (environmentCode == 6 ? GlobalState.getToken() + continueOpenAccountPath : (useDevUrls ? continueOpenAccountDevUrl : GlobalState.getToken() + continueOpenAccountPath)))) : (useDevUrls ? continueOpenAccountDevUrl : (GlobalState.getToken() + continueOpenAccountPath));
    }

    public static String getFaqPageFc4aUrl() {
        return getQaBaseUrl() + faqPathFc4a;
    }

    /**
     * Uses the same code table as getContinueOpenAccountUrl; only the page and the extra
     * device_type parameter differ.
     */
    public static String getInAppAccountUrl() {
        return useOverrideUrls ? (environmentCode == -1 ? inAppAccountDevUrl : (environmentCode == 1 ? (GlobalState.getToken() + inAppAccountPath) : (environmentCode == 6 ? (GlobalState.getToken() + inAppAccountPath) : (useDevUrls ? inAppAccountDevUrl : (GlobalState.getToken() + inAppAccountPath))))) : (useDevUrls ? inAppAccountDevUrl : (GlobalState.getToken() + inAppAccountPath));
    }

    public static String getFaqPageE7c1Url() {
        return getQaBaseUrl() + getInterestFreePathE7c1;
    }

    public static String getHelpUrl() {
        return getQaBaseUrl() + gethelpPath;
    }

    /**
     * Joins an inline path to the mining base; there is no constant to change for this page.
     */
    public static String getDispatchLevelUrl() {
        return getMiningBaseUrl() + "/mining_fe/dispatchLevel";
    }

    public static String getOrderConfirmUrl() {
        return getMiningBaseUrl() + orderConfirmPath;
    }

    /**
     * The result ends in "fundsAccount=", so the funds account is appended to the returned string.
     */
    public static String getAccountDetailUrl() {
        return getAccountBaseUrl() + accountDetailPath;
    }

    public static String getRecursiveUrl() {
        return getQaBaseUrl() + recursivePath;
    }

    /** HK IPO placing (配售) explanation page, next to the recursive page. */
    public static String getPlacingUrl() {
        return getQaBaseUrl() + placingPath;
    }

    public static String getQuotationLimitUrl() {
        return getMiningBaseUrl() + quotationLimitPath;
    }

    /**
     * Example: with overrides on, code 3 is not listed, so it follows useDevUrls. With useDevUrls
     * false the base is GlobalState.getToken(), while getTradeBaseUrl gives shtradeBaseUrl for the
     * same code.
     */
    public static String getAccountBaseUrl() {

        // The widest switch among the base URLs: -2, 1 and 6 use GlobalState.getToken(), -1 the
        // test host, 2 and 4 the CN account API, and 5 the dev account host. Any other code
        // follows useDevUrls. Every account page getter builds on this, so a change here moves all
        // of them.
        return useOverrideUrls ? (environmentCode == -2 ? GlobalState.getToken() : (environmentCode == -1 ? testAppAccountUrl : (environmentCode == 1 ? GlobalState.getToken() : (environmentCode == 2 ? accountApiCnBaseUrl : (environmentCode == 4 ? accountApiCnBaseUrl : (environmentCode == 5 ? devAccountUrl : (environmentCode == 6 ? GlobalState.getToken() : (useDevUrls ? testAppAccountUrl : GlobalState.getToken())))))))) : (useDevUrls ? testAppAccountUrl : GlobalState.getToken());
    }

    public static String getThreePage510Url() {
        return getQaBaseUrl() + qaThree510Path;
    }

    /**
     * Example: code 5 with useDevUrls false gives GlobalState.getDeviceId() here, while
     * getAccountBaseUrl gives devAccountUrl for the same code. The mining and account bases can
     * therefore point at different environments at once.
     */
    public static String getMiningBaseUrl() {
        // Only -1 and 6 are recognised here. Production uses GlobalState.getDeviceId() as the
        // base. Every "/mining_fe/..." page getter depends on this value.
        return useOverrideUrls ? (environmentCode == -1 ? devBaseUrl : (environmentCode == 6 ? GlobalState.getDeviceId() : (useDevUrls ? devBaseUrl : GlobalState.getDeviceId()))) : (useDevUrls ? devBaseUrl : (GlobalState.getDeviceId()));
    }

    /**
     * Only codes -1 and 5 strip "miningaccount/". Those are the codes for which getAccountBaseUrl
     * returns a base already ending in /miningaccount. Example: code 5 gives devAccountUrl +
     * "/supplement/nextStep?step=1&fundsAccount=". With overrides off, the full path is kept.
     */
    public static String getNextStepUrl() {
        return useOverrideUrls ? (environmentCode == -1 ? getAccountBaseUrl() + nextStepPath.replace("miningaccount/", "") : (environmentCode == 5 ? getAccountBaseUrl() + nextStepPath.replace("miningaccount/", "") : getAccountBaseUrl() + nextStepPath)) : (getAccountBaseUrl() + nextStepPath);
    }

    /**
     * Code 3 is not listed, so it falls to useDevUrls, whereas getTradeBaseUrl and getAppBaseUrl
     * give it a fixed host.
     */
    public static String getOptBaseUrl() {
        // Codes 2 and 4 both give the CN opt URL, and 5 gives the dev opt test URL. Production
        // uses GlobalState.getBrokerCode() as the base.
        return  useOverrideUrls ? (environmentCode == -2 ? GlobalState.getBrokerCode() : (environmentCode == -1 ? optTestBaseUrl : (environmentCode == 1 ? GlobalState.getBrokerCode() : (environmentCode == 2 ? optCnMiningOptUrl : (environmentCode == 4 ? optCnMiningOptUrl : (environmentCode == 5 ? devOptTestUrl : (environmentCode == 6 ? GlobalState.getBrokerCode() : (useDevUrls ? optTestBaseUrl : GlobalState.getBrokerCode())))))))) : (useDevUrls ? optTestBaseUrl : GlobalState.getBrokerCode());
    }

    public static String getInvestmentDetailUrl() {
        return getAccountBaseUrl() + investmentDetailPath;
    }

    /**
     * Only -1 and 6 are listed, and 6 maps to uatPmsUrl. Outside dev mode the base is the fixed
     * pmsUrl constant, not a GlobalState value.
     */
    public static String getPmsBaseUrl() {
        return useOverrideUrls ? (environmentCode == -1 ? devPmsUrl : (environmentCode == 6 ? uatPmsUrl : (useDevUrls ? devPmsUrl : pmsUrl))) : (useDevUrls ? devPmsUrl : pmsUrl);
    }

    /**
     * Applies the same -1 and 5 stripping of "miningaccount/" as getNextStepUrl, for the same
     * reason.
     */
    public static String getSupplementIndexUrl() {
        return useOverrideUrls ? (environmentCode == -1 ? (getAccountBaseUrl() + supplementIndexPath.replace("miningaccount/", "")) : (environmentCode == 5 ? (getAccountBaseUrl() + supplementIndexPath.replace("miningaccount/", "")) : (getAccountBaseUrl() + supplementIndexPath))) : (getAccountBaseUrl() + supplementIndexPath);
    }

    /**
     * Lists -2, -1 and 1 through 6. Codes -2, 1 and 6 use GlobalState.getRegionCode(), -1 uses
     * testTradeUrl, 2 uses tradeCnBaseUrl, 3 uses shtradeBaseUrl, 4 uses trade2CnBaseUrl and 5
     * uses devTradeUrl. The fixed CN and sh bases end in a slash, unlike testTradeUrl and
     * devTradeUrl.
     */
    public static String getTradeBaseUrl() {
        return useOverrideUrls ? (environmentCode == -2 ? GlobalState.getRegionCode() : (environmentCode == -1 ? testTradeUrl : (environmentCode == 1 ? GlobalState.getRegionCode() : (environmentCode == 2 ? tradeCnBaseUrl : (environmentCode == 3 ? shtradeBaseUrl : (environmentCode == 4 ? trade2CnBaseUrl : (environmentCode == 5 ? devTradeUrl : (environmentCode == 6 ? GlobalState.getRegionCode() : (useDevUrls ? testTradeUrl : GlobalState.getRegionCode()))))))))) : (useDevUrls ? testTradeUrl : GlobalState.getRegionCode());
    }

    public static String getUserInfoUrl() {
        return getAccountBaseUrl() + userInfoPath;
    }

    public static String getAppBaseUrl() {
        // Codes 2 and 4 both resolve to appCnMiningStockUrl, and code 3 resolves to
        // shappAtMiningStockUrl. Production uses GlobalState.getAccountNo() as the base.
        return useOverrideUrls ? (environmentCode == -2 ? GlobalState.getAccountNo() : (environmentCode == -1 ? testAppMiningStockUrl : (environmentCode == 1 ? GlobalState.getAccountNo() : (environmentCode == 2 ? appCnMiningStockUrl : (environmentCode == 3 ? shappAtMiningStockUrl : (environmentCode == 4 ? appCnMiningStockUrl : (environmentCode == 5 ? devMiningStockUrl : (environmentCode == 6 ? GlobalState.getAccountNo() : (useDevUrls ? testAppMiningStockUrl : GlobalState.getAccountNo()))))))))) : (useDevUrls ? testAppMiningStockUrl : GlobalState.getAccountNo());
    }

    /**
     * Uses an inline path, like getInterestFreeUrl and getLogoutAccountUrl below.
     */
    public static String getW8Url() {
        return getMiningBaseUrl() + "/mining_fe/w8";
    }

    public static String getIndependentPageUrl() {
        return getQaBaseUrl() + independentPath21;
    }

    public static String getThreePage757Url() {
        return getQaBaseUrl() + qaThree757Path;
    }

    public static String getInterestFreeUrl() {
        return getMiningBaseUrl() + "/mining_fe/interestFree";
    }

    public static String getLogoutAccountUrl() {
        return getMiningBaseUrl() + "/mining_fe/logout_account";
    }

    public static String getGuessRulesUrl() {
        return getMiningBaseUrl() + guessRulesPath;
    }

    public static String getCollectionStatementUrl() {
        return getAccountBaseUrl() + collectionStatementPath;
    }

    /**
     * Built on getAppBaseUrl, not on the mining base. The path ends in "i=", so the identifier is
     * appended to the returned string.
     */
    public static String getForecastUrl() {
        return getAppBaseUrl() + forecastPathPrefix;
    }

    public static String getCapitalUrl() {
        return getMiningBaseUrl() + capitalPath;
    }

    public static String getFaqPage78305Url() {
        return getQaBaseUrl() + getInterestFreePath78305;
    }

    /**
     * With overrides on, code -1 gives stockPushIp. Codes 3 and 5 are not listed, so they follow
     * useDevUrls.
     */
    public static String getStockPushHost() {
        // Dev mode returns a bare IP instead of a hostname. Code 2 returns the fixed stockPushHost
        // constant, and the other listed codes take the host from GlobalState.
        return useOverrideUrls ? (environmentCode == 1 ? GlobalState.getServerHost() : (environmentCode == 2 ? stockPushHost : (environmentCode == 4 ? GlobalState.getServerHost() : (environmentCode == -1 ? stockPushIp : (environmentCode == 2 ? GlobalState.getServerHost() : (environmentCode == 6 ? GlobalState.getServerHost() : (useDevUrls ? stockPushIp : GlobalState.getServerHost()))))))) : (useDevUrls ? stockPushIp : GlobalState.getServerHost());
    }

    /**
     * Returns defaultPort in exactly the same cases as getPort; the two differ only in which
     * GlobalState port they read otherwise.
     */
    public static int getBackupPort() {
        // Follows the same shape as getPort but reads GlobalState.getServerPort(). Codes 1 and 6
        // ignore useDevUrls.
        return useOverrideUrls ? (environmentCode == 1 ? GlobalState.getServerPort() : (environmentCode == 6 ? GlobalState.getServerPort() : (useDevUrls ? defaultPort : GlobalState.getServerPort()))) : (useDevUrls ? defaultPort : GlobalState.getServerPort());
    }

    public static String getWechatSharePageUrl() {
        return getQaBaseUrl() + wechatSharePath;
    }

    public static String getThreePage494Url() {
        return getQaBaseUrl() + qaThree494Path;
    }

    public static String getIntroductionPageUrl() {
        return getMiningBaseUrl() + introductionPathB;
    }

    public static String getSecondPage00239Url() {
        return getQaBaseUrl() + qaSecond00239Path;
    }

    /**
     * getIconUrl, getGainPageUrl, getRepurchasePageUrl, getRemindPageUrl and getForecastUrl are
     * built on getAppBaseUrl, so they follow that getter's code table.
     */
    public static String getIconUrl() {
        return getAppBaseUrl() + iconPath;
    }

    public static String getThreePage505Url() {
        return getQaBaseUrl() + qaThree505Path;
    }

    /**
     * getActivityIntroUrl, getBusinessIntroUrl, getShareIndexUrl and getAdvisorUrl are the only
     * page getters built on getOptBaseUrl.
     */
    public static String getActivityIntroUrl() {
        return getOptBaseUrl() + activityIntroPath;
    }

    /**
     * Reads GlobalState.getMarketCode() on each call. The F10 getters call this directly, and
     * getQaBaseUrl returns the same value.
     */
    public static String getQaHostUrl() {
        return GlobalState.getMarketCode();
    }

    public static String getAddBailUrl() {
        return getMiningBaseUrl() + addBailPath;
    }

    public static String getThreePage756Url() {
        return getQaBaseUrl() + qaThree756Path;
    }

    public static String getAccountListUrl() {
        return getMiningBaseUrl() + accoutListPath;
    }

    public static String getThreePage597Url() {
        return getQaBaseUrl() + "/qa/three/597";
    }

    public static String getOptionAgreeUrl() {
        return getMiningBaseUrl() + optionAgreePath;
    }

    public static String getThreePage506Url() {
        return getQaBaseUrl() + "/qa/three/506";
    }

    public static String getGainPageUrl() {
        return getAppBaseUrl() + gainPagePath;
    }

    public static String getIntroUrl() {
        return getMiningBaseUrl() + introductionPathA;
    }

    public static String getPositionUrl() {
        return getMiningBaseUrl() + positionPath;
    }

    public static String getThreePage44Url() {
        return getQaBaseUrl() + qaThree44Path;
    }

    public static String getBailUrl() {
        return getMiningBaseUrl() + bailPath;
    }

    public static String getThreePage536Url() {
        return getQaBaseUrl() + qaThree536Path;
    }

    public static String getThreePage516Url() {
        return getQaBaseUrl() + qaThree516Path;
    }

    /**
     * QA pages do not depend on any environment flag; they always use the host from
     * GlobalState.getMarketCode().
     */
    public static String getQaBaseUrl() {
        return getQaHostUrl();
    }

    public static String getThreePage517Url() {
        return getQaBaseUrl() + qaThree517Path;
    }

    public static String getRepurchasePageUrl() {
        return getAppBaseUrl() + repurchasePagePath;
    }

    public static String getThreePage165Url() {
        return getQaBaseUrl() + qaThree165Path;
    }

    public static String getBusinessIntroUrl() {
        return getOptBaseUrl() + businessIntroPath;
    }

    public static String getRemindPageUrl() {
        return getAppBaseUrl() + remindPagePath;
    }

    public static String getThreePage93Url() {
        return getQaBaseUrl() + "/qa/three/93";
    }

    public static String getSecondPage00546Url() {
        return getQaBaseUrl() + qaSecond00546Path;
    }

    public static String getThreePage205Url() {
        return getQaBaseUrl() + "/qa/three/205";
    }

    public static String getAdvisorUrl() {
        return getOptBaseUrl() + advisorPathPrefix;
    }

    public static String getThreePage544Url() {
        return getQaBaseUrl() + "/qa/three/544";
    }

    public static String getUserUrl() {
        return getMiningBaseUrl() + userPath;
    }

    public static String getThreePage542Url() {
        return getQaBaseUrl() + "/qa/three/542";
    }

    public static String getThreePage717Url() {
        return getQaBaseUrl() + qaThree717Path;
    }

    public static String getShareIndexUrl() {
        return getOptBaseUrl() + shareIndexPath;
    }

    public static String getThreePage515Url() {
        return getQaBaseUrl() + "/qa/three/515";
    }

    public static String getInduceWordUrl() {
        return getMiningBaseUrl() + induceWordPath;
    }

    public static String getGuidanceUrl() {
        return getMiningBaseUrl() + guidancePath;
    }

    /**
     * The F10 keypoint, F10 HK keypoint and F10 US profiles pages share the QA host, so no
     * environment switch affects them.
     */
    public static String getF10KeypointUrl() {
        return getQaHostUrl() + f10Path;
    }

    public static String getThreePage596Url() {
        return getQaBaseUrl() + "/qa/three/596";
    }

    public static String getF10HkKeypointUrl() {
        return getQaHostUrl() + f10hkPath;
    }

    public static String getFingerIdUrl() {
        return getMiningBaseUrl() + fingerIdPath;
    }

    public static String getF10UsProfilesUrl() {
        return getQaHostUrl() + f10usPath;
    }

    public static String getTradePasswordOneUrl() {
        return getMiningBaseUrl() + tradePasswordOnePath;
    }

    public static String getAloginUrl() {
        return getMiningBaseUrl() + aloginPath;
    }

    /**
     * Unlike the other account-opening getters, code 6 returns a complete UAT URL written inline
     * rather than GlobalState.getToken() + createAccountPath, and code -2 joins 1 in taking the
     * production form. Example: overrides on, code -2 and useDevUrls true gives
     * GlobalState.getToken() + createAccountPath.
     */
    public static String getCreateAccountUrl() {
        return useOverrideUrls ? (environmentCode == -1 ? devCreateAccountUrl : ((environmentCode == -2 || environmentCode == 1) ? (GlobalState.getToken() + createAccountPath) : (environmentCode == 6 ? "http://accountapi.uat.brokerapp.example/miningaccount/accounth5v5/createAccount?device_type=android&step=6&userName=" : (useDevUrls ? devCreateAccountUrl : (GlobalState.getToken() + createAccountPath))))) : (useDevUrls ? devCreateAccountUrl : (GlobalState.getToken() + createAccountPath));

    }

    public static String getMoniUrl() {
        return getMiningBaseUrl() + moniPath;
    }

    public static String getThreePage759Url() {
        return getQaBaseUrl() + qaThree759Path;
    }

    /**
     * Built on getAccountBaseUrl, and the result ends in "fundsAccount=" for the caller to
     * complete.
     */
    public static String getTransferUrl() {
        return getAccountBaseUrl() + gettransferPath;
    }

    /**
     * Like the other "/mining_fe/..." getters, this follows getMiningBaseUrl, so only codes -1 and
     * 6 or useDevUrls change it.
     */
    public static String getOpenGoldAccountUrl() {
        return getMiningBaseUrl() + openGoldAccountPath;
    }

    public static String getThreePage719Url() {
        return getQaBaseUrl() + qaThree719Path;
    }

    /**
     * Returns the fixed appDownloadUrl; none of the three switches affect it.
     */
    public static String getDownloadUrl() {
        return appDownloadUrl;
    }

    public static String getEmptyString() {
        return "";
    }
}
