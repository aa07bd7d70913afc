/*
 * Forwards each message handled on the given looper's thread to the supplied callback, dropping it
 * when the callback is null; any delay comes from how senders post messages.
 */
package com.ixsaren.jcstock.transfer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Handler that hands every message to its callback.
 */
public class DebounceHandler extends Handler {

    public interface Callback {
        void handleMessage(Message msg);
    }

    private final Callback callback;

    public DebounceHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
