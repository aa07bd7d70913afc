// Stand-in for ChangeSkin (zhy) com.zhy.changeskin.utils.PrefUtils (not served by Maven Central): keeps the chosen skin suffix in the app's preferences.
package com.zhy.changeskin.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    private static final String PREFS = "skin_plugin_pref";
    private static final String KEY_SUFFIX = "skin_suffix";

    private final SharedPreferences prefs;

    public PrefUtils(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved skin suffix, "" when the default skin is in use. */
    public String getSuffix() {
        return prefs.getString(KEY_SUFFIX, "");
    }

    public void putSuffix(String suffix) {
        prefs.edit().putString(KEY_SUFFIX, suffix == null ? "" : suffix).apply();
    }
}
