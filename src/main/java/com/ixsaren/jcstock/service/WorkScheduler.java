/*
 * Starts and stops three named WorkManager jobs through a process-wide singleton. getInstance must
 * run first because it stores the WorkManager that enqueueWork and cancelWork use. Both methods
 * then act on the same three unique work names.
 */
package com.ixsaren.jcstock.service;

import android.app.Application;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import androidx.annotation.NonNull;

import java.util.Timer;

public class WorkScheduler {
    private static final String NETTY_WORK_NAME = "jcstock_netty_work";
    private static final String LOG_WORK_NAME = "jcstock_log_work";
    private static final String MONITOR_WORK_NAME = "jcstock_monitor_work";
    private static final String ZVST_LOG_WORK_NAME = "jcstock_log_zvst_work";

    private static IpMonitorTask monitorTask;

    /**
     * The first call fixes the WorkManager for the whole process; later calls return the same
     * instance and ignore their argument.
     */
    public static WorkScheduler getInstance(@NonNull Application application) {
        if (instance == null) {
            instance = new WorkScheduler();
            workManager = WorkManager.getInstance(application);
        }
        return instance;
    }

    public void enqueueWork() {
        // Drops records of finished work before the new requests are queued.
        workManager.pruneWork();

        OneTimeWorkRequest logWorkRequest = new OneTimeWorkRequest.Builder(TrackLogWorker.class).build();
        OneTimeWorkRequest nettyWorkRequest = new OneTimeWorkRequest.Builder(NettyWorker.class).build();
        OneTimeWorkRequest logZvstWorkRequest = new OneTimeWorkRequest.Builder(ZvstLogWorker.class).build();

        // REPLACE cancels a running netty job and starts this one. KEEP, used for both log jobs,
        // leaves an existing job running and discards the new request.
        workManager.beginUniqueWork(NETTY_WORK_NAME, ExistingWorkPolicy.REPLACE, nettyWorkRequest).enqueue();
        workManager.beginUniqueWork(LOG_WORK_NAME, ExistingWorkPolicy.KEEP, logWorkRequest).enqueue();
        workManager.beginUniqueWork(ZVST_LOG_WORK_NAME, ExistingWorkPolicy.KEEP, logZvstWorkRequest).enqueue();
    }

    public void cancelWork() {
        workManager.cancelUniqueWork(LOG_WORK_NAME);
        workManager.cancelUniqueWork(NETTY_WORK_NAME);
        workManager.cancelUniqueWork(ZVST_LOG_WORK_NAME);
    }


    Timer timer = new Timer();

    private static WorkScheduler  instance;
    private static WorkManager workManager;
}
