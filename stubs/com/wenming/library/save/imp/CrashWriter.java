// Stand-in for LogReport (wenming) com.wenming.library.save.imp.CrashWriter (not served by Maven Central): the saver that also writes uncaught exceptions to the log before the previous handler runs.
package com.wenming.library.save.imp;

import android.content.Context;
import android.util.Log;

import com.wenming.library.save.BaseSaver;

public class CrashWriter extends BaseSaver {

    public CrashWriter(Context context) {
        super(context);
    }

    @Override
    public void init() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            writeLog("CRASH", thread.getName() + " " + Log.getStackTraceString(error));
            if (previous != null) previous.uncaughtException(thread, error);
        });
    }
}
