package com.ixsaren.jcstock.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.wenming.library.LogReport;

/**
 * Hands the saved log files to the uploader set up in JCStockApp. LogReport itself skips the upload
 * when not on Wi-Fi and reports failures as UploadErrorEvent.
 */
public class TrackLogWorker extends Worker {

    public TrackLogWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        LogReport.getInstance().uploadLogs(getApplicationContext());
        return Result.success();
    }
}
