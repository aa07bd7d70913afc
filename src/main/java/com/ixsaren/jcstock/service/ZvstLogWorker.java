/*
 * Background job that trims the log directory. It totals the file sizes, sorts the files by
 * modification time, oldest first, and deletes from the front until the total no longer exceeds
 * LogReport's cache size. A missing directory or a failed listing ends with success and deletes
 * nothing.
 */
package com.ixsaren.jcstock.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.wenming.library.LogReport;

import java.io.File;
import java.util.Arrays;

/**
 * Keeps the log directory within the cache size set on LogReport, deleting the oldest files first.
 */
public class ZvstLogWorker extends Worker {

    public ZvstLogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        File dir = LogReport.getInstance().getLogDir();
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return Result.success();
        }
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        // Example: a limit of 10 MB and files of 4, 5 and 6 MB, oldest first, total 15. Deleting 4
        // leaves 11, deleting 5 leaves 6, and the loop stops.
        for (int i = 0; i < files.length && total > LogReport.getInstance().getCacheSize(); i++) {
            total -= files[i].length();
            files[i].delete();
        }
        return Result.success();
    }
}
