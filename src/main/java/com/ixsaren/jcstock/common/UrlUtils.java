/*
 * Adds query parameters to embedded web page urls and builds the encrypted user parameter for
 * option/PMS pages. Each add method goes through the private append, which picks the separator and
 * leaves a null url null. The methods can therefore be chained in any order, each adding one
 * parameter. Values come from AppSession and the current language.
 */
package com.ixsaren.jcstock.common;

import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.opt.OptUrlParam;
import com.ixsaren.jcstock.common.language.LanguageLocal;

import java.net.URLEncoder;

/**
 * 给内嵌网页地址追加公共参数: 账户版本, 皮肤和字体, 随机数, 以及期权/PMS页面的用户参数.
 */
public class UrlUtils {

    private static String append(String url, String param) {
        if (url == null) {
            return null;
        }
        // "?" is used when the url has none yet, "&" otherwise: "a.html" becomes "a.html?x=1", and
        // "a.html?t=2" becomes "a.html?t=2&x=1".
        return url + (url.contains("?") ? "&" : "?") + param;
    }

    // 已绑定的资金账户有版本号时追加 accountVersion
    public static String addAccountVersion(String url) {
        FundAccout fundAccount = AppSession.getInstance().getFundAccount();
        // With no bound account, or an empty version, the url is returned unchanged.
        if (fundAccount == null || TextUtils.isEmpty(fundAccount.getAccountVersion())) {
            return url;
        }
        return append(url, "accountVersion=" + fundAccount.getAccountVersion());
    }

    // 追加当前皮肤和语言对应的字体, 见 AppSession.buildWebSkinParams
    public static String addSkinAndFont(String url) {
        return append(url, AppSession.buildWebSkinParams(true));
    }

    // 追加时间戳, 避免网页被缓存
    public static String addRandomParam(String url) {
        // The current millisecond time makes each loaded url different.
        return append(url, "random=" + System.currentTimeMillis());
    }

    // 网页使用的字体名: 英文 eng, 简体 familiar, 繁体 complex
    public static String getFontName() {
        LanguageLocal language = MultiLanguageUtil.getCurrentLanguage();
        if (language == LanguageLocal.LANGUAGE_EN_US) {
            return "eng";
        } else if (language == LanguageLocal.LANGUAGE_ZH_HK) {
            return "complex";
        }
        // Every other value, including simplified Chinese and a null language, maps to "familiar".
        return "familiar";
    }

    // 期权/PMS 页面的 param: 用户信息的 JSON 经 AES 加密后 Base64 并 URL 编码, 失败返回 ""
    public static String buildOptParam() {
        String encoded = "";
        try {
            OptUrlParam param = new OptUrlParam();
            param.setUserId(AppSession.getInstance().getUser().getUserId());
            param.setImei(AppSession.getInstance().getDeviceId());
            param.setAccount(AppSession.getInstance().getFundsAccount());
            param.setAppVersion(AppSession.getInstance().getVersionName());
            encoded = JsonUtils.getMapper().writeValueAsString(param);
            // The key is the upper-cased MD5 text of a fixed string, cut to its last 16 characters
            // when longer; the same value serves as both the AES key and the IV.
            String key = Md5Util.stringMd5("miningopt").toUpperCase();
            if (key.length() > 16) {
                key = key.substring(key.length() - 16);
            }
            encoded = AesCrypto.encryptToBase64(encoded, key, key);
            // URL-encoding keeps Base64 characters such as '+', '/' and '=' intact inside the
            // query string.
            encoded = URLEncoder.encode(encoded, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return encoded;
    }
}
