package com.ixsaren.jcstock.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.ixsaren.jcstock.push.PushClient;

/**
 * Opens the push connections (quotes and trade). Each connection then runs on its own looper, so
 * the work is done as soon as both have been told to start.
 */
public class NettyWorker extends Worker {

    public NettyWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PushClient.getInstance().startConnTasks();
        return Result.success();
    }
}
