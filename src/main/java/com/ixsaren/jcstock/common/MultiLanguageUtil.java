package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.ixsaren.jcstock.common.language.LanguageLocal;

import java.util.Locale;

/**
 * 多语言切换: 保存用户选择的语言, 并应用到 Resources 和新建的 Context.
 */
public class MultiLanguageUtil {

    private static final String LANGUAGE_KEY = "app_language";

    private static final MultiLanguageUtil instance = new MultiLanguageUtil();

    private static LanguageLocal currentLanguage;

    private MultiLanguageUtil() {
    }

    public static MultiLanguageUtil getInstance() {
        return instance;
    }

    /**
     * 应用启动时调用: 读取保存的语言并应用到应用的 Resources.
     */
    public static void init(Context context) {
        currentLanguage = loadLanguage(context);
        AppGlobals.languageTag = currentLanguage.getKey();
        updateResources(context.getApplicationContext().getResources(), currentLanguage.getLocale());
    }

    /**
     * 当前语言; 没有保存过时跟随系统语言.
     */
    public static LanguageLocal getCurrentLanguage() {
        if (currentLanguage == null) {
            Context context = AppSession.getInstance().getContext();
            currentLanguage = context != null ? loadLanguage(context) : fromLocale(Locale.getDefault());
        }
        return currentLanguage;
    }

    /**
     * 切换语言: key 为 "zh-cn", "zh-hk" 或 "en-us".
     */
    public static void setLanguage(Context context, String key) {
        LanguageLocal language = LanguageLocal.fromKey(key);
        if (language == null) {
            return;
        }
        currentLanguage = language;
        AppGlobals.languageTag = language.getKey();
        PreferenceUtils.putConfigValue(context, LANGUAGE_KEY, language.getKey());
        updateResources(context.getResources(), language.getLocale());
        updateResources(context.getApplicationContext().getResources(), language.getLocale());
    }

    /**
     * 给 attachBaseContext 使用: 返回使用当前语言的 Context.
     */
    public static Context applyLocale(Context context) {
        Locale locale = loadLanguage(context).getLocale();
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        // contexts of the same configuration share their resources, which setLanguage changed on the screen it ran on
        Context localized = context.createConfigurationContext(configuration);
        updateResources(localized.getResources(), locale);
        return localized;
    }

    /**
     * 当前语言在服务端保存的形式, 如 "zh_CN".
     */
    public String getSaveKey() {
        return getCurrentLanguage().getSaveKey();
    }

    private static LanguageLocal loadLanguage(Context context) {
        Object saved = PreferenceUtils.getConfigValue(context, LANGUAGE_KEY, "");
        LanguageLocal language = saved instanceof String && !TextUtils.isEmpty((String) saved)
                ? LanguageLocal.fromKey((String) saved) : null;
        return language != null ? language : fromLocale(Locale.getDefault());
    }

    private static LanguageLocal fromLocale(Locale locale) {
        if (!"zh".equals(locale.getLanguage())) {
            return LanguageLocal.LANGUAGE_EN_US;
        }
        String country = locale.getCountry();
        if ("HK".equals(country) || "TW".equals(country) || "MO".equals(country) || "Hant".equals(locale.getScript())) {
            return LanguageLocal.LANGUAGE_ZH_HK;
        }
        return LanguageLocal.LANGUAGE_ZH_CN;
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Resources resources, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(new LocaleList(locale));
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
