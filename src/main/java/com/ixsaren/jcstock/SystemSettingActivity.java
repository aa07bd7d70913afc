/*
 * Drives the settings screen. onCreate inflates the layout, registers with the EventBus and wires
 * the rows' click listeners in initViews. onResume re-reads AppSession to refresh the right-hand
 * texts and the visibility of the mail/WeChat row. Most row clicks log an event through
 * EventReporter and start another activity, several of them throttled by the shared isFastClick
 * window. Logout and update checks pass this activity as the callback to a service, and replies
 * come back through onSuccess or handleErrorMessage, switched on the message's what code or url.
 * EventBus subscribers close the screen on a language change, an app exit or a logout.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.account.AccountSecurityActivity;
import com.ixsaren.jcstock.busi.POJO.AppVersionInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.AppVersionService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CacheUtil;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.downloadmanager.AppUpdateManager;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.event.AppExitEvent;
import com.ixsaren.jcstock.event.ChangeLanuageEvent;
import com.ixsaren.jcstock.event.LoginOutEvent;
import com.ixsaren.jcstock.mailwechat.MailWechatSettingActivity;
import com.ixsaren.jcstock.module.account.LoginBootPageActivity2;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.UserCenterItem;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Overrides onSuccess, handleErrorMessage and getTitleText from its parent type. It also uses
 * inherited helpers such as getStringById, the loading-dialog methods and the trackingDisabled
 * field.
 */
public class SystemSettingActivity extends JCFragmentActivity {

    /**
     * Static, so the one-second throttle in isFastClick is shared by every row that calls it and
     * by every instance of this activity. An accepted click on one throttled row blocks all other
     * throttled rows for the next second.
     */
    private static long lastClickTime;
    /**
     * Set to this in onCreate before initViews runs; listeners, services and CacheUtil receive it
     * as their Context.
     */
    private Context context;

    UserCenterItem changeLanguageItem;

    private UserCenterItem openSkinItem;

    UserCenterItem riseColorItem;

    private UserCenterItem accountSecurityItem;

    private View mailWechatSettingItem;

    UserCenterItem clearCacheItem;

    UserCenterItem softwareUpdateItem;

    @SuppressLint("HandlerLeak")
    Handler versionHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 76) {
                Toast.makeText(context, R.string.str_lastest_version,
                        Toast.LENGTH_SHORT).show();
            }
        };

    };

    /**
     * Logs the action, clears the caches, then writes the fixed size text through
     * resetCacheSizeText rather than measuring again, and finally shows a toast. Not throttled, so
     * repeated taps clear again.
     */
    private void clearCache(View v) {
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                getStringById(R.string.log_clear_cache));
        CacheUtil.clearAllCache(context);
        resetCacheSizeText();
        showClearSuccessToast();
    }


    private void goBack(View v) {
        finish();
    }

    private void openAbout(View v) {
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                getStringById(R.string.log_about));
        Intent intent = new Intent(this, AboutActivity.class);
        startActivity(intent);
    }

    private void showLogoutDialog(View v) {
        showLogoutConfirm();
    }

    /**
     * When isFastClick reports a repeat, nothing is logged or opened, and the click does not move
     * the throttle window.
     */
    private void openRefreshFrequency(View v) {
        if (isFastClick()) {
            return;
        }
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                "行情刷新频率");
        Intent intent = new Intent();
        intent.setClass(context, FrequencyActivity.class);
        startActivity(intent);

    }

    private void openTradeSetting(View v) {
        if (isFastClick()) {
            return;
        }
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                "交易设置");
        PageRouter.openTradeSettings(this);
    }

    private void openPositionSetting(View v) {
        if (isFastClick()) {
            return;
        }
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                "持仓设置");
        PageRouter.openTradePositionSort(this);
    }


    /**
     * Called from the dialog's positive button. The logout request only starts here; its reply
     * arrives later in onSuccess or handleErrorMessage, so the dialog can be dismissed at once.
     */
    private void onLogoutConfirmed2(ConfirmDialog dialog) {
        requestLogout();
        dialog.dismiss();
    }

    /**
     * Called from onSuccess for what code 75. A new AppUpdateManager is built on each call, and
     * versionHandler is passed along so it can report back.
     */
    private void downloadUpdate(AppVersionInfo versionInfo) {
        AppUpdateManager mAppUpdateManager = new AppUpdateManager(this);
        mAppUpdateManager.checkUpdate(versionHandler, versionInfo);

    }

    /**
     * The row and its divider are shown only when all six checks pass, and hidden otherwise. The
     * user type is not 6, the phone is non-empty, a fund account exists, that account's phone
     * equals the user's phone, its funds account is non-empty, and the account is not a US one.
     * The null check on getFundAccount comes before getPhone, and && short-circuits, so a missing
     * fund account hides the row instead of throwing. getUser() must be non-null.
     */
    private void updateMailWechatVisibility() {
        int userType = AppSession.getInstance().getUser().getUserType();
        if (userType != 6 &&
                !StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber()) &&
                AppSession.getInstance().getFundAccount() != null &&
                AppSession.getInstance().getUser().getMobilePhoneNumber()
                        .equals(AppSession.getInstance().getFundAccount().getPhone()) &&
                !StringUtils.isEmpty(AppSession.getInstance().getFundAccount().getFundsAccount()) &&
                !AppSession.getInstance().isUsAccount()) {
            this.mailWechatSettingItem.setVisibility(View.VISIBLE);
            findViewById(R.id.rl_mail_wechat_setting_divide).setVisibility(View.VISIBLE);
        } else {
            this.mailWechatSettingItem.setVisibility(View.GONE);
            findViewById(R.id.rl_mail_wechat_setting_divide).setVisibility(View.GONE);
        }
    }

    /**
     * th gives the lambda a reference to this activity. Only a positive listener is set, so
     * cancelling, or touching outside the dialog, just closes it.
     */
    private void showLogoutConfirm() {
        final SystemSettingActivity th = this;
        new ConfirmDialog.Builder(this)
                .setTitle(getString(R.string.str_tips))
                .setMessage(getString(R.string.str_logout_confirm))
                .setPositiveText(getString(R.string.str_OK))
                .setNegativeText(getString(R.string.str_cancel))
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setPositiveListener(dialog -> th.onLogoutConfirmed2(dialog)).
                build().show();
    }

    private void refreshRiseColorText() {
        boolean isRed = AppSession.getInstance().isRiseColorRed();
        if (isRed) {
            this.riseColorItem.setRightText(getString(R.string.str_red_rise));
        } else {
            this.riseColorItem.setRightText(getString(R.string.str_green_rise));
        }
    }

    /**
     * Only the two listed skin ids set a text. For any other id the right text keeps whatever it
     * showed before.
     */
    private void refreshSkinText() {
        int currentId = AppSession.currentSkinId;
        if (currentId == 95533) {
            this.openSkinItem.setRightText(getString(R.string.str_skin_blue));
        } else if (currentId == 95534) {
            this.openSkinItem.setRightText(getString(R.string.str_skin_luna));
        }
    }

    /**
     * Runs from initViews and from every onResume. Standard users see the not-logged-in text; all
     * other users get an empty string, which clears text left from an earlier state.
     */
    private void refreshLoginText() {
        boolean isStandardUser = AppSession.getInstance().isStandardUser();
        if (isStandardUser) {
            this.accountSecurityItem.setRightText(getString(R.string.str_not_login));
        } else {
            this.accountSecurityItem.setRightText("");
        }
    }


    /**
     * Must run after setContentView, because every lookup uses findViewById. The title, quick
     * button and back button are null-checked, but the other rows are dereferenced directly and
     * must exist in the layout.
     */
    private void initViews() {
        final SystemSettingActivity th = this;

        this.mailWechatSettingItem = this.findViewById(R.id.rl_mail_wechat_setting);
        this.mailWechatSettingItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openMailWechatSetting(v);
            }
        });

        changeLanguageItem = (UserCenterItem) findViewById(R.id.rl_change_language);
        changeLanguageItem.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                th.openLanguageSetting(v);
            }
        });

        openSkinItem = (UserCenterItem) findViewById(R.id.rl_open_skin);
        openSkinItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openSkinSetting(v);
            }
        });
        clearCacheItem = (UserCenterItem) findViewById(R.id.clear_cache_rl);
        // The click listener is attached before the try. If reading the cache size throws,
        // the item still keeps its listener and can clear the cache.
        clearCacheItem.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                th.clearCache(v);
            }
        });
        // A failure while measuring the cache is only printed, which leaves the layout's default
        // right text.
        try {
            clearCacheItem.setRightText(CacheUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView tv = (TextView) findViewById(R.id.activity_title);
        if (null != tv) {
            tv.setText(R.string.str_setting);
        }
        ImageButton ib = (ImageButton) findViewById(R.id.quick_button);
        if (null != ib) {
            ib.setVisibility(View.GONE);
        }
        ImageButton imgBack = (ImageButton) findViewById(R.id.ib_back);
        if (null != imgBack) {
            imgBack.setVisibility(View.VISIBLE);
            imgBack.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    th.goBack(v);
                }
            });
        }


        findViewById(R.id.rl_about).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openAbout(v);
            }
        });
        Button btLogout = (Button) findViewById(R.id.bt_logout);

        // User type 6 gets no logout button and no listener. getUser() must be non-null here.
        User user = AppSession.getInstance().getUser();
        int userType = user.getUserType();
        if (userType == 6) {
            btLogout.setVisibility(View.GONE);
        } else {
            btLogout.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    th.showLogoutDialog(v);
                }
            });
        }


        findViewById(R.id.rl_refresh_frequency).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openRefreshFrequency(v);
            }
        });

        findViewById(R.id.rl_trade_setting).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openTradeSetting(v);
            }
        });

        findViewById(R.id.rl_position_setting).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openPositionSetting(v);
            }
        });

        findViewById(R.id.rl_push_setting).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openPushSetting(v);
            }
        });

        softwareUpdateItem = (UserCenterItem) findViewById(R.id.software_update_rl);
        softwareUpdateItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.checkUpdate(v);
            }
        });

        // A null version name leaves the layout's text in place. Otherwise it reads, for example,
        // "V" + "2.1" giving "V2.1".
        String version = AppSession.getInstance().getVersionName();
        if (version != null) {
            this.softwareUpdateItem.setRightText("V" + version);
        }

        findViewById(R.id.rl_account_add_security).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openAccountSecurity(v);
            }
        });

        // The same view as the listener above, stored in the field only now. refreshLoginText
        // reads the field, so it has to follow this assignment.
        this.accountSecurityItem = (UserCenterItem) findViewById(R.id.rl_account_add_security);
        refreshLoginText();

        this.riseColorItem = (UserCenterItem) findViewById(R.id.rl_setrisecolor);
        this.riseColorItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                th.openRiseColorSetting(v);
            }
        });

        // Only the three listed locales set a label. Any other language leaves the row's right
        // text as laid out.
        LanguageLocal lo = MultiLanguageUtil.getCurrentLanguage();
        if (lo == LanguageLocal.LANGUAGE_ZH_CN) {
            this.changeLanguageItem.setRightText(getStringById(R.string.str_chinese_simple));
        } else if (lo == LanguageLocal.LANGUAGE_ZH_HK) {
            this.changeLanguageItem.setRightText(getStringById(R.string.str_chinese_traditional));
        } else if (lo == LanguageLocal.LANGUAGE_EN_US) {
            this.changeLanguageItem.setRightText(getStringById(R.string.str_English));
        }

    }

    // Returns true when called again within one second of the last accepted click.
    public static boolean isFastClick() {
        // Example: a click at 5000 ms is accepted and stored. One at 5600 ms returns true and the
        // stored 5000 is kept. One at 6000 ms gives 6000 - 5000 = 1000, which is not below 1000,
        // so it is accepted and stored.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private void openMailWechatSetting(View v) {
        Intent i = new Intent(this, MailWechatSettingActivity.class);
        this.startActivity(i);
    }

    /**
     * Not throttled. The intent starts through the context field, which holds this same activity.
     */
    private void openLanguageSetting(View v) {
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                getStringById(R.string.log_change_language));
        Intent intent = new Intent(this, LanguageSettingActivity.class);
        context.startActivity(intent);
    }

    private void openPushSetting(View v) {
        if (isFastClick()) {
            return;
        }
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                getStringById(R.string.log_push_setting));
        Intent intent = new Intent();
        intent.setClass(context, MessagePushSettingActivity.class);
        startActivity(intent);
    }

    private void checkUpdate(View v) {
        if (isFastClick()) {
            return;
        }
        // Passes this activity as the callback. A newer version arrives in onSuccess as what code
        // 75 carrying an AppVersionInfo.
        AppVersionService.getAppVersionInstance(context).checkAppVersion(this);
    }

    /**
     * Standard users are sent to the login screen instead. The return stops both activities from
     * being started.
     */
    private void openAccountSecurity(View v) {
        boolean isStandardUser = AppSession.getInstance().isStandardUser();
        if (isStandardUser) {
            Intent intent = new Intent(context, LoginActivity.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        startActivity(intent);
    }

    private void openRiseColorSetting(View v) {
        if (isFastClick()) {
            return;
        }
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                getStringById(R.string.log_risefall_color));
        Intent intent = new Intent(this, RiseColorSettingActivity.class);
        startActivity(intent);
    }

    private void openSkinSetting(View v) {
        EventReporter.reportBatch(getStringById(R.string.log_setting), null,
                getStringById(R.string.log_change_skin));
        Intent intent = new Intent(this, SkinSettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSuccess(TMessage msg) {

        // Called first so the loading dialog shown by requestLogout is closed whatever code the
        // reply carries.
        dismissLoadingSafely();

        int what = msg.what;

        switch (what) {

            // This code and a logout-url reply under default take the same path: upload device
            // info with the flag true, then logout().
            case 224: {
                UserService2.getInstance(context)
                        .uploadDeviceInfoIfNeeded(true);
                logout();
            }
            break;


            // Runs only when no case matches, even though it sits above 75 and 49. msg.url must be
            // non-null for unmatched codes, because equals is called on it.
            default:

                String url = msg.url;

                if (url.equals("/user/userlogout")) {
                    UserService2.getInstance(context)
                            .uploadDeviceInfoIfNeeded(true);
                    logout();
                }

                // Without this break, an unmatched reply would fall through into case 75 and cast
                // msg.obj to AppVersionInfo.
                break;

            case 75: {
                AppVersionInfo versionInfo = (AppVersionInfo) msg.obj;
                downloadUpdate(versionInfo);
                break;
            }
            // Marks the session as logged in with status 1, returns result 102 to the caller and
            // closes. As the last case, it needs no break.
            case 49:
                AppSession.getInstance().setLoginStatus(1);

                this.setResult(102);
                this.finish();
        }


    }

    /**
     * Shows the loading dialog that onSuccess or handleErrorMessage later dismisses. This activity
     * is the callback for the GET request.
     */
    void requestLogout() {
        showLoadingDialog(getString(R.string.str_accout_logoff_tip));
        UserService.getInstance(this).getWithoutBody(this, "/user/userlogout");
    }

    /**
     * Writes a fixed "0.0M" instead of calling CacheUtil again. It is used right after
     * clearAllCache.
     */
    void resetCacheSizeText() {
        try {

            String cacheSize = "0.0M";
            this.clearCacheItem.setRightText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void showClearSuccessToast() {
        try {

            // Uses the application context, and the toast is centred on the screen by the gravity
            // set below. Any exception is printed and no toast appears.
            Toast toast = Toast.makeText(getApplicationContext(),
                    getString(R.string.str_clear_success), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * What code 49 broadcasts "system_logout", starts the boot page on a cleared task and finishes
     * this screen. A failed logout-url request opens the network warning instead. Any exception
     * thrown inside is caught and ignored, and a null msg does nothing past closing the dialog.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {

        try {
            dismissLoadingOnDestroy();

            if (msg != null) {
                int what = msg.what;

                if (what == 49) {
                    Intent eveIntent = new Intent("system_logout");
                    sendBroadcast(eveIntent);

                    Intent intent = new Intent(this, LoginBootPageActivity2.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                } else if (msg != null && "/user/userlogout".equals(msg.url)) {
                    PageRouter.openNetWorkWarn(this);
                    return;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getTitleText() {
        return getStringById(R.string.log_setting);
    }

    /**
     * Only request code 22 with RESULT_OK is passed to CacheUtil. super is called for every
     * result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 22) {
            if (resultCode == Activity.RESULT_OK) {
                CacheUtil.handleRequestResult(context);
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the views are built and unregistered in onDestroy. The three
        // @Subscribe methods only receive events between those two calls.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        trackingDisabled = false;

        context = this;
        this.setContentView(R.layout.activity_setting);

        initViews();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate. Without it the default EventBus would keep a
        // reference to the finished activity and keep delivering events to it.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Closes the screen. Its texts were set from resources in initViews and onResume and would not
     * follow the new language on their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChangeLanuageEvent ev) {
        this.finish();
    }

    @Override
    protected void onResume() {
        // Re-reads session values that the screens opened from here can change: login state, skin,
        // rise colour and fund-account data.
        super.onResume();
        this.refreshLoginText();
        this.refreshSkinText();
        this.refreshRiseColorText();
        this.updateMailWechatVisibility();
    }

    /**
     * Takes the same navigation as what code 49 in handleErrorMessage, but without the
     * "system_logout" broadcast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent ev) {
        Intent intent = new Intent(this, LoginBootPageActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AppExitEvent ev) {
        this.finish();
    }
}
