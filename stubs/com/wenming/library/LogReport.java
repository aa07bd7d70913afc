// Stand-in for LogReport (wenming) com.wenming.library.LogReport (not served by Maven Central), own code written from the callers: keeps the log settings (directory, cache size, saver, uploader, user and device), writes log lines and crashes to files in the log directory, and hands the files to the uploader on request.
package com.wenming.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.wenming.library.save.DeviceInfo;
import com.wenming.library.save.ISave;
import com.wenming.library.upload.ILogUpload;
import com.wenming.library.upload.UploadErrorEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class LogReport {

    private static final LogReport INSTANCE = new LogReport();

    private Context context;
    private long cacheSize = 30 * 1024 * 1024;
    private boolean wifiOnly = true;
    private String logDir;
    private ISave logSaver;
    private ILogUpload uploadType;
    private String userId;
    private DeviceInfo deviceInfo;
    private boolean debug;

    public static LogReport getInstance() {
        return INSTANCE;
    }

    public LogReport setCacheSize(long bytes) { cacheSize = bytes; return this; }
    public LogReport setContext(Context context) { this.context = context.getApplicationContext(); return this; }
    public LogReport setWifiOnly(boolean wifiOnly) { this.wifiOnly = wifiOnly; return this; }
    public LogReport setLogSaver(ISave saver) { logSaver = saver; return this; }
    public LogReport setLogDir(String dir) { logDir = dir; return this; }
    public LogReport setUploadType(ILogUpload upload) { uploadType = upload; return this; }
    public LogReport setUserId(String userId) { this.userId = userId; return this; }
    public LogReport setDeviceInfo(DeviceInfo info) { deviceInfo = info; return this; }

    public String getUserId() { return userId; }
    public DeviceInfo getDeviceInfo() { return deviceInfo; }
    public ISave getLogSaver() { return logSaver; }
    public long getCacheSize() { return cacheSize; }
    public boolean isDebug() { return debug; }

    public File getLogDir() {
        File dir = logDir != null ? new File(logDir)
                : context != null ? new File(context.getFilesDir(), "log") : null;
        if (dir != null && !dir.exists()) dir.mkdirs();
        return dir;
    }

    /** Makes the log directory and lets the saver catch uncaught exceptions into it. */
    public void init(Context context, boolean debug) {
        if (this.context == null) setContext(context);
        this.debug = debug;
        getLogDir();
        if (logSaver != null) logSaver.init();
    }

    /** Hands the log directory to the uploader; failures (no uploader, no Wi-Fi, upload error) arrive as UploadErrorEvent. */
    public void uploadLogs(Context context) {
        if (uploadType == null) {
            EventBus.getDefault().post(new UploadErrorEvent("no log uploader set"));
            return;
        }
        if (wifiOnly && !onWifi(context)) {
            EventBus.getDefault().post(new UploadErrorEvent("logs are uploaded on Wi-Fi only"));
            return;
        }
        File dir = getLogDir();
        uploadType.sendFile(dir, "user " + userId + (deviceInfo != null ? ", " + deviceInfo : ""),
                error -> EventBus.getDefault().post(new UploadErrorEvent(error)));
    }

    @SuppressWarnings("deprecation")
    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
