package com.ixsaren.jcstock.common;

/**
 * Host of the requests that pass an explicit base to the request classes.
 */
public class RequestConfig {

    /**
     * The app host (the /auth/... device calls).
     */
    public static String getExtra() {
        return ApiUrls.getAppBaseUrl();
    }
}
