/*
 * Application entry point that runs app-wide startup and tracks whether the app is in the
 * foreground. attachBaseContext records the start time and may stop a finalizer watchdog. onCreate
 * stores the singleton, initialises language and session, creates the main-thread handler,
 * registers activity lifecycle callbacks, starts background initialisation and queues push
 * registration. The lifecycle callbacks keep AppSession.pendingCount as a count of started
 * activities. When it drops to zero, the time is stored in AdManager and isAppActive goes false;
 * the next resume uses both to decide on the opening-screen ad before marking the app active
 * again.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.wenming.library.LogReport;

import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.AssetWebResourceLoader;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.ScreenUtils;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.share.ShareManager;
import com.ixsaren.jcstock.event.ActivityStopEvent;
import com.ixsaren.jcstock.network.HttpClientHolder;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import me.jessyan.autosize.AutoSizeConfig;

import org.greenrobot.eventbus.EventBus;

public class JCStockApp extends Application {

    public static int sessionCounter;

    /** 广告展示最小间隔（秒） */
    public static final int AD_INTERVAL_SECONDS = 3600;

    /**
     * Set first in onCreate; registerPushTask passes it to the push SDK, so the task must not run
     * before onCreate has assigned it.
     */
    private static JCStockApp instance;

    /**
     * Created in onCreate; postPushRegistration and the ad checks post to it, so they need
     * onCreate to have run.
     */
    private Handler handler;
    public static final int MSG_SHOW_AD = 1001;

    public static final int FLAG_NONE = 0;
    public static final int FLAG_SET = 1;

    /**
     * Starts true, so no opening ad is considered on cold start; set false when the last started
     * activity stops and back to true by checkAdAndKickOff on the next resume.
     */
    private boolean isAppActive = true;

    /**
     * Set only by a successful registration; onFail reads it to choose between scheduling a retry
     * and dropping queued ones.
     */
    private boolean pushRegistered = false;

    /**
     * Runs on the handler's thread and does nothing until AppSession has a user. It switches the
     * push tag between "tmp" (user type 6) and "reg" (any other type), deleting the other tag
     * first so only one is set, then registers. On success the token is reported to the server; on
     * failure the task reposts itself until a registration has succeeded. An exception is printed
     * and ends the run without rescheduling.
     */
    private final Runnable registerPushTask = new Runnable() {
        @Override
        public void run() {
            try {
                User user = AppSession.getInstance().getUser();
                if (user == null) return;

                if (user.getUserType() != null && user.getUserType() == 6) {
                    XGPushManager.deleteTag(instance, "reg");
                    XGPushManager.setTag(instance, "tmp");
                } else {
                    XGPushManager.deleteTag(instance, "tmp");
                    XGPushManager.setTag(instance, "reg");
                }

                if (ServerConfig.useOverrideUrls) {
                    XGPushConfig.enableDebug(instance, true);
                }

                // The vendor push ids are set only when the reported API level is known and above
                // 9; a null level skips them.
                Integer androidAPILevel = ScreenUtils.getSystemVersion();
                if (androidAPILevel != null && androidAPILevel > 9) {
                    XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
                    XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");
                }

                XGPushConfig.enableOtherPush(getApplicationContext(), true);
                XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
                    @Override
                    public void onSuccess(Object data, int flag) {
                        // A fresh User only carries the token: data.toString() fills the test,
                        // production and plain token fields, plus the device id from AppSession.
                        User user = new User();
                        user.setTestToken(data.toString());
                        user.setProductionToken(data.toString());
                        user.setImei(AppSession.getInstance().getDeviceId());
                        user.setToken(data.toString());
                        Logger.logError("-XGPushManager-", data.toString());

                        // Posted with no callback, so the outcome of the report is not observed
                        // here.
                        UserService.getInstance(instance)
                                .postPaged(user, String.class, null, 80, "/user/reporttoken");

                        pushRegistered = true;
                        // Cancels any retry still queued from an earlier failure.
                        handler.removeCallbacks(registerPushTask);
                    }

                    @Override
                    public void onFail(Object data, int errCode, String msg) {
                        // Once a registration has succeeded, later failures only clear pending
                        // retries.
                        if (!pushRegistered) {
                            // 3 分钟后重试
                            handler.postDelayed(registerPushTask, 3 * 60 * 1000L);
                        } else {
                            handler.removeCallbacks(registerPushTask);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Called on every activity resume. The ad check must come first because shouldShowOpeningAd
     * returns false while isAppActive is true, and the block below sets it true; swapping them
     * would stop the ad from ever being chosen. "check_kick_off" is broadcast once per return from
     * the background, since isAppActive stays true until every started activity has stopped again.
     */
    private void checkAdAndKickOff() {
        if (shouldShowOpeningAd()) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_AD, 5000);
            Intent intent = new Intent("ad_fullscreen");
            sendBroadcast(intent);
        }
        if (!isAppActive) {
            isAppActive = true;
            Intent intent = new Intent("check_kick_off");
            getApplicationContext().sendBroadcast(intent);
        }
    }

    /**
     * OPPO 机型 FinalizerWatchdogDaemon 异常修复
     */
    private void disableFinalizerWatchdog() {
        // Returns at once unless the brand is OPPO in any letter case and the SDK level is below
        // 24.
        if (!"oppo".equalsIgnoreCase(Build.BRAND) || Build.VERSION.SDK_INT >= 24) return;
        try {
            // The watchdog is a nested class of java.lang.Daemons; stop() is looked up on its
            // superclass and invoked on the static INSTANCE. Any reflection failure is printed and
            // startup continues.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);
            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            method.invoke(field.get(null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshUserInfoIfLoggedIn() {
        if (AppSession.getInstance().isLoggedIn()) {
            UserService2.getInstance(getApplicationContext()).refreshUserInfo();
        }
    }

    public static JCStockApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so getInstance and registerPushTask see a non-null
        // application.
        instance = this;

        MultiLanguageUtil.init(this);
        AppSession.getInstance().initApp();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_SHOW_AD:
                        break;
                }
            }
        };

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts started but not yet stopped activities; starting a new activity before
                // the previous one stops keeps it above zero.
                AppSession.getInstance().pendingCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // privacyPolicyFlag works as an entered marker: the first resume with a started
                // activity reports event "3" and sets it, and onActivityDestroyed clears it once
                // no started activity remains, so the next entry reports again.
                if (!AppSession.privacyPolicyFlag) {
                    if (AppSession.getInstance().pendingCount != 0) {
                        AppSession.privacyPolicyFlag = true;
                        // 报送进入 App 事件
                        EventReporter.reportClick(null, "3");
                        // When no opening ad is due, MSG_SHOW_AD is still queued with the same
                        // 5-second delay checkAdAndKickOff uses for the ad case.
                        if (!shouldShowOpeningAd()) {
                            handler.sendEmptyMessageDelayed(MSG_SHOW_AD, 5000);
                        }
                    }
                }
                checkAdAndKickOff();
            }

            @Override
            public void onActivityPaused(Activity activity) {
                EventBus.getDefault().post(new ActivityStopEvent());
            }

            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

            @Override
            public void onActivityStopped(Activity activity) {
                AppSession.getInstance().pendingCount--;
                // Fires when the last started activity stops: the background entry time replaces
                // the old one in AdManager, and shouldShowOpeningAd later measures against it.
                if (!AppSession.getInstance().hasPendingCount()) {
                    AdManager.getInstance().clearInitialTime();
                    AdManager.getInstance().setInitialTime(System.currentTimeMillis());
                    isAppActive = false;
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Only when no started activity remains, so destroying one activity while others
                // run reports nothing.
                if (AppSession.getInstance().pendingCount == 0) {
                    // 上报事件
                    EventReporter.reportClick(null, "4");
                    AppSession.privacyPolicyFlag = false;
                }
            }
        });

        // The upload library and the asset loader start on their own threads and may still be
        // running when onCreate returns; postPushRegistration comes after the handler exists
        // because it posts to it.
        createScreenFilter();
        initUploadLibraryAsync();

        new Thread(this::initCommonComponents).start();

        postPushRegistration();
        ShareManager.getInstance().initSdk();
        configAutoSize();
        initPlaceholder();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Recorded here, which Android calls before onCreate.
        GlobalState.startTime = System.currentTimeMillis();
        disableFinalizerWatchdog();
    }

    public void postPushRegistration() {
        // Does nothing until the privacy policy is accepted; the task is posted, so it runs on the
        // handler's thread after the caller returns.
        if (AppSession.getInstance().isPrivacyPolicyAccepted()) {
            handler.post(registerPushTask);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    void createScreenFilter() {
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
    }

    private void releaseResources() {
    }

    private void initPlaceholder() {
    }

    /**
     * Returns false while the app is active; when the "openingScreen" ad is missing or has a null
     * or -1 id, start or end time, an empty picture URL or no MD5; when its cached image is
     * absent; when now is outside [sdate, edate] in epoch milliseconds; or when the file's MD5
     * differs ignoring case. Otherwise it needs AD_INTERVAL_SECONDS since the stored background
     * time: left at 10:00 and back at 10:40 gives 2400 seconds, so false; back at 11:05 gives
     * 3900, so true.
     */
    private boolean shouldShowOpeningAd() {
        if (isAppActive) return false;

        BaseAdsInfo adsInfo = AdManager.getInstance().getAd("openingScreen");
        if (adsInfo == null
                || adsInfo.getId() == null || adsInfo.getId() == -1
                || TextUtils.isEmpty(adsInfo.getPicUrl())
                || adsInfo.getSdate() == null || adsInfo.getSdate() == -1
                || adsInfo.getEdate() == null || adsInfo.getEdate() == -1
                || adsInfo.getMd5() == null) {
            return false;
        }

        long sdate = adsInfo.getSdate();
        long edate = adsInfo.getEdate();
        long currentDate = System.currentTimeMillis();
        String picName = AdFileUtil.getFileName(adsInfo.getPicUrl());
        File tempFile = AdFileUtil.getFile(getApplicationContext(), picName);

        long initialTime = AdManager.getInstance().getInitialTime();
        int elapsedSeconds = (int) ((System.currentTimeMillis() - initialTime) / 1000);

        if (tempFile.exists()) {
            String md5 = Md5Util.fileMd5(tempFile);
            if (currentDate >= sdate && currentDate <= edate && adsInfo.getMd5().equalsIgnoreCase(md5)) {
                return elapsedSeconds >= AD_INTERVAL_SECONDS;
            }
        }
        return false;
    }

    private void initUploadLibraryAsync() {
        new Thread(this::initUploadLibrary).start();
    }

    private void initNetworkAsync() {
        new Thread(this::initNetwork).start();
    }

    /**
     * Runs on a worker thread: a 20 × 1024 × 1024 = 20,971,520 byte cache, Wi-Fi-only uploads,
     * crashes written by CrashWriter into the app's log directory, and the override flag passed to
     * init; the email uploader is attached after init.
     */
    private void initUploadLibrary() {
        LogReport.getInstance()
                .setCacheSize(20 * 1024 * 1024)
                .setContext(getApplicationContext())
                .setWifiOnly(true)
                .setLogSaver(new com.wenming.library.save.imp.CrashWriter(getApplicationContext()))
                .setLogDir(AppUtils.getLogDirPath(getApplicationContext()))
                .init(getApplicationContext(), ServerConfig.useOverrideUrls);
        configureEmailReporter();
    }

    private void initNetwork() {
        HttpClientHolder.getInstance().init(getApplicationContext());
    }

    /**
     * Builds an SMTP email uploader on port 465 and sets it as LogReport's upload type.
     */
    private void configureEmailReporter() {
        com.wenming.library.upload.email.EmailReporter emailReporter =
                new com.wenming.library.upload.email.EmailReporter(this);
        emailReporter.setReceiver("crash.report@mail.example");
        emailReporter.setSender("crash.report@mail.example");
        emailReporter.setSendPassword("YOUR_SMTP_PASSWORD");
        emailReporter.setSMTPHost("smtp.163.com");
        emailReporter.setPort("465");
        LogReport.getInstance().setUploadType(emailReporter);
    }

    /**
     * AutoSize scales both dp and sp against a 1080 × 1920 design; custom fragment handling is
     * switched off.
     */
    private void configAutoSize() {
        me.jessyan.autosize.AutoSizeConfig.getInstance()
                .getUnitsManager()
                .setSupportDP(true)
                .setDesignWidth(1080)
                .setDesignHeight(1920)
                .setSupportSP(true);
        AutoSizeConfig.getInstance().setCustomFragment(false);
    }

    /**
     * Runs on the thread started in onCreate and only creates the AssetWebResourceLoader singleton
     * for this application.
     */
    private void initCommonComponents() {
        AssetWebResourceLoader.getInstance(this);
    }
}
