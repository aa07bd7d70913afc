/*
 * Checks server-supplied version info against the installed app and, when the server's version is
 * newer, takes the user through an update dialog, then downloads and installs the APK. checkUpdate
 * must run first, because it stores the Handler and AppVersionInfo that every later step reads;
 * handleForceUpdate then opens UpdateAppDialog in optional mode 1 or forced mode 2. Tapping the
 * dialog title calls tryInstallOrDownload. Mode 1 goes through updateApp, which installs a newer
 * APK already in the app's external "file" directory or enqueues one with the system
 * DownloadManager, falling back to a browser. Mode 2 reuses a cached APK whose MD5 matches, or
 * hands off to ApkDownloadTask. Results reach the caller as Handler messages 76 (nothing to
 * update) and 79 (user deferred or skipped the version), while a static flag stops a second dialog
 * from opening.
 */
package com.ixsaren.jcstock.common.downloadmanager;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.AppVersionInfo;
import com.ixsaren.jcstock.busi.service.AppVersionService;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.ApkDownloadTask;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.module.dialog.UpdateAppDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * app升级管理器
 */
@SuppressWarnings("deprecation")
public class AppUpdateManager {
    private static final String TAG = "AppUpdateManager";
    /**
     * Held weakly so the manager does not keep the Context alive; startDownload, showUpdateDialog
     * and checkUpdate return early if it has been cleared.
     */
    private WeakReference<Context> contextRef = null;
    //版本信息
    private AppVersionInfo versionInfo = null;
    /**
     * Id of the last request enqueued by startDownload; -1 means none, and cancelDownload then
     * skips removal.
     */
    private long downloadId = -1;

    public static final String UPDATE_APP_KEY_NAME = "UPDATE_APP_KEY";
    public static final String UPDATE_APP_DATE_KEY_NAME = "UPDATE_APP_DATE_KEY";
    /**
     * Holds an epoch-millisecond time written by remindLater; ignoreCurrentVersion resets it to 0.
     */
    public static final String IGNORE_UPDATE_DATE_KEY_NAME = "IGNAL_UPDATE_DATE_KEY"; // 稍后更新时间
    /**
     * Holds the internal version code the user chose to skip; remindLater resets it to 0 so only
     * the date deferral applies.
     */
    public static final String IGNORE_VERSION_CODE_KEY_NAME = "IGNAL_VERSION_CODE_KEY"; //忽略版本code
    /**
     * Assigned in startDownload before cancelDownload or enqueue use it; downloadId only leaves -1
     * after this has been set.
     */
    private DownloadManager downloadManager;
    /**
     * Reports whether a pending or running DownloadManager task already targets the URL.
     * startDownload stores the full URL as each request's description, so the match is a substring
     * test on COLUMN_DESCRIPTION. The query is not limited to downloadId, so it also finds tasks
     * enqueued by other instances or earlier runs.
     */
    boolean isAlreadyDownloading( DownloadManager downloadManager, String url) {
        DownloadManager.Query q = new DownloadManager.Query();

        // 等待中或下载中的任务
        q.setFilterByStatus(DownloadManager.STATUS_PENDING | DownloadManager.STATUS_RUNNING);
        Cursor cursor = downloadManager.query(q);
        try {
            // moveToFirst is false on an empty cursor, so having no active tasks gives false.
            if (cursor.moveToFirst()) {
                int descriptionColumnIndex = cursor
                        .getColumnIndex(DownloadManager.COLUMN_DESCRIPTION);
                do {
                    String desc = cursor.getString(descriptionColumnIndex);
                    if (desc.contains(url)) {
                        return true;
                    }
                } while (cursor.moveToNext());

            }
        } finally {
            // Closed in finally so the early return inside the loop does not leave the cursor
            // open.
            cursor.close();
        }

        return false;
    }

    /**
     * Static, so it is shared across instances: a dialog opened by one manager blocks
     * showUpdateDialog on every other until a listener or dismissDialog clears it.
     */
    public static boolean isDialogShowing = false;
    /**
     * Non-null while this instance has built a dialog; showUpdateDialog builds no other until the
     * remind-later button or dismissDialog sets it back to null.
     */
    private UpdateAppDialog dialog;

    public AppUpdateManager(Context context) {
        contextRef = new WeakReference<>(context);
    }

    /**
     * Looks for <packageName>.apk under the app's external files directory (the Downloads
     * subfolder when filePath is empty, otherwise filePath). It returns the file only if the
     * archive's version code is at least the server's internal version and greater than the
     * installed code. Example: with server version 120 and installed 110, a stored APK of 115 is
     * rejected, while 120 or 125 is returned; any exception gives null.
     */
    private File findLocalApk(String filePath) {
        try {
            Context context = contextRef.get();
            File file = null;
            if(TextUtils.isEmpty(filePath)) {
                file =  new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                        context.getPackageName() + ".apk");
            }else{
                file =  new File(context.getExternalFilesDir(filePath), context.getPackageName() + ".apk");
            }

            if (file != null && file.isFile()) {
                PackageManager pm = context.getPackageManager();
                final PackageInfo packageInfo = pm
                        .getPackageArchiveInfo(file.getAbsolutePath(),
                                PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    long versionCode =  packageInfo.versionCode;
                    // On API 28 and above getLongVersionCode also carries the major version bits,
                    // so it replaces the int field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        versionCode = packageInfo.getLongVersionCode();
                    }
                    if (versionInfo.getInternalVersion()!=null&&versionCode < versionInfo.getInternalVersion()) {
                        return null;
                    }
                    long currentVersionCode = getCurrentVersionCode();
                    if (versionCode > currentVersionCode) {
                        return file;
                    }
                }
            }
        } catch (Exception e) {
            Logger.logDebug(TAG, "checkLocalUpdate:本地目录没有已经下载的新版本");
        }
        return null;
    }

    /**
     * 下载apk
     *
     */
    private void startDownload() {
        // Enqueues the APK with the system DownloadManager. It opens the browser instead when the
        // download provider is disabled or any step throws, and does nothing if a matching task is
        // already pending or running.
        try {
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            if(!isDownloadManagerEnabled(context)){
                openInBrowser();
                return;
            }
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            String downloadUrl = getFullDownloadUrl();
            if(isAlreadyDownloading(downloadManager,downloadUrl)){
                return;
            }
            // Removes this instance's previous request, if any, before a new one is enqueued.
            cancelDownload();
            Uri uri = Uri.parse(Objects.requireNonNull(getFullDownloadUrl()));
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            // getDownloadDirectory returns "file", so the else branch runs: the APK lands at
            // <externalFilesDir>/file/<package>.apk, the place findLocalApk checks, and
            // AdFileUtil.clearApkCache runs before the request is enqueued.
            if(TextUtils.isEmpty(getDownloadDirectory())) {
                request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, context.getPackageName() + ".apk");
                File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS + File.separator
                        + context.getPackageName() + ".apk");
                Objects.requireNonNull(file);
                AdFileUtil.deleteApkFile(file);
            }else {
                request.setDestinationInExternalFilesDir(context, getDownloadDirectory(), context.getPackageName() + ".apk");
                AdFileUtil.clearApkCache(context);
            }
            //网络类型
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE
            | DownloadManager.Request.NETWORK_WIFI);

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Metered transfer is permitted only when the active network is itself metered at
            // enqueue time; a null ConnectivityManager leaves the DownloadManager default.
            if (connectivityManager != null)
                request.setAllowedOverMetered(connectivityManager.isActiveNetworkMetered());
            // Android 10以下允许媒体扫描
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                request.allowScanningByMediaScanner();
            }
            request.setTitle(getAppLabel());

            // The full URL is stored as the description because isAlreadyDownloading matches on
            // that column.
            request.setDescription(getFullDownloadUrl());
            request.setMimeType("application/vnd.android.package-archive");
            // The returned id is kept so cancelDownload can remove this request later.
            downloadId = downloadManager.enqueue(request);
            Toast.makeText(context,
                    ResourceUtils.resolveString(R.string.str_download_tips1), Toast.LENGTH_SHORT)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
            openInBrowser();
        }
    }

    /**
     * 检查系统下载组件是否可用
     */
    private boolean isDownloadManagerEnabled(Context context){
        // Both the DEFAULT and ENABLED states count as usable. If the provider package is absent,
        // getApplicationEnabledSetting throws IllegalArgumentException, and startDownload's catch
        // opens the browser instead.
        int state = context.getApplicationContext().getPackageManager()
                .getApplicationEnabledSetting("com.android.providers.downloads");
        // means the download manager is disabled
        return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED
                && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

    }

    /**
     * 使用浏览器下载
     */
    private void openInBrowser() {
        try{
            // With no version info the URL is null and Uri.parse throws; like a cleared Context or
            // a missing browser activity, this is only logged.
            String downloadUrl = getFullDownloadUrl();
            Intent browserIntent = new Intent();
            Uri uri = Uri.parse(downloadUrl);
            browserIntent.setAction(android.content.Intent.ACTION_VIEW);
            browserIntent.setData(uri);
            contextRef.get().startActivity(browserIntent);
        }catch (Exception ex){
            ex.printStackTrace();
            Log.d(TAG, "无法通过浏览器下载！");

        }
    }

    /**
     * 取消任务
     */
    public void cancelDownload() {
        try {
            // DownloadManager.remove also deletes the partly or fully downloaded file; any
            // exception is printed and ignored.
            if (downloadId != -1) {
                downloadManager.remove(downloadId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 获取当前版本号
     */
    private long getCurrentVersionCode() {
        // Returns 0 when the package lookup fails, so any positive version code in a stored APK
        // then counts as newer in findLocalApk.
        try {
            Context context = contextRef.get();
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return pi.getLongVersionCode();
            }
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 获取app的名称
     */
    private String getAppLabel() {
        // Resolves the manifest label resource for the notification title; if the lookup throws,
        // for example on a 0 resource id, the literal "下载" is used.
        try {
            Context context = contextRef.get();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return (context.getResources()).getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "下载";
    }

    /**
     * 获取完整的下载url地址
     */
    private String getFullDownloadUrl() {
        String downloadUrl = null;
        if (versionInfo == null) {
            return downloadUrl;
        }
        downloadUrl = versionInfo.getDownloadUrl();
        if (!(downloadUrl.toUpperCase().contains("HTTP://") || downloadUrl.toUpperCase().contains("HTTPS://"))) {
            downloadUrl = ApiUrls.getAppBaseUrl() + downloadUrl;
        }
        return downloadUrl;
    }

    /**
     * Type 1 adds a remind-later button and a cancel button that skips this version; type 2 marks
     * the dialog forced and adds neither. Every type gets the title action, which calls
     * tryInstallOrDownload with the same type and sends message 76 when that reports not handled.
     */
    private void showUpdateDialog(int forceUpdateversion, AppVersionInfo updateInfo){
        if(isDialogShowing || dialog != null){
            return;
        }
        isDialogShowing = true;
        Context context = contextRef.get();
        if(context == null){
            return;
        }
        dialog = new UpdateAppDialog(context);
        int type = forceUpdateversion;
        switch (type) {
            case 1:
                dialog.setForced(false);
                dialog.setBottomClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears both the flag and the dialog reference, so a later check can show
                        // a fresh dialog.
                        remindLater();
                        isDialogShowing = false;
                        dialog.dismiss();
                        dialog = null;
                    }
                });
                dialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ignoreCurrentVersion();
                        isDialogShowing = false;
                        dialog.dismiss();
                    }
                });
                break;
            case 2:
                dialog.setForced(true);
                break;
        }
        dialog.setTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDialogShowing = false;
                // Uses the Context read when the dialog was built, not a fresh read of contextRef.
                boolean handled = tryInstallOrDownload(context,type);
                if(!handled){
                    sendNoUpdateMessage();
                }
                dialog.dismiss();
            }
        });
        List<String> datas = new ArrayList<>();
        if(updateInfo.getUpgradeDocuments() != null){
            // Release notes are split on CRLF only, so text separated by a bare \n stays as one
            // entry.
            String[] upgradeDocs = updateInfo.getUpgradeDocuments().split("\\r\\n");
            for (int i = 0; i < upgradeDocs.length; i++) {
                datas.add(upgradeDocs[i]);
            }
        }
        dialog.setVersion(updateInfo.getVerionName());
        dialog.showDescribe(datas);
    }

    /**
     * 忽略当前apk的更新
     */
    void ignoreCurrentVersion(){
        // Saves the server's internal version as skipped, resets the deferral date to 0, and then
        // sends message 79. It needs checkUpdate to have supplied both handler and versionInfo;
        // any exception is swallowed, so no message is sent in that case.
        try {
            if(handler == null || versionInfo == null){
                return;
            }
            long versionCode = versionInfo.getInternalVersion();
            PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(), IGNORE_VERSION_CODE_KEY_NAME, versionCode);
            PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(), IGNORE_UPDATE_DATE_KEY_NAME, 0L);
            handler.sendEmptyMessage(79);
        }catch (Exception ignored){

        }
    }

    /**
     * 根据更新周期忽略这个版本
     */
    void remindLater(){
        // Defers the prompt by the server's upgrade cycle in days, defaulting to 1 and capped at
        // 30, and clears any skipped version before sending 79. Example: a cycle of 45 becomes 30,
        // so the stored time is now + 30 × 86,400,000 = now + 2,592,000,000 ms. The 1000L literal
        // makes the final product long; in int it would overflow for cycles past about 24 days.
        try {
            if(handler == null){
                return;
            }
            Integer upgradeCycle = versionInfo.getUpgradeCycle();
            if (upgradeCycle == null) {
                upgradeCycle = 1;
            }
            if (upgradeCycle > 30) {
                upgradeCycle = 30;
            }
            long nextUpdateDate = System.currentTimeMillis() + (upgradeCycle.intValue() * 24 * 60 * 60 * 1000L);
            PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(), IGNORE_VERSION_CODE_KEY_NAME, 0L);
            PreferenceUtils.putConfigValue(AppSession.getInstance().getContext(), IGNORE_UPDATE_DATE_KEY_NAME, nextUpdateDate);
            handler.sendEmptyMessage(79);
        }catch (Exception ignored){

        }
    }

    /**
     * Set by checkUpdate; it receives messages 76 and 79 and is passed to ApkDownloadTask.
     */
    private Handler handler;

    /**
     * 此方法用于判断是否直接启动下载
     * @param context 上下文
     * @param apkUpdateMode: 强制更新模式，1：系统下载管理器下载，2：ApkDownloadTask下载
     * @return 是否已处理
     */
    public boolean tryInstallOrDownload(Context context, final int apkUpdateMode) {
        // Returns false only when there is no download URL or something throws, for example when
        // versionInfo is null. Mode 1 counts as handled whichever route updateApp takes, and a
        // mode other than 1 or 2 does nothing yet still returns true.
        try {
            String downloadUrl = getFullDownloadUrl();
            String md5Value = versionInfo.getApkMd5();
            if (downloadUrl == null) {
                return false;
            }
            if (apkUpdateMode == 1) {
                updateApp();
            } else if (apkUpdateMode == 2) {
                // The cached APK is installed when its MD5 matches the server's, or when the
                // server gives no MD5; if the hash differs or installCachedApk returns false, a
                // fresh download starts.
                String localMd5 = Md5Util.fileMd5(AdFileUtil.getFile(context, ApkDownloadTask.APK_FILE_NAME));
                if (localMd5 != null && (localMd5.equalsIgnoreCase(md5Value) || StringUtils.isEmpty(md5Value))) {
                    if (AdFileUtil.installCachedApk(context, ApkDownloadTask.APK_FILE_NAME, versionInfo.getInternalVersion())) {
                        return true;
                    }
                }
                ApkDownloadTask apkDownloadTask = new ApkDownloadTask(context, handler, versionInfo, apkUpdateMode);
                apkDownloadTask.startDownload(downloadUrl);
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 不再显示对话框
     */
    public void dismissDialog(){
        // Acts only when this instance's dialog is marked showing; resets the static flag so
        // another dialog may open.
        if(isDialogShowing == false || dialog == null){
            return;
        }
        dialog.dismiss();
        isDialogShowing = false;
        dialog = null;
    }

    /**
     * 暂停显示对话框
     */
    public void pauseDialog(){
        // Calls show() again on the existing dialog when one is marked showing; nothing is hidden
        // here.
        if(isDialogShowing == false || dialog == null){
            return;
        }
        dialog.show();
    }

    /**
     * 安装apk
     */
    public void installApk(File file) {
        // When the server gives an MD5, a file that fails the check is not installed and the
        // browser download is opened instead; an empty MD5 skips the check.
        try {
            Context context = contextRef.get();
            if(!TextUtils.isEmpty(versionInfo.getApkMd5())){
                if(!Md5Util.isFileMd5Match(versionInfo.getApkMd5(),file)){
                    Toast.makeText(context,"为了安全性和更好的体验，为你推荐浏览器下载更新！",Toast.LENGTH_SHORT).show();
                    openInBrowser();
                    return;
                }
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file),
                        "application/vnd.android.package-archive");
            } else {
                Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(),
                        context.getPackageName() + ".fileprovider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            }
            // NEW_TASK is required because the stored Context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 处理强制更新
     *
     * @param condition 更新信息
     */
    void handleForceUpdate(AppVersionInfo condition) {
        // Shows the dialog only when isUpdate is 1 and forceUpdateversion is 1 or 2; any other
        // case returns without sending a message.
        if (condition == null) {
            return;
        }
        if (condition.getIsUpdate() == null || condition.getIsUpdate().intValue() != 1) {
            return;
        }
        if (condition.getForceUpdateversion() == null) {
            return;
        }

        int type = condition.getForceUpdateversion();
        switch (type) {
            case 1: {
                showUpdateDialog(1, condition);
            }
            break;
            case 2: {
                showUpdateDialog(2, condition);
            }
            break;
        }

    }

    /**
     * 检测版本升级
     *
     * @param handler 接收结果消息的Handler
     */
    public void checkUpdate(final Handler handler, AppVersionInfo upgradeInfo) {
        // An update is offered only when the server's internal version exceeds the installed code;
        // for example 121 against 120 leads to the dialog, while 120 against 120 clears the cached
        // APK and sends 76. Null info or an exception also sends 76, but a cleared Context returns
        // without any message.
        try {
            this.handler = handler;
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            if (upgradeInfo != null) {
                this.versionInfo = upgradeInfo;
                // The version code arrives as a string; a non-numeric value throws and is reported
                // as no update.
                int versionCode = Integer.parseInt(AppVersionService.getVersionCode(context));
                if (upgradeInfo.getInternalVersion() > versionCode) {
                    handleForceUpdate(upgradeInfo);
                } else {
                    AdFileUtil.clearApkCache(context);
                    sendNoUpdateMessage();
                }
            } else {
                sendNoUpdateMessage();
            }
        }catch (Exception ex){
            sendNoUpdateMessage();
        }
    }

    /**
     * 升级app
     */
    public void updateApp() {
        // A newer APK already in the "file" directory is installed directly, which avoids a second
        // download; otherwise a new download starts.
        File file = findLocalApk(getDownloadDirectory());
        if (file != null) {
            installApk(file);
        } else {
            startDownload();
        }
    }

    /**
     * 已经是最新版本，发送消息
     */
    void sendNoUpdateMessage() {
        // Message 76 means no update is pending or none could be started; with no handler nothing
        // is sent.
        if (this.handler != null) {
            this.handler.sendEmptyMessage(76);
        }
    }

    /**
     * Subdirectory of the app's external files directory used by both findLocalApk and
     * startDownload; changing it moves the lookup and the download target together.
     */
    private String getDownloadDirectory(){
        return "file";
    }
}
