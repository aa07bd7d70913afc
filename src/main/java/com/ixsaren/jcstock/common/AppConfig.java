package com.ixsaren.jcstock.common;

import android.text.TextUtils;

/**
 * Base URLs of the open-account (OA) screens. AppSession.refreshDomainCache copies the account
 * and service bases here from ApiUrls (the dev pair when useDevUrls is set); until it has run, the
 * getters read ApiUrls directly, so the "config" preferences decide in both cases.
 */
public class AppConfig {

    public static boolean useDevUrls = false;
    /**
     * Makes H5UrlBuilder use its test pages. Off.
     */
    public static boolean useTestServer = false;

    public static String accountBaseUrl;
    public static String serviceBaseUrl;
    public static String devAccountBaseUrl;
    public static String devServiceBaseUrl;

    /**
     * The base of the /account/... open-account calls: the account API.
     */
    public static String getOaBaseUrl() {
        String url = useDevUrls ? devAccountBaseUrl : accountBaseUrl;
        return TextUtils.isEmpty(url) ? ApiUrls.getAccountBaseUrl() : url;
    }

    /**
     * The base of the app-side calls the OA screens make (/stock/findAreaInfo,
     * /user/reportdeviceinfo).
     */
    public static String getBaseUrl() {
        String url = useDevUrls ? devServiceBaseUrl : serviceBaseUrl;
        return TextUtils.isEmpty(url) ? ApiUrls.getServiceBaseUrl() : url;
    }

    /**
     * The base of the OA login calls (/user/sendverificationsms, /user/getLoginVerifyCody,
     * /user/userlogin), the same service host as getBaseUrl.
     */
    public static String getCharsetName() {
        return getBaseUrl();
    }

    public static String getDownloadUrl() {
        return ApiUrls.getDownloadUrl();
    }
}
