/*
 * Builds and queues the app's version-check request. One AppVersionRequest is kept in a static
 * field and filled with the Android OS code and the package versionCode read through
 * PackageManager. getAppVersionInstance refreshes that code and makes sure the cached request
 * exists before it returns the singleton. checkAppVersion then pairs that request with the
 * caller's listener and the session shared through UserService.
 */
package com.ixsaren.jcstock.busi.service;

import callbacks.MessageListener;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.POJO.AppVersionRequest;
import com.ixsaren.jcstock.busi.network.AppVersionListener;
import com.ixsaren.jcstock.busi.network.LastVersionRequest;
import com.ixsaren.jcstock.network.RequestManager;

public class AppVersionService extends UserService{

    private static final int OS_ANDROID = 1;
    private static AppVersionService sharedInstance;
    private static String versionCode = "1";

    private AppVersionService(Context context) {
        super(context);
    }

    private static AppVersionRequest appVersionRequest;;
    /**
     * The request is built only once, so later changes to versionCode never reach it. If this runs
     * before getAppVersionInstance, the cached request keeps version_code "1" for the rest of the
     * process.
     */
    public static AppVersionRequest getAppVersionRequest () {
        if (appVersionRequest == null) {
            appVersionRequest = new AppVersionRequest();
            appVersionRequest.setOs(OS_ANDROID);
            appVersionRequest.setVersion_code(versionCode);
        }
        return appVersionRequest;
    }

    public static String getVersionCode(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(pi.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1";
    }

    public static AppVersionService getAppVersionInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new AppVersionService(context);
        }
        // The version is read before getAppVersionRequest runs, so the first cached request
        // carries the real package version rather than the "1" default.
        versionCode = getVersionCode(context);
        getAppVersionRequest();

        return sharedInstance;
    }

    public StringRequest checkAppVersion(MessageListener listener){
        AppVersionListener appVersionListener = new AppVersionListener(listener);
        // The qualified name reaches the static request, because the local variable shadows it.
        // The field is already set, since the private constructor is reached only through
        // getAppVersionInstance.
        LastVersionRequest appVersionRequest = new LastVersionRequest(appVersionListener, AppVersionService.appVersionRequest, session);
        RequestManager.getInstance(context).addRequest(appVersionRequest);
        return appVersionRequest;
    }

    /**
     * Drops the cached replies, so the next version check goes to the server.
     */
    public void clearCache() {
        RequestManager.getInstance(context).clearCache();
    }

    /**
     * The same service under the getInstance name.
     */
    public static AppVersionService getInstance(Context context) {
        return getAppVersionInstance(context);
    }

    public StringRequest request(MessageListener listener) {
        return checkAppVersion(listener);
    }
}
