// Stand-in for Tencent XG/TPNS push com.tencent.android.tpush.XGPushConfig (not served by Maven Central): keeps the settings the app makes, for XGPushManager.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {

    static volatile boolean debug;
    static volatile boolean otherPush;
    static volatile String miPushAppId;
    static volatile String miPushAppKey;

    public static void enableDebug(Context context, boolean enabled) {
        debug = enabled;
    }

    public static void setMiPushAppId(Context context, String appId) {
        miPushAppId = appId;
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        miPushAppKey = appKey;
    }

    public static void enableOtherPush(Context context, boolean enabled) {
        otherPush = enabled;
    }
}
