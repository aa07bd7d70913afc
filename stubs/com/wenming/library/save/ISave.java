// Stand-in for LogReport (wenming) com.wenming.library.save.ISave (not served by Maven Central): where log lines and crashes are written.
package com.wenming.library.save;

public interface ISave {
    /** Called by LogReport.init once the log directory exists. */
    void init();

    void writeLog(String tag, String content);
}
