// Stand-in for LogReport (wenming) com.wenming.library.save.BaseSaver (not served by Maven Central): appends time-stamped lines to a daily file in the log directory and drops the oldest files above the cache size.
package com.wenming.library.save;

import android.content.Context;

import com.wenming.library.LogReport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public abstract class BaseSaver implements ISave {

    protected final Context context;

    public BaseSaver(Context context) {
        this.context = context;
    }

    @Override
    public synchronized void writeLog(String tag, String content) {
        File dir = LogReport.getInstance().getLogDir();
        if (dir == null) return;
        Date now = new Date();
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        try (FileWriter out = new FileWriter(new File(dir, day + ".log"), true)) {
            out.write(time + " " + tag + ": " + content + "\n");
        } catch (IOException ignored) {
            return;
        }
        trim(dir);
    }

    private static void trim(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return;
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) total += f.length();
        for (int i = 0; i < files.length - 1 && total > LogReport.getInstance().getCacheSize(); i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
