// Stand-in for LogReport (wenming, customised copy) request writer in com.wenming.library.save.imp (not served by Maven Central; the copy's class name is unknown): writes the request that failed (two values and the URL or error) to the log.
package com.wenming.library.save.imp;

public class RequestWriter {

    public static void writeLog(String first, String second, String third) {
        LogWriter.writeLog("REQUEST", first + " | " + second + " | " + third);
    }
}
