/*
 * Single Handler bound to the main Looper, created when getInstance first loads the holder class,
 * so work posted from any thread runs on the UI thread.
 */
package com.android.base.develop.utils.other;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler
 */
public class MainThreadHandler extends Handler {

    private static class InstanceHolder {
        private static MainThreadHandler INSTANCE = new MainThreadHandler();
    }

    public static MainThreadHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
