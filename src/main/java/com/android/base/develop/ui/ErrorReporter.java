package com.android.base.develop.ui;

import com.android.base.develop.utils.other.LogUtils;

/**
 * Reports a misuse of the base classes (for example a fragment whose host cannot show the
 * loading dialog) to the log instead of throwing.
 */
public class ErrorReporter {

    public static void report(String message) {
        LogUtils.logError(message);
    }
}
