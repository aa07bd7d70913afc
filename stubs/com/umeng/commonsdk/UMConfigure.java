// Stand-in for Umeng com.umeng.commonsdk.UMConfigure (not served by Maven Central). No analytics service is reached: it records the key, channel and state the app hands it and logs them when logging is on.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static final String TAG = "UMConfigure";

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile boolean initialized;
    private static volatile boolean logEnabled;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        if (logEnabled) Log.d(TAG, "preInit key=" + key + " channel=" + channelName);
    }

    public static void init(Context context, int deviceType, String pushSecret) {
        initialized = true;
        if (logEnabled) Log.d(TAG, "init deviceType=" + deviceType + " channel=" + channel);
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
