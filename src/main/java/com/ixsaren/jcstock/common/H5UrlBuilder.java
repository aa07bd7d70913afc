/*
 * Builds the URLs of two H5 pages, taking the base from a test or production host depending on
 * AppConfig.useTestServer, and appends skin and font query parameters that come from the current
 * skin id and language tag.
 */
package com.ixsaren.jcstock.common;

/**
 * h5 url 构造类
 * 由 AppConfig 中的开关决定使用本地测试环境还是外网
 */
public class H5UrlBuilder {

    public static String getNationalityUrl(){
        String url;
        if (AppConfig.useTestServer) {
            url = "http://192.168.2.218:7503/mining_fe/nationality" + buildQueryParams(true);
        } else {
            url = "https://apph5.example/mining_fe/nationality" + buildQueryParams(true);
        }
        return url;
    }

    public static String getHkAccountUrl(){
        String url;
        if (AppConfig.useTestServer) {
            url = "http://192.168.2.218:7503/mining_fe/hkAccout" + buildQueryParams(true);
        } else {
            url = "https://apph5.example/mining_fe/hkAccout" + buildQueryParams(true);
        }
        return url;
    }

    // 拼接颜色和字体参数
    public static String buildQueryParams(boolean firstParam) {
        boolean isBlackSkin = ResourceUtils.currentSkinId == 95534 ? true :false;
        boolean isTraditional = isTraditionalChinese() ? true : false;
        StringBuilder sb = new StringBuilder();
        char separator = '?';
        if (!firstParam) {
            separator = '&';
        }
        String skinParam = "skin=blue";
        if (isBlackSkin) {
            skinParam = "skin=black";
        }
        if (isTraditional) {
            return sb.append(separator).append(skinParam).append("&fontName=complex").toString();
        } else {
            return sb.append(separator).append(skinParam).append("&fontName=familiar").toString();
        }
    }

    /**
     * Only the exact, case-sensitive tag "zh-hk" counts as Traditional; null, "zh-cn" and any
     * other value return false.
     */
    public static boolean isTraditionalChinese() {
        String lang = AppGlobals.languageTag;
        // null 为简体
        if (lang != null && !lang.equals("zh-cn")) {
            if (lang.equals("zh-hk")) {
                return true;
            }
        }
        return false;
    }
}
