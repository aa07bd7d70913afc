/*
 * Downloads an update APK on a background thread into a temporary file, then moves it into place
 * under APK_FILE_NAME. On the main thread, onPostExecute hands a successful file to
 * AdFileUtil.installCachedApk, passing the internal version from versionInfo as the minimum
 * required version. Every failure path returns null, which skips installation. The temporary file
 * is deleted whether the download succeeds or fails.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.ixsaren.jcstock.busi.POJO.AppVersionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台下载新版本安装包到应用文件目录, 下载完成后校验版本并打开安装界面.
 */
public class ApkDownloadTask extends AsyncTask<String, Integer, File> {

    /** 下载的安装包的文件名 */
    public static final String APK_FILE_NAME = "jcstock_update.apk";

    private final Context context;
    private final AppVersionInfo versionInfo;

    /**
     * @param versionInfo 新版本信息, 为 null 时不检查安装包版本
     * @param handler 调用方的 Handler, 下载结果不通过它返回
     * @param updateMode 调用方的更新方式
     */
    public ApkDownloadTask(Context context, Handler handler, AppVersionInfo versionInfo, int updateMode) {
        // The application context keeps the running task from holding an Activity after that
        // Activity ends.
        this.context = context.getApplicationContext();
        this.versionInfo = versionInfo;
    }

    public void startDownload(String url) {
        // THREAD_POOL_EXECUTOR runs the download in parallel instead of queuing it behind other
        // AsyncTasks on the default serial executor.
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = AdFileUtil.getFile(context, APK_FILE_NAME);
        File temp = AdFileUtil.getFile(context, APK_FILE_NAME + ".tmp");
        HttpURLConnection connection = null;
        try {
            // Only the first URL argument is used.
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            // The connect timeout is 15 s and the read timeout is 30 s; a timeout raises an
            // IOException, which is caught below and returns null.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 returns null; the finally block still disconnects and
            // removes the temporary file.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked after every 8 KB chunk; a cancelled download returns
                    // null, and the finally block deletes the partial temporary file.
                    if (isCancelled()) {
                        return null;
                    }
                    out.write(buffer, 0, read);
                }
            }
            // The download is written to the temporary file first, so a failed download never
            // replaces an existing APK; the old APK is deleted because renameTo may fail when the
            // target exists.
            AdFileUtil.deleteApkFile(file);
            return temp.renameTo(file) ? file : null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // This runs on every path; after a successful rename the temporary file no longer
            // exists, so nothing is removed.
            AdFileUtil.deleteApkFile(temp);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        // A null result means the download failed, so nothing is installed.
        if (file != null) {
            AdFileUtil.installCachedApk(context, APK_FILE_NAME, versionInfo == null ? null : versionInfo.getInternalVersion());
        }
    }
}
