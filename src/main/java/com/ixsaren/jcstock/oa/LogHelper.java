package com.ixsaren.jcstock.oa;

import android.content.Context;

import com.ixsaren.jcstock.common.EventReporter;

/**
 * Open-account event log: page, element and action, written as one batch log line.
 */
public class LogHelper {

    public static void logEvent(Context context, String... args) {
        EventReporter.reportBatch(args);
    }
}
