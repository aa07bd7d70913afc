/*
 * Lists the three supported languages, each pairing a lower-case hyphenated key, an underscored
 * server key and a Locale. fromKey maps either form of key back to its constant.
 */
package com.ixsaren.jcstock.common.language;

import java.util.Locale;

/**
 * 应用支持的语言.
 * key 是本地保存和 H5 使用的形式 (如 "zh-hk"), saveKey 是服务端保存的形式 (如 "zh_HK").
 */
public enum LanguageLocal {
    LANGUAGE_ZH_CN("zh-cn", "zh_CN", Locale.SIMPLIFIED_CHINESE),
    LANGUAGE_ZH_HK("zh-hk", "zh_HK", new Locale("zh", "HK")),
    LANGUAGE_EN_US("en-us", "en_US", Locale.US);

    private final String key;
    private final String saveKey;
    private final Locale locale;

    LanguageLocal(String key, String saveKey, Locale locale) {
        this.key = key;
        this.saveKey = saveKey;
        this.locale = locale;
    }

    public String getKey() {
        return key;
    }

    public String getSaveKey() {
        return saveKey;
    }

    /** 请求头中的语言, 与服务端保存的形式相同 */
    public String getRequestKey() {
        return saveKey;
    }

    public Locale getLocale() {
        return locale;
    }

    /**
     * 按 key 或 saveKey 查找, 不区分大小写和 "-"/"_"; 找不到时返回 null.
     */
    public static LanguageLocal fromKey(String key) {
        if (key == null) {
            return null;
        }
        // Underscores become hyphens and case is folded, so "zh_HK", "ZH-HK" and "zh-hk" all find
        // LANGUAGE_ZH_HK, while "zh" or "en" alone return null.
        String normalized = key.replace('_', '-').toLowerCase(Locale.ENGLISH);
        for (LanguageLocal language : values()) {
            if (language.key.equals(normalized)) {
                return language;
            }
        }
        return null;
    }
}
