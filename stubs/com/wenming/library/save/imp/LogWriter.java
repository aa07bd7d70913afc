// Stand-in for LogReport (wenming, customised copy) com.wenming.library.save.imp.LogWriter (not served by Maven Central): static shortcuts that write one line through the saver set on LogReport (nothing is written before one is set).
package com.wenming.library.save.imp;

import com.wenming.library.LogReport;
import com.wenming.library.save.ISave;

public class LogWriter {

    public static void writeLog(String tag, String content) {
        ISave saver = LogReport.getInstance().getLogSaver();
        if (saver != null) saver.writeLog(tag, content);
    }

    /** A failed request: where, its code, its message and any extra text. */
    public static void writeLog(String url, String code, String message, String extra) {
        writeLog("ERROR", url + " [" + code + "] " + message + " " + extra);
    }
}
