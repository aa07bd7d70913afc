/*
 * Holds process-wide application state behind a lazily created singleton bound to the application
 * context: login status, the current user and settings, broker and fund accounts, server URLs,
 * device identity and many per-user flags. initApp is the startup sequence: it reads the stored
 * login status, starts database, cache and asset work on background threads, restores the broker
 * URL config and repopulates the GlobalState URL caches. Many getters read PreferenceUtils keys
 * prefixed with the current user's id, so they depend on getUser resolving a user first.
 * Broker-account and URL lookups branch on GlobalState.tradeMode (0, 1 or 3) and a fastTrade flag.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.fay.Toolkit;
import com.j256.ormlite.dao.Dao;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.JCStockApp;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.POJO.DeviceInfo;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelList;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserSetting;
import com.ixsaren.jcstock.busi.POJO.auth.HostDomain;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.trade.TradePositionHeader;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserSession;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.timer.CountDownManager;
import com.ixsaren.jcstock.common.timer.CountDownType;
import com.ixsaren.jcstock.event.FundAccountChangeEvent;
import com.ixsaren.jcstock.event.GetLevel2Event;
import com.ixsaren.jcstock.event.TradeUIEvent;
import com.ixsaren.jcstock.network.HttpClientHolder;
import com.ixsaren.jcstock.push.PushClient;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.zhy.changeskin.SkinManager;

import org.greenrobot.eventbus.EventBus;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class AppSession {
    /**
     * Created on first getInstance call with the application context from JCStockApp; never
     * replaced afterwards.
     */
    private static AppSession instance = null;
    private static final String loginStatusKey = "LOGIN_STATUS";
    private static final String settingsPrefsName = "Setting";
    /**
     * Copied into lastRefreshMark whenever a non-fast-trade broker account is requested, so
     * lastRefreshMark stays -1 until the first such request.
     */
    public static int defaultRefreshSeconds = 1800;
    public static int lastRefreshMark = -1;
    public static int refreshIntervalSeconds = 1800;
    public static boolean marketDataFlag = false;
    private static final String myMessagePrefsName = "MYMESSAGE";
    /**
     * Mirrors the LOGIN_STATUS preference; loaded in initApp and written through by
     * setLoginStatus. isLoggedIn accepts only 2 to 7 and 10, so the default 0 means logged out.
     */
    private int loginStatus = 0;
    /**
     * Returned by isTradeAllowed when the exchange maps to code 0; set directly by
     * setAccountLoading and cleared by clearTradeAccount.
     */
    private boolean accountLoading = false;
    /**
     * In-memory only, unlike fundsBrokerAccount, which is also stored in preferences.
     * getBrokerAccountSimple changes the type of this same object in place.
     */
    private BrokerAccount tradeAccount = null;
    /**
     * volatile so a value written on one thread is seen by isTradeUiShowing on another; set true
     * by setPendingTradeMessage and false by resetTradeState.
     */
    private volatile boolean tradeUiShowing = false;
    private String pendingTradeMessage;
    private static final String marginTradingSimulationKey = "isMarginTradingSimulation";
    public static final String marketCacheLoadedKey = "isLoadedMarketCache";
    public static final String riseColorSettingKey = "RISECOLORSETTING";
    private User currentUser;
    /**
     * Cached after the first getUserSetting call; setUserSetting replaces it before writing to the
     * database.
     */
    private UserSetting userSetting;
    /**
     * Created lazily by getDbHelper; closeDbHelper nulls it so the next getDbHelper opens a new
     * helper.
     */
    private JCDBHelper dbHelper;
    private ImageLoader imageLoader;
    public static final String marketKey = "market";
    public static final String fromTypeKey = "fromType";
    public static final String defaultTradeAdapter = "Ayers1";

    public  static final int TYPE_ONE = 1;
    public  static final int TYPE_TWO = 2;
    public  static final int TYPE_THREE = 3;
    public  static final int TYPE_FOUR = 4;
    public  static final int TYPE_FIVE = 5;
    public  static final int TYPE_SEVEN = 7;
    public  static final int TYPE_TEN = 10;
    public  static final int TYPE_SIX = 6;
    /**
     * Holds the last default broker row found by loadBrokerListInfo; kept unchanged when a later
     * query finds none.
     */
    private BrokerListInfo defaultBrokerInfo;
    public static final String fundAccountKey = "FundAccout";
    public static final String provinceKey = "province";
    public static final String cityKey = "city";
    private static final String fingerprintPrefix  = "JCSTOCK_FINGERPRINT";
    public static final String fingerprintPasswordKey = fingerprintPrefix  + "_PASSWORD";
    public static final String fingerprintEncodePasswordKey = fingerprintPrefix  + "_ENCODEPASSWORD";
    public static final String fingerprintIvKey = fingerprintPrefix  + "_IV";
    private static final String privacyPolicyKey = "JCSTOCK_PRIVACY_POLICY";

    private static final String urlGlobalAppKey = "JCSTOCK_URL_GLOBAL_APP";
    private static final String urlGlobalTradeKey = "JCSTOCK_URL_GLOBAL_TRADE";
    private static final String urlGlobalOptKey = "JCSTOCK_URL_GLOBAL_OPT";
    private static final String urlGlobalStockPushKey = "JCSTOCK_URL_GLOBAL_STOCK_PUSH";
    private static final String urlGlobalTradePushKey = "JCSTOCK_URL_GLOBAL_TRADE_PUSH";
    private static final String urlGlobalAccountKey = "JCSTOCK_URL_GLOBAL_ACCOUNT";
    private static final String urlGlobalH5Key = "JCSTOCK_URL_GLOBAL_H5";
    private static final String urlGlobalNewsKey = "JCSTOCK_URL_GLOBAL_NEWS";

    private static final String userPushVoiceKey = "JCSTOCK_USER_PUSH_VOICE";
    private static final String userPushVibrationKey = "JCSTOCK_USER_PUSH_VIBRATION";

    /**
     * applySkin switches this and ResourceUtils.currentSkinId between 95533 and 95534 together.
     */
    public  static int currentSkinId = 95533;

    private final Context appContext;

    public static boolean privacyPolicyFlag = false;

    private static final String userIdKey = "user_id";
    private static final String latestMsgId = "max_msg_id";

    // refresh intervals indexed by the user's frequency setting
    public static final int[] wifiRefreshIntervals = {0, 3, 5};
    /**
     * Indexes 1 to 5 are reachable from a stored mobile frequency; index 0 is the fallback. For
     * example a mobile frequency of 4 selects 30.
     */
    public static final int[] mobileRefreshIntervals = {0, 3, 5, 15, 30, 60};

    /**
     * Built once by getDeviceInfo and reused until resetUserSession clears it.
     */
    private DeviceInfo deviceInfo;
    /**
     * In-memory copy of the deviceid preference; getDeviceId fills it on first success.
     */
    private String deviceId;
    /**
     * Checked by hasFundsBrokerAccount and isTradeAllowed; getBrokerAccount falls back to the
     * stored BrokerAccount JSON when this is null.
     */
    private BrokerAccount fundsBrokerAccount = null;
    public static final String exchangeHK = "HKEX";
    public static final String exchangeANY = "";
    public static final String exchangeNYSE = "NYSE";
    public static final String exchangeSESH = "SESH";
    public static final String exchangeSESZ = "SESZ";

    /**
     * One shared instance that every buildBrokerAccount call overwrites, so all callers holding it
     * see the latest account, type and password.
     */
    private final BrokerAccount defaultBrokerAccount = new BrokerAccount();
    /**
     * Public and filled lazily by getBrokerInfo with default adapter, type and trade URI.
     */
    public BrokerListInfo brokerInfoCache;

    /**
     * Private so that getInstance is the only way to obtain the session.
     */
    private AppSession(Context context) {
        this.appContext = context;
    }

    /**
     * Double-checked creation: the unlocked check avoids locking once the instance exists, and the
     * check inside the lock stops two threads that both saw null from creating two sessions.
     */
    public static AppSession getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppSession.class) {
            if (instance != null) {
                return instance;
            }
            instance = new AppSession(JCStockApp.getInstance());
            return instance;
        }
    }

    /**
     * Defaults to true and is replaced in initApp by the RISECOLORSETTING preference, which
     * setRiseColorRed writes.
     */
    private boolean negativeIsRed = true;
    private boolean level2KickHandled;
    private boolean initialized;
    public int pendingCount = 0;
    /**
     * Weak keys let a destroyed activity be collected without unregisterActivity; created lazily
     * by registerActivity and set back to null by releaseActivities.
     */
    private WeakHashMap<JCFragmentActivity, String> activitiesMap;

    public static boolean isTraditionalChinese() {
        return MultiLanguageUtil.getCurrentLanguage() == LanguageLocal.LANGUAGE_ZH_HK;
    }

    /**
     * Null, and any code matched by the SESH, SESZ, HK or US checks, get an empty label; only an
     * unrecognized code is returned as its own label. Every recognized branch returns the same
     * value, so the order of checks changes nothing in the result.
     */
    public static String getExchangeLabel(String exchange) {
        if (exchange == null) {
            return "";
        }
        if (isSeshExchange(exchange)) {
            return "";
        }
        if (isSeszExchange(exchange)) {
            return "";
        }
        if (isHkExchange(exchange)) {
            return "";
        }
        return isUsExchange(exchange) ? "" : exchange;
    }

    /**
     * Matches exchangeHK or the exchangeANY constant; TextUtils.equals is null-safe, so a null
     * exchange matches neither and returns false.
     */
    public static boolean isHkExchange(String exchange) {
        if (TextUtils.equals(exchange, exchangeHK) || TextUtils.equals(exchange, exchangeANY)) {
            return true;
        }
        return false;
    }

    public static boolean isSeshExchange(String exchange) {
        return TextUtils.equals(exchange, exchangeSESH);
    }

    public static boolean isSeszExchange(String exchange) {
        return TextUtils.equals(exchange, exchangeSESZ);
    }

    public static boolean isUsExchange(String exchange) {
        return TextUtils.equals(exchange, "") || TextUtils.equals(exchange, exchangeNYSE)
                || TextUtils.equals(exchange, "") || (!StringUtils.isEmpty(exchange) && exchange.contains(""));
    }

    /**
     * True only for the two mainland codes SESH and SESZ.
     */
    public static boolean isHkConnectExchange(String exchange) {
        return TextUtils.equals(exchange, exchangeSESH) || TextUtils.equals(exchange, exchangeSESZ);
    }

    /**
     * Picks a market type, then decides. An explicit market of 1 forces type 1; otherwise
     * getExchangeCode maps the exchange to 0, 1 or 2. Type 0 answers with the loading flag; types
     * 1 and 2 need a funds broker account. For example market null with exchange HKEX gives type
     * 1, so the result is true only after setBrokerAccount stored a non-null account.
     */
    public boolean isTradeAllowed(String exchange, Integer market) {
        Integer marketType = 0;
        if (market != null && market.intValue() == 1) {
            marketType = 1;
        } else {
            marketType = getExchangeCode(exchange);
        }

        if (marketType.intValue() == 0) {
            return isAccountLoading();
        }
        if (marketType.intValue() != 1 && marketType.intValue() != 2) {
            return false;
        }
        return hasFundsBrokerAccount();
    }


    /**
     * The per-user flags from here on build their key as the user id plus a fixed suffix and
     * default to true; each getter and setter pair must share the suffix exactly. getUser may load
     * the user from the database on first use.
     */
    public boolean isDepositTipsShown() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_DepositTipsShow", true);
    }

    public void setDepositTipsShown(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_DepositTipsShow", isShow);
    }

    public boolean isDepositTips2Shown() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_DepositTips2Show", true);
    }

    public void setDepositTips2Shown(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_DepositTips2Show", isShow);
    }

    public boolean isShowClearedStockToday() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_ShowClearedStockToday", true);
    }

    public void setShowClearedStockToday(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_ShowClearedStockToday", isShow);
    }

    public boolean isMiniTimerLineShown() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_ShowMiniTimerLine", true);
    }

    public void setShowMiniTimerLine(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_ShowMiniTimerLine", isShow);
    }

    public boolean isFastTradeExtendedHours() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_FastTradeUsExtendedHours", true);
    }

    public void setFastTradeExtendedHours(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_FastTradeUsExtendedHours", isShow);
    }

    public boolean isOrderAdd2Watchlist() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_isOrderAdd2Watchlist", true);
    }

    public void setOrderAdd2Watchlist(boolean isAdd) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_isOrderAdd2Watchlist", isAdd);
    }

    // 是否默认开启排列展示
    public boolean isAutoSorting() {
        // Unlike most neighbouring flags this one defaults to false when nothing is stored.
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_isAutoSorting", false);
    }

    public void setAutoSorting(boolean autoSorting) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_isAutoSorting", autoSorting);
    }

    /**
     * Stored under a fixed key without the user id, so the choice applies to every user on the
     * device.
     */
    public boolean isShowWarrantTip() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, "isShowWarrantTip", true);
    }

    public void setShowWarrantTip(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, "isShowWarrantTip", isShow);
    }

    /**
     * Per-user with the user id prefix, default true, so the confirmation shows until the user
     * turns it off.
     */
    public boolean isTradeConfirmRemind() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_TradeConfirmRemind", true);
    }

    public void setTradeConfirmRemind(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_TradeConfirmRemind", isShow);
    }

    /**
     * Same per-user key scheme; default true means the margin dialog is shown for a user who never
     * set it.
     */
    public boolean isTradeMarginDialogRemind() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_TradeMarginDialogRemind", true);
    }

    public void setTradeMarginDialogRemind(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_TradeMarginDialogRemind", isShow);
    }

    /**
     * Same per-user key scheme, default true.
     */
    public boolean isTradeOtherCurrencyDialogRemind() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_TradeOtherCurrencyDialogRemind", true);
    }

    public void setTradeOtherCurrencyDialogRemind(boolean isShow) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_TradeOtherCurrencyDialogRemind", isShow);
    }

    /**
     * Per-user, default true; its setter writes the same suffix.
     */
    public boolean isIntelligentSortPosition() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "_IntelligentSortPosition", true);
    }

    // 设置智能排序状态
    public void setIntelligentSortPosition(boolean isIntelligentSort) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_IntelligentSortPosition", isIntelligentSort);
    }

    /**
     * Delegates to getCurrentUser, which may read the database when no user is cached.
     */
    public User getUser() {
        return getCurrentUser();
    }

    public void initApp() {
        // 读取登录态
        loginStatus = (Integer) PreferenceUtils.getPreference(appContext, settingsPrefsName, loginStatusKey, 0);
        // Toolkit is initialised before the background work below starts.
        Toolkit.getInstance().init(appContext);
        // db
        new Thread(() -> openDatabase()).start();

        // Runs before refreshDomainCache because it sets ApiUrls.useDevUrls,
        // ApiUrls.environmentCode and AppConfig.useDevUrls, which the URL getters and
        // refreshDomainCache read.
        restoreBrokerConfig();

        // Done eagerly here; getImageLoader would also create it on demand.
        initImageLoader();

        // Network client setup, device info, the user-info fetch and local cache preload happen
        // only once the privacy policy was accepted; before that launch they are skipped entirely.
        if (getInstance().isPrivacyPolicyAccepted()) {
            HttpClientHolder.getInstance().init(AppSession.getInstance().getContext());
            getDeviceInfo();
            UserService2.getInstance(appContext).fetchUserInfo();

            // Cache loading runs on its own thread so startup continues without waiting for it.
            new Thread(() -> preloadLocalCache()).start();
        }
        // getTradeBrokerAccount later reads GlobalState.isRegistered to choose the account type,
        // so the stored simulation flag must be copied in before any trade account is built.
        GlobalState.isRegistered = isMarginTradingSimulation();

        AppLogger.init(appContext);
        // 红涨绿跌
        negativeIsRed = (Boolean) PreferenceUtils.getPreference(appContext, settingsPrefsName, riseColorSettingKey, negativeIsRed);

        // 初始化换肤功能
        SkinManager.getInstance().init(appContext);
        // Must follow SkinManager init because applySkin reads the stored skin suffix through
        // SkinManager's preference helper.
        AppSession.getInstance().applySkin();

        // getDeviceCode reads from TradeFeatureFlags, so it relies on this preparation having run.
        TradeFeatureFlags.prepare(appContext);

        // Asset copying runs on a background thread and is not awaited.
        new Thread(() -> initHelperLibrary()).start();

        // Installs a global ViewPump interceptor so views inflated afterwards get the bundled
        // OpenSans regular font by default, with R.attr.fontPath letting a layout name another
        // font.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                                new CalligraphyConfig.Builder()
                                        .setDefaultFontPath("font/OpenSans_Regular.ttf")
                                        .setFontAttrId(R.attr.fontPath)
                                        .build()))
                .build());

        // 初始化刷新框架SmartRefreshLayout
        initRefreshLayouts();

		// 服务列表
        refreshDomainCache();

        // Restores the per-user rights flags into GlobalState; it runs late in startup and calls
        // getUser, which may load the user from the database.
        restoreUserRights();

        new Thread(() -> runStartupTasks()).run();
    }

    /**
     * Only forces the lazy creation of the database helper; initApp calls it on a background
     * thread so the helper is ready before screens need it.
     */
    private void openDatabase() {
        getDbHelper();
    }

    /**
     * Thin wrapper so the cache preload can be started from a thread in initApp.
     */
    private void preloadLocalCache() {
        loadLocalCache();
    }

    /**
     * Wrapper run on a background thread from initApp to copy bundled assets.
     */
    private void initHelperLibrary() {
        ApkManager.copyApkAssets(appContext);
    }

    /**
     * Wrapper that starts the login event tracker with the application context.
     */
    private void runStartupTasks() {
        new LoginEventTracker().start(appContext);
    }

    /**
     * Restores the API environment chosen earlier when URL overrides are enabled; otherwise it
     * drops the stored trade type so a later run with overrides starts from the built-in
     * environment code.
     */
    private void restoreBrokerConfig() {
        if (!ApiUrls.useOverrideUrls) {
            PreferenceUtils.removeConfigKey(appContext, "BrokerConfig_userTradeTypeUrl");
            return;
        }

        boolean isUseDevApi = ApiUrls.useDevUrls;
        ApiUrls.useDevUrls = (Boolean) PreferenceUtils.getConfigValue(appContext, "BrokerConfig_userTestUrl", isUseDevApi);

        // The stored trade type defaults to the current ApiUrls.environmentCode, so a first run
        // keeps the built-in value. Whatever the stored test-url flag said, the trade type below
        // decides: a stored type 6 ends with useDevUrls false, while -1 ends with true.
        int apiTradeType = (Integer) PreferenceUtils.getConfigValue(appContext, "BrokerConfig_userTradeTypeUrl", ApiUrls.environmentCode);
        ApiUrls.environmentCode = apiTradeType;
        if (ApiUrls.useOverrideUrls) {
            // trade types -1 and 5 use the test URLs
            if (apiTradeType != -1 && apiTradeType != 5) {
                ApiUrls.useDevUrls = false;
            } else {
                ApiUrls.useDevUrls = true;
            }
        }

        // refreshDomainCache reads AppConfig.useDevUrls to decide which pair of base URL fields to
        // fill, so both flags must agree before it runs.
        AppConfig.useDevUrls = ApiUrls.useDevUrls;
    }

    /**
     * Generates a random UUID once and keeps it under imei_uuid; later calls return the stored
     * value. A missing or empty stored value counts as absent.
     */
    private String getOrCreateUuid() {
        final String uuidKey = "imei_uuid";
        String uuid= (String) PreferenceUtils.getConfigValue(appContext, uuidKey, "");
        if (uuid == null || uuid.length() <= 0) {
            uuid = UUID.randomUUID().toString();
            PreferenceUtils.putConfigValue(appContext, uuidKey, uuid);
        }
        return uuid;
    }

    /**
     * Images are cached on disk, decoded as RGB_565 (two bytes per pixel instead of four for
     * ARGB_8888) and held in a weak memory cache that the garbage collector may clear.
     */
    private void initImageLoader() {
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc()
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(appContext)
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .build();

        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    /**
     * Creates the loader on demand if initApp has not done so yet.
     */
    public ImageLoader getImageLoader() {
        if (imageLoader == null) {
            initImageLoader();
        }
        return imageLoader;
    }

    /**
     * Runs AppInitializer; initApp calls it through preloadLocalCache on a background thread.
     */
    private void loadLocalCache() {
        AppInitializer.init(appContext);
    }

    /**
     * The creators are static on SmartRefreshLayout, so they apply to every refresh layout created
     * after this call and must be installed before such layouts are inflated.
     */
    public void initRefreshLayouts() {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Colours come from the app resources at header creation time, so each new header
                // picks up the resource values in effect at that moment.
                layout.setPrimaryColors(ResourceUtils.getColor(R.color.cor_public_divider_lines),
                        ResourceUtils.getColor(R.color.cor_public_text_indicator));
                layout.setHeaderHeight(50.0F);
                return new ClassicsHeader(context).setArrowResource(R.drawable.pull_to_refresh_top)
                        .setProgressResource(R.drawable.loadingimage0001);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // The footer uses the library's classic footer with a drawable size of 20.
                return new ClassicsFooter(context).setDrawableSize(20.0F);
            }
        });
    }

    /**
     * Reads GlobalState.currentMarket rather than the key_cur_market preference; zero or negative
     * counts as unset.
     */
    public boolean isCurrentMarketUnset() {
        return GlobalState.currentMarket <= 0;
    }

    /**
     * Persists under key_cur_market; this does not change GlobalState.currentMarket.
     */
    public void setCurrentMarket(int market) {
        PreferenceUtils.putConfigValue(appContext, "key_cur_market", market);
    }

    /**
     * Returns 0 when no market was stored.
     */
    public int getCurMarket() {
        return (int) PreferenceUtils.getConfigValue(appContext, "key_cur_market", 0);
    }

    /**
     * Reads the fund account from preferences on every call; false when there is no stored fund
     * account or its account version is null.
     */
    public boolean isUsAccount() {
        if (getFundAccount() == null) {
            return false;
        }
        return getFundAccount().getAccountVersion() != null && getFundAccount().getAccountVersion().toUpperCase().contains("");
    }

    /**
     * Returns null for a null or empty zone id; otherwise appends the id and the stored user id as
     * query parameters to the QA host URL.
     */
    public static String buildColumnDetailUrl(String zoneId) {
        if (TextUtils.isEmpty(zoneId)) {
            return null;
        }

        String url = ApiUrls.getQaHostUrl() + "/columnDetail?id=" + zoneId + "&uid=" + AppSession.getInstance().getUserId();
        return url;
    }

    public Context getContext() {
        return appContext;
    }

    public void setPrivacyPolicyAccepted() {
        PreferenceUtils.putConfigValue(appContext, privacyPolicyKey, true);
    }

    /**
     * Defaults to false, so initApp skips the network and device setup until
     * setPrivacyPolicyAccepted has run once.
     */
    public boolean isPrivacyPolicyAccepted() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, privacyPolicyKey, false);
    }

    /**
     * Ignores null. The host is wrapped with an https scheme and a fixed path segment, placed
     * straight into GlobalState.accountNoCache and also persisted, so the change takes effect
     * without refreshDomainCache.
     */
    public void setAppDomain(String appDomain) {
        if (appDomain == null) return;

        String newAppDomain = "https://" + appDomain + "/MiningStock";
        GlobalState.accountNoCache = newAppDomain;
        PreferenceUtils.putConfigValue(appContext, urlGlobalAppKey, newAppDomain);
    }

    /**
     * Whichever branch is taken, the app, trade, opt, account and H5 hosts are stored with an
     * https prefix (app and opt also get a path segment), while the two push domains are stored as
     * bare hosts. The news host is written only when non-empty, so an earlier news URL survives.
     * Each path ends with refreshDomainCache so GlobalState sees the new values at once. A null
     * domain changes nothing.
     */
    public void updateServerDomains(HostDomain domain) {
        if (domain == null) return;
        if (ApiUrls.useOverrideUrls &&
                (ApiUrls.environmentCode == 1
                || ApiUrls.environmentCode == 6))
        {
            PreferenceUtils.putConfigValue(appContext, urlGlobalAppKey, "https://" + domain.getApp_domain() + "/MiningStock");
            PreferenceUtils.putConfigValue(appContext, urlGlobalTradeKey, "https://" + domain.getTrade_domain());
            PreferenceUtils.putConfigValue(appContext, urlGlobalOptKey, "https://" + domain.getOpt_domain() + "/miningopt");
            PreferenceUtils.putConfigValue(appContext, urlGlobalStockPushKey, domain.getStock_push_domain());
            PreferenceUtils.putConfigValue(appContext, urlGlobalTradePushKey, domain.getTrade_push_domain());
            PreferenceUtils.putConfigValue(appContext, urlGlobalAccountKey, "https://" + domain.getAccount_api_domain());
            PreferenceUtils.putConfigValue(appContext, urlGlobalH5Key, "https://" + domain.getApph5_domain());
            if (!StringUtils.isEmpty(domain.getNews_domain())) {
                PreferenceUtils.putConfigValue(appContext, urlGlobalNewsKey, "https://" + domain.getNews_domain());
            }

            refreshDomainCache();
            return;
        }

        PreferenceUtils.putConfigValue(appContext, urlGlobalAppKey, "https://" + domain.getApp_domain() + "/MiningStock");
        PreferenceUtils.putConfigValue(appContext, urlGlobalTradeKey, "https://" + domain.getTrade_domain());
        PreferenceUtils.putConfigValue(appContext, urlGlobalOptKey, "https://" + domain.getOpt_domain() + "/miningopt");
        PreferenceUtils.putConfigValue(appContext, urlGlobalStockPushKey, domain.getStock_push_domain());
        PreferenceUtils.putConfigValue(appContext, urlGlobalTradePushKey, domain.getTrade_push_domain());
        PreferenceUtils.putConfigValue(appContext, urlGlobalAccountKey, "https://" + domain.getAccount_api_domain());
        PreferenceUtils.putConfigValue(appContext, urlGlobalH5Key, "https://" + domain.getApph5_domain());
        if (!StringUtils.isEmpty(domain.getNews_domain())) {
            PreferenceUtils.putConfigValue(appContext, urlGlobalNewsKey, "https://" + domain.getNews_domain());
        }

        refreshDomainCache();
    }

    /**
     * Removes all eight stored URL keys and nulls the GlobalState caches while holding the session
     * lock. Afterwards the URL getters fall back to their built-in defaults until
     * updateServerDomains stores new values.
     */
    public void clearDomainCache() {
        synchronized (this) {
            PreferenceUtils.removeConfigKey(appContext, urlGlobalAppKey);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalTradeKey);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalOptKey);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalStockPushKey);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalTradePushKey);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalAccountKey);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalH5Key);
            PreferenceUtils.removeConfigKey(appContext, urlGlobalNewsKey);

            GlobalState.accountNoCache = null;
            GlobalState.regionCodeCache = null;
            GlobalState.brokerCodeCache = null;
            GlobalState.serverHostCache = null;
            GlobalState.tokenCache = null;
            GlobalState.tokenCache = null;
            GlobalState.serverPortCache = null;
            GlobalState.fallbackPortCache = null;
            GlobalState.fallbackHostCache = null;
            GlobalState.deviceIdCache = null;
            GlobalState.marketCodeCache = null;
            GlobalState.userAgent = null;
        }
    }

    /**
     * Clears the GlobalState caches, then fills them again from the URL getters, which prefer
     * stored values and otherwise fall back on login and account state. AppConfig.useDevUrls then
     * decides whether the dev or production base URL fields get the freshly computed values.
     * Finally the GlobalState session config is shared with UserSession.
     */
    public void refreshDomainCache() {
        GlobalState.accountNoCache = null;
        GlobalState.regionCodeCache = null;
        GlobalState.brokerCodeCache = null;
        GlobalState.serverHostCache = null;
        GlobalState.tokenCache = null;
        GlobalState.tokenCache = null;
        GlobalState.serverPortCache = null;
        GlobalState.fallbackPortCache = null;
        GlobalState.fallbackHostCache = null;
        GlobalState.deviceIdCache = null;

        GlobalState.accountNoCache = getAppUrl();
        GlobalState.regionCodeCache = getTradeUrl();
        GlobalState.brokerCodeCache = getOptUrl();
        GlobalState.serverHostCache = GlobalState.loadServerHost();
        GlobalState.tokenCache = GlobalState.loadToken();
        GlobalState.tokenCache = getAccountApiUrl();
        GlobalState.serverPortCache = GlobalState.loadServerPort();
        GlobalState.fallbackPortCache = GlobalState.loadFallbackPort();
        GlobalState.deviceIdCache = GlobalState.loadDeviceId();

        if (AppConfig.useDevUrls) {
            AppConfig.devAccountBaseUrl = ApiUrls.getAccountBaseUrl();
            AppConfig.devServiceBaseUrl = ApiUrls.getServiceBaseUrl();
        } else {
            AppConfig.accountBaseUrl = ApiUrls.getAccountBaseUrl();
            AppConfig.serviceBaseUrl = ApiUrls.getServiceBaseUrl();
        }

        UserSession.sessionConfig = GlobalState.sessionConfig;
    }

    /**
     * A stored value always wins. Without one, a logged-in user gets a built-in host chosen by
     * isUsAccount. A logged-out user gets an empty string unless URL overrides are on, in which
     * case environment codes 1 and 6 each select a built-in test host and any other code gives an
     * empty string.
     */
    public String getAppUrl() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalAppKey, null);

        if (url == null) {
            if (isLoggedIn()) {
                if (isUsAccount()) {
                    url = "https://usapp.brokerapp.example/MiningStock";
                } else {
                    url = "https://app.brokerapp.example/MiningStock";
                }
            } else {
                if (!ApiUrls.useOverrideUrls) {
                    url = "";
                } else {
                    if (ApiUrls.environmentCode == 1){
                        url = "http://192.168.2.218:8080/MiningStock";
                    } else if (ApiUrls.environmentCode == 6) {
                        url = "https://uat-app.brokerapp.example:40827/MiningStock";
                    } else {
                        url = "";
                    }
                }
            }
        }

        return url;
    }

    /**
     * Stored value first; otherwise a built-in host only for a US account, else an empty string.
     * The opt, push and account getters below use the same rule.
     */
    public String getTradeUrl() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalTradeKey, null);

        if (url == null) {
            if (isUsAccount()) {
                url = "https://ustrade2.brokerapp.example";
            } else {
                url = "";
            }
        }

        return url;
    }

    public String getOptUrl() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalOptKey, null);

        if (url == null) {
            if (isUsAccount()) {
                url = "https://usopt.brokerapp.example/miningopt";
            } else {
                url = "";
            }
        }

        return url;
    }

    /**
     * Unlike the https URLs around it this returns a bare host name, matching how
     * updateServerDomains stores the push domains.
     */
    public String getStockPushDomain() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalStockPushKey, null);

        if (url == null) {
            if (isUsAccount()) {
                url = "usstockpush.brokerapp.example";
            } else {
                url = "";
            }
        }

        return url;
    }

    /**
     * Bare host like the stock push domain; the fallback again depends only on isUsAccount.
     */
    public String getTradePushDomain() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalTradePushKey, null);

        if (url == null) {
            if (isUsAccount()) {
                url = "ustradepush.brokerapp.example";
            } else {
                url = "";
            }
        }

        return url;
    }

    public String getAccountApiUrl() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalAccountKey, null);

        if (url == null) {
            if (isUsAccount()) {
                url = "https://usaccountapi.brokerapp.example";
            } else {
                url = "";
            }
        }

        return url;
    }

    /**
     * Stored value first; built-in hosts only apply when logged in, chosen by isUsAccount,
     * otherwise an empty string.
     */
    public String getH5Url() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalH5Key, null);

        if (url == null) {
            if (isLoggedIn()) {
                if (isUsAccount()) {
                    url = "https://usapph5.brokerapp.example";
                } else {
                    url = "https://apph5.brokerapp.example";
                }
            } else {
                url = "";
            }
        }

        return url;
    }

    /**
     * Uses StringUtils.isEmpty rather than a null check, so an empty stored value is treated the
     * same as a missing one.
     */
    public String getNewsUrl() {
        String url = (String) PreferenceUtils.getConfigValue(appContext, urlGlobalNewsKey, null);

        if (StringUtils.isEmpty(url)) {
            isUsAccount();
            url = "";
        }

        return url;
    }

    /**
     * Keyed by prefix plus the stored user id from getUserId, not getUser, so it works without
     * loading the user; defaults to true.
     */
    public boolean isVoiceEnabled() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, userPushVoiceKey + "_" + getUserId(), true);
    }

    public void setVoiceEnabled(boolean flag) {
        PreferenceUtils.putConfigValue(appContext, userPushVoiceKey + "_" + getUserId(), flag);
    }

    /**
     * Same key scheme as the voice flag, default true.
     */
    public boolean isVibrationEnabled() {
        return (Boolean) PreferenceUtils.getConfigValue(appContext, userPushVibrationKey + "_" + getUserId(), true);
    }

    public void setVibrationEnabled(boolean flag) {
        PreferenceUtils.putConfigValue(appContext, userPushVibrationKey + "_" + getUserId(), flag);
    }

    /**
     * Builds the skin and font query parameters for web pages. For example skin id 95534 with
     * English gives skin=black&fontName=eng, and any other skin with Traditional Chinese gives
     * skin=blue&fontName=complex. Languages other than the three listed use the familiar font
     * name.
     */
    public static String buildWebSkinParams(boolean isMobile) {
        final String prefix = isMobile ? "" : "";

        String result = "";
        if (ResourceUtils.currentSkinId == 95534) {
            result = "skin=black";
        } else {
            result = "skin=blue";
        }

        LanguageLocal currentLanguate = MultiLanguageUtil.getCurrentLanguage();
        switch (currentLanguate) {
            case LANGUAGE_EN_US:
                result += "&fontName=eng";
                break;
            case LANGUAGE_ZH_CN:
                result += "&fontName=familiar";
                break;
            case LANGUAGE_ZH_HK:
                result += "&fontName=complex";
                break;
            default:
                result += "&fontName=familiar";
                break;
        }

        return prefix + result;
    }

    /**
     * Fast trade always uses the account base URL; otherwise the URL comes from getBrokerInfo,
     * which creates a default entry when nothing is cached.
     */
    public String getOpenAccountUrl(boolean fastTrade) {
        if (fastTrade) {
            return ApiUrls.getAccountBaseUrl();
        }



        if (this.getBrokerInfo() == null) {
            return ApiUrls.getAccountBaseUrl();
        } else {
            return this.getBrokerInfo().getOpenaccountUrl();
        }
    }

    /**
     * Fast trade always uses the PMS base URL; otherwise the mode-dependent broker info decides
     * whether the base URL or the cached broker's PMS URI is returned.
     */
    public String getPmsUrl(boolean fastTrade) {
        if (fastTrade) {
            return ApiUrls.getPmsBaseUrl();
        }



        if (this.getBrokerInfoForMode() == null) {
            return ApiUrls.getPmsBaseUrl();
        } else {
            return this.getBrokerInfo().getPmsUri();
        }
    }

    /**
     * Returns the trade base URL whatever fastTrade is.
     */
    public String getDefaultTradeUri(boolean fastTrade) {
        return fastTrade ? ApiUrls.getTradeBaseUrl() : ApiUrls.getTradeBaseUrl();
    }

    /**
     * Stored under the key USER_LAGUAGE; defaults to an empty string when unset.
     */
    public String getUserLanguage() {
        return (String) PreferenceUtils.getConfigValue(appContext, "USER_LAGUAGE", "");
    }

    public void setUserLanguage(String language) {
        PreferenceUtils.putConfigValue(appContext, "USER_LAGUAGE", language);
    }

    /**
     * Returns 0 when the bean or its stock info is missing; otherwise maps the exchange through
     * getExchangeCode.
     */
    public Integer getMarketCode(MarketBean mb) {
        if (mb != null && mb.getStockInfo() != null) {
            return getExchangeCode(mb.getStockInfo().getExchange());
        } else {
            return 0;
        }
    }

    /**
     * Same mapping as getMarketCode, for optional-stock entries.
     */
    public Integer getStockMarketCode(OptionalStockBasicInfo oi) {
        if (oi != null && oi.getStockInfo() != null) {
            return getExchangeCode(oi.getStockInfo().getExchange());
        } else {
            return 0;
        }
    }

    /**
     * Returns 1 for HK, 2 for US and 0 otherwise. The HK check runs first, so a code matching both
     * counts as HK. Null or empty input returns 0 before any check, so the exchangeANY case of
     * isHkExchange is never reached from here. For example NYSE gives 2.
     */
    public Integer getExchangeCode(String exchange) {
        Integer exchangeCode = 0;
        if (exchange != null && !exchange.isEmpty()) {
            if (isHkExchange(exchange)) {
                exchangeCode = 1;
            } else if (isUsExchange(exchange)) {
                exchangeCode = 2;
            }
        }
        return exchangeCode;
    }

    /**
     * Reads the channel from the application meta-data; any exception, such as missing meta-data,
     * is swallowed and the empty default is returned. A missing key yields null from getString.
     */
    public String getUmengChannel() {
        String channel = "";
        try {
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (Exception ex) {
        }
        return channel;
    }

    /**
     * Same lookup as the channel, for the app key entry in the meta-data.
     */
    public String getUmengAppKey() {
        String key = "";
        try {
            ApplicationInfo applicationInfo = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);
            key = applicationInfo.metaData.getString("UMENG_APPKEY");
        } catch (Exception ex) {
        }
        return key;
    }

    /**
     * A null user, or a user whose id differs from the cached one, resets the network and US Level
     * 2 flags and posts GetLevel2Event. The comparison reads currentUser's id, so a current user
     * is expected to be loaded before a non-null user is passed. Funds-info email, name and
     * account are copied onto the user before it is cached, persisted and saved.
     */
    public void setCurrentUser(User user) {
        if (user == null || !TextUtils.equals(user.getUserId().toString(), currentUser.getUserId().toString())) {
            GlobalState.isNetworkAvailable = true;
            GlobalState.isUsLevel2Ready = true;
            EventBus.getDefault().post(new GetLevel2Event());
        }
        if (user != null && user.getFundsInfo() != null) {
            if (user.getFundsInfo().getFundsAccount() != null) {
                user.setFundsAccount(user.getFundsInfo().getFundsAccount());
            }
            if (user.getFundsInfo().getEmail() != null) {
                user.setEmail(user.getFundsInfo().getEmail());
            }
            if (user.getFundsInfo().getName() != null) {
                user.setName(user.getFundsInfo().getName());
            }
        }
        currentUser = user;
        if (user == null) {
            return;
        }
        // The id becomes the stored user_id preference that getUserId returns and is also handed
        // to CompressedJsonRequest for later requests.
        Integer lastUserId = user.getUserId();
        if (lastUserId != null) {
            PreferenceUtils.putPreference(appContext, settingsPrefsName, userIdKey, lastUserId);
            CompressedJsonRequest.userid = lastUserId;
        }
        // Inserts the user when no row has its id, otherwise updates it; database failures are
        // only logged, leaving the in-memory user in place.
        try {
            Dao<User, Integer> dao = getDbHelper().getUserDataDao();
            User localUser = dao.queryForId(user.getUserId());
            if (localUser == null) {
                dao.create(user);
            } else {
                dao.update(user);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On a miss, loads the user matching the stored id and type; loadUser also caches it.
     */
    public User getCurrentUser() {
        if (currentUser == null) {
            return loadUser(getUserId(), getUserType());
        } else {
            return currentUser;
        }
    }

    /**
     * Returns the database row for the id, or a new User carrying only the id when none exists;
     * either way the type is set from the argument. On an exception the previous currentUser,
     * possibly null, is returned.
     */
    public User loadUser(int userId, int userType) {
        try {
            Dao<User, Integer> dao = getDbHelper().getUserDataDao();
            currentUser = dao.queryForId(userId);
            if (currentUser == null) {
                currentUser = new User();
                currentUser.setUserId(userId);
            }
            currentUser.setUserType(userType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return currentUser;
    }

    /**
     * Stores the owning user id next to the message id so getMaxMsgId can ignore a value saved for
     * another user. Failures are logged and nothing is stored.
     */
    public void setMaxMsgId(int maxMsgId) {
        try {
            int userId = 0;
            userId = getUser().getUserId();
            PreferenceUtils.putPreference(appContext, myMessagePrefsName, userIdKey, userId);
            PreferenceUtils.putPreference(appContext, myMessagePrefsName, latestMsgId, maxMsgId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the stored id only when its owner matches the current user. For example a value
     * saved by user 7 reads as 0 while user 9 is current. Any exception, including no current
     * user, also gives 0.
     */
    public int getMaxMsgId() {
        int maxMsgId = 0;
        try {
            int userId = (Integer) PreferenceUtils.getPreference(appContext, myMessagePrefsName, userIdKey, 0);
            if (currentUser.getUserId().intValue() == userId) {
                maxMsgId = (Integer) PreferenceUtils.getPreference(appContext, myMessagePrefsName, latestMsgId, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return maxMsgId;
    }

    /**
     * Defaults to 6, which isStandardUser treats as a standard user.
     */
    public int getUserType() {
        return (Integer) PreferenceUtils.getPreference(appContext, settingsPrefsName, "usertype", 6);
    }

    /**
     * Returns 0 when no user id has been stored.
     */
    public int getUserId() {
        return (Integer) PreferenceUtils.getPreference(appContext, settingsPrefsName, userIdKey, 0);
    }

    /**
     * Mode 0 reads the default broker from the database, mode 1 uses the in-memory broker info,
     * and any other mode returns null.
     */
    public BrokerListInfo getBrokerInfoForMode() {
        if (GlobalState.tradeMode == 0) {
            return loadBrokerListInfo();
        }
        if (GlobalState.tradeMode == 1) {
            return getBrokerInfo();
        }
        return null;
    }

    /**
     * Takes the first row flagged isDefault, ordered by local_id ascending. When the query fails
     * or finds nothing, the previously found default is returned, which may be null.
     */
    public BrokerListInfo loadBrokerListInfo() {
        try {
            Dao<BrokerListInfo, Integer> dao = getDbHelper().getBrokerListInfoDataDao();
            List<BrokerListInfo> results = null;
            try {
                results = dao.queryBuilder().orderBy("local_id", true).where().eq("isDefault", true).query();
            } catch (SQLException e) {
                e.printStackTrace();
            }
            if (results != null && results.size() != 0) {
                defaultBrokerInfo = results.get(0);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return defaultBrokerInfo;
    }

    /**
     * Mode 0 uses the alternate account, mode 1 the funds broker account, mode 3 a freshly built
     * account whose type follows standardUser; other modes return null.
     */
    public BrokerAccount getBrokerAccountForUser(boolean fastTrade, boolean standardUser) {
        if (GlobalState.tradeMode == 0) {
            return getAlternateBrokerAccount(fastTrade);
        }
        if (GlobalState.tradeMode == 1) {
            return getBrokerAccount(fastTrade);
        }
        if (GlobalState.tradeMode == 3) {
            return buildBrokerAccount(standardUser);
        }
        return null;
    }

    /**
     * accountType plays no part here: non-fast trade returns the funds broker account after
     * marking the refresh interval, fast trade returns the built trade account.
     */
    public BrokerAccount getTradeAccountByType(boolean fastTrade, int accountType) {
        if (!fastTrade) {
            lastRefreshMark = defaultRefreshSeconds;
            return getBrokerAccount(fastTrade);
        } else {
            return getTradeBrokerAccount();
        }
    }

    /**
     * For non-fast trade the account type is 1 when the web view is enabled and 0 otherwise,
     * applied to the in-memory trade account through getBrokerAccountSimple.
     */
    public BrokerAccount getAlternateBrokerAccount(boolean fastTrade) {
        if (!fastTrade) {
            lastRefreshMark = defaultRefreshSeconds;
            return getBrokerAccountSimple(fastTrade, !GlobalState.isWebViewEnabled() ? 0 : 1);
        } else {
            return getTradeBrokerAccount();
        }
    }

    /**
     * Overwrites the shared defaultBrokerAccount. The account is the user id, and the key is that
     * id, the account and the adapter joined, then passed to AesCrypto.fixKeyLength; for user 42
     * the joined text is "42", "42" and the adapter string. The derived key is passed twice to
     * encryptToBase64 to produce the password field. Type is "1" for a standard user and "0"
     * otherwise.
     */
    public BrokerAccount buildBrokerAccount(boolean standardUser) {
        defaultBrokerAccount.setTradeAdapter("mining_stock");
        defaultBrokerAccount.setPassword("");
        if (standardUser) {
            defaultBrokerAccount.setType("1");
        } else {
            defaultBrokerAccount.setType("0");
        }
        defaultBrokerAccount.setAccount(String.valueOf(getInstance().getUser().getUserId()));
        String key = AesCrypto.fixKeyLength("" + getInstance().getUser().getUserId() + defaultBrokerAccount.getAccount() + defaultBrokerAccount.getTradeAdapter());
        defaultBrokerAccount.setPassword(AesCrypto.encryptToBase64("", key, key));
        return defaultBrokerAccount;
    }

    /**
     * The type follows GlobalState.isRegistered, which initApp copies from the stored
     * margin-trading-simulation flag.
     */
    public BrokerAccount getTradeBrokerAccount() {
        return buildBrokerAccount(GlobalState.isRegistered);
    }

    /**
     * Mode 0 applies accountType to the in-memory trade account, mode 1 returns the funds broker
     * account, and other modes, including 3, return null.
     */
    public BrokerAccount getBrokerAccountByType(boolean fastTrade, int accountType) {
        if (GlobalState.tradeMode == 0) {
            return getBrokerAccountSimple(fastTrade, accountType);
        }
        if (GlobalState.tradeMode == 1) {
            return getTradeAccountByType(fastTrade, accountType);
        }
        return null;
    }

    /**
     * For non-fast trade, returns null without a trade account; otherwise it sets that same
     * object's type to "1" or "0" in place, so every holder sees the change. Fast trade builds the
     * shared default account with standardUser meaning accountType equals 1.
     */
    public BrokerAccount getBrokerAccountSimple(boolean fastTrade, int accountType) {
        if (!fastTrade) {
            lastRefreshMark = defaultRefreshSeconds;
            BrokerAccount tempTradeAccount = this.tradeAccount;
            if (tempTradeAccount != null) {
                if (accountType == 1) {
                    tempTradeAccount.setType("1");
                } else {
                    tempTradeAccount.setType("0");
                }
            } else {
                return null;
            }
            return tradeAccount;
        } else {
            return buildBrokerAccount(accountType == 1);
        }
    }

    /**
     * Differs from getBrokerAccountForUser only in mode 3, which here reuses the alternate account
     * instead of building one.
     */
    public BrokerAccount getBrokerAccountForMode(boolean fastTrade) {
        if (GlobalState.tradeMode == 0) {
            return getAlternateBrokerAccount(fastTrade);
        }
        if (GlobalState.tradeMode == 1) {
            return getBrokerAccount(fastTrade);
        }
        if (GlobalState.tradeMode == 3) {
            return getAlternateBrokerAccount(fastTrade);
        }
        return null;
    }

    /**
     * Fast trade uses the trade base URL; otherwise the mode-dependent broker info is consulted,
     * and in mode 0 that means two database queries, one for the null check and one for the URI.
     */
    public String getTradeUriAlt(boolean fastTrade) {
        if (fastTrade) {
            return ApiUrls.getTradeBaseUrl();
        }



        if (this.getBrokerInfoForMode() == null) {
            return ApiUrls.getTradeBaseUrl();
        } else {
            return this.getBrokerInfoForMode().getTradeUri();
        }
    }

    /**
     * Same pattern as the trade URI: the base URL when fast trade or no broker info, else the
     * broker's open-account URL.
     */
    public String getOpenAccountUrlAlt(boolean fastTrade) {
        if (fastTrade) {
            return ApiUrls.getAccountBaseUrl();
        }



        if (this.getBrokerInfoForMode() == null) {
            return ApiUrls.getAccountBaseUrl();
        } else {
            return this.getBrokerInfoForMode().getOpenaccountUrl();
        }
    }

    /**
     * Same pattern for the PMS URI.
     */
    public String getPmsUriAlt(boolean fastTrade) {
        if (fastTrade) {
            return ApiUrls.getPmsBaseUrl();
        }



        if (this.getBrokerInfoForMode() == null) {
            return ApiUrls.getPmsBaseUrl();
        } else {
            return this.getBrokerInfoForMode().getPmsUri();
        }
    }

    /**
     * Modes 0 and 3 take the broker-info path, mode 1 always takes the trade base URL, and other
     * modes return null.
     */
    public String getTradeUriForMode(boolean fastTrade) {
        if (GlobalState.tradeMode == 0) {
            return getTradeUriAlt(fastTrade);
        }
        if (GlobalState.tradeMode == 1) {
            return getDefaultTradeUri(fastTrade);
        }
        if (GlobalState.tradeMode == 3) {
            return getTradeUriAlt(fastTrade);
        }
        return null;
    }

    /**
     * Modes 0 and 3 use the mode-dependent broker lookup, mode 1 the cached broker info; other
     * modes return null.
     */
    public String getOpenAccountUrlForMode(boolean fastTrade) {
        if (GlobalState.tradeMode == 0) {
            return getOpenAccountUrlAlt(fastTrade);
        }
        if (GlobalState.tradeMode == 1) {
            return getOpenAccountUrl(fastTrade);
        }
        if (GlobalState.tradeMode == 3) {
            return getOpenAccountUrlAlt(fastTrade);
        }
        return null;
    }

    /**
     * Same dispatch for the PMS URI; other modes return null.
     */
    public String getPmsUriForMode(boolean fastTrade) {
        if (GlobalState.tradeMode == 0) {
            return getPmsUriAlt(fastTrade);
        }
        if (GlobalState.tradeMode == 1) {
            return getPmsUrl(fastTrade);
        }
        if (GlobalState.tradeMode == 3) {
            return getPmsUriAlt(fastTrade);
        }
        return null;
    }

    /**
     * Caches the setting before the database write, so it stays cached even when the write fails;
     * inserts when no row exists for its user id, otherwise updates.
     */
    public void setUserSetting(UserSetting userSetting) {
        this.userSetting = userSetting;
        try {
            Dao<UserSetting, Integer> dao = getDbHelper().getUserSettingDataDao();
            UserSetting targetSetting = dao.queryForId(userSetting.getUserId());
            if (targetSetting == null) {
                dao.create(userSetting);
            } else {
                dao.update(userSetting);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the cached setting, else the database row for the stored user id, else defaults with
     * both push types and both refresh frequencies set to 1. The defaults are cached but not
     * written to the database until setUserSetting is called.
     */
    public UserSetting getUserSetting() {
        try {
            if (userSetting != null) {
                return userSetting;
            }
            int userId = getUserId();
            Dao<UserSetting, Integer> dao = getDbHelper().getUserSettingDataDao();
            userSetting = dao.queryForId(userId);
            if (userSetting == null) {
                userSetting = new UserSetting();
                userSetting.setNewsPushType(Integer.valueOf(1));
                userSetting.setActivitiesPushType(Integer.valueOf(1));
                userSetting.setMobileFrequency(1);
                userSetting.setWifiFrequency(1);
                userSetting.setUserId(userId);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return userSetting;
    }

    /**
     * On Wi-Fi a non-zero frequency indexes wifiRefreshIntervals directly, so the default
     * frequency 1 gives 3 and frequency 2 gives 5. On mobile the index is also bounded by the
     * array length, so frequency 5 gives 60 while 9 falls back to 0. With neither network type the
     * result is 5.
     */
    public int getRefreshFrequency() {
        if (AppUtils.isWifiConnected(appContext)) {
            Integer wifiFrequency = getUserSetting().getWifiFrequency();
            if (wifiFrequency != null && wifiFrequency.intValue() != 0) {
                return wifiRefreshIntervals[wifiFrequency.intValue()];
            }
            return wifiRefreshIntervals[0];
        }
        if (AppUtils.isMobileNetwork(appContext)) {
            Integer mobileFrequency = getUserSetting().getMobileFrequency();
            if (mobileFrequency != null && mobileFrequency.intValue() != 0
                    && mobileFrequency.intValue() < mobileRefreshIntervals.length) {
                return mobileRefreshIntervals[mobileFrequency.intValue()];
            }
            return mobileRefreshIntervals[0];
        }
        return 5;
    }

    public void setTradePositionHeader(TradePositionHeader header) {
        // Stored as an object under the user id plus a fixed suffix; getPositionHeaders reads the
        // same key.
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "_TradePositionHeaderOrder", header);
    }

    /**
     * Returns the stored header order when it has a list; otherwise a fresh list of the five
     * default position keys, so callers may change the default list without affecting later calls.
     */
    public List<String> getPositionHeaders() {
        TradePositionHeader positionHeader = (TradePositionHeader) PreferenceUtils.getConfigObject(appContext,
                getInstance().getUser().getUserId() + "_TradePositionHeaderOrder", TradePositionHeader.class);
        if ((positionHeader != null) && (positionHeader.getPositionList() != null)) {
            return positionHeader.getPositionList();
        } else {
            List<String> positionList = new ArrayList<>();
            positionList.add("CON_TRADE_POSITION_1");
            positionList.add("CON_TRADE_POSITION_2");
            positionList.add("CON_TRADE_POSITION_3");
            positionList.add("CON_TRADE_POSITION_4");
            positionList.add("CON_TRADE_POSITION_5");
            return positionList;
        }

    }

    /**
     * Parses the channel JSON saved by setNewsChannels; when nothing is stored it returns four
     * built-in channels (ids 21, 26, 100 and 29) with localized names.
     */
    public List<NewsChannel> getNewsChannels() {
        String channelsJson = (String) PreferenceUtils.getConfigValue(appContext, "NEWS_CHANNELS2022", null);
        List channels;
        if (!TextUtils.isEmpty(channelsJson)) {
            channels = AppUtils.fromJson(channelsJson, NewsChannel.NewsChannelList.class);
        } else {
            channels = new ArrayList<>();
            NewsChannel newsChannel = new NewsChannel();
            newsChannel.setChannel("21");
            newsChannel.setChannelName(appContext.getString(R.string.str_news));
            channels.add(newsChannel);
            NewsChannel stockChannel = new NewsChannel();
            stockChannel.setChannel("26");
            stockChannel.setChannelName(appContext.getString(R.string.str_stock));
            channels.add(stockChannel);
            NewsChannel liveChannel = new NewsChannel();
            liveChannel.setChannel("100");
            liveChannel.setChannelName(appContext.getString(R.string.str_7x24_news));
            channels.add(liveChannel);
            NewsChannel newStockChannel = new NewsChannel();
            newStockChannel.setChannel("29");
            newStockChannel.setChannelName(appContext.getString(R.string.str_hk_new_stock));
            channels.add(newStockChannel);
        }
        return channels;
    }

    /**
     * Stores the JSON text as given; getNewsChannels parses it on each read.
     */
    public void setNewsChannels(String channelsJson) {
        PreferenceUtils.putConfigValue(getInstance().getContext(), "NEWS_CHANNELS2022", channelsJson);
    }

    /**
     * Parses the label JSON stored under key_label_json into an OptionalLabelList.
     */
    public OptionalLabelList getOptionalLabels() {
        String labelJson = (String) PreferenceUtils.getConfigValue(appContext, "key_label_json", "");
        return (OptionalLabelList) AppUtils.fromJson(TextUtils.isEmpty(labelJson)
                ? ""
                : labelJson, OptionalLabelList.class);
    }

    /**
     * Acts only when there is no session or it lacks a session id or platform. It then drops the
     * UserService2 instance, uploads device info and requests a temporary user that reports back
     * to the listener. Exceptions are swallowed, so a failure before the request means the
     * listener is never called.
     */
    public void connectService(MessageListener listener) {
        try {
            if (UserService.session == null
                    || UserService.session.getSessionId() == null
                    || UserService.session.getPlatform() == null) {
                UserService2.release();
                UserService2.getInstance(appContext).uploadDeviceInfoIfNeeded(false);
                UserService2.getInstance(appContext).requestTemporaryUser(listener);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same flow as the single-argument version, passing the uuid on to the temporary-user request.
     */
    public void connectService(MessageListener listener, String uuid) {
        try {
            if (UserService.session == null
                    || UserService.session.getSessionId() == null
                    || UserService.session.getPlatform() == null) {
                UserService2.release();
                UserService2.getInstance(appContext).uploadDeviceInfoIfNeeded(false);
                UserService2.getInstance(appContext).requestTemporaryUserWithInstall(listener, uuid);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Obtains the UserService2 instance first, then treats a missing session, missing id or
     * platform, or platform 6 as not connected.
     */
    public boolean isServiceConnected() {
        UserService2.getInstance(appContext);
        if (UserService.session == null
                || UserService.session.getSessionId() == null
                || UserService.session.getPlatform() == null
                || UserService.session.getPlatform() == 6) {
            return false;
        }
        return true;
    }

    public boolean hasTradeAccount() {
        return tradeAccount != null;
    }

    public boolean hasFundsBrokerAccount() {
        return fundsBrokerAccount != null;
    }

    /**
     * Prefers the in-memory account, then the JSON stored under BrokerAccount; fastTrade is not
     * consulted.
     */
    public BrokerAccount getBrokerAccount(boolean fastTrade) {
        return fundsBrokerAccount != null ? fundsBrokerAccount : (BrokerAccount) PreferenceUtils.getConfigObject(appContext, "BrokerAccount", BrokerAccount.class);
    }

    /**
     * Keeps the account in memory and stores it as JSON so getBrokerAccount can recover it after a
     * restart.
     */
    public void setBrokerAccount(BrokerAccount brokerAccount) {
        this.fundsBrokerAccount = brokerAccount;
        PreferenceUtils.putConfigJson(appContext, "BrokerAccount", brokerAccount);
    }

    public void setTradeAccount(BrokerAccount tradeAccount) {
        this.tradeAccount = tradeAccount;
    }

    /**
     * The user's own funds account wins; otherwise the stored fund account supplies it, or null
     * when there is none.
     */
    public String getFundsAccount() {
        if (getUser().getFundsAccount() == null) {
            return getFundAccount() == null ? null : getFundAccount().getFundsAccount();
        } else {
            return getUser().getFundsAccount();
        }
    }

    /**
     * Falls back to "0" when there is no broker account or it has no type.
     */
    public String getAccountType(boolean fastTrade) {
        BrokerAccount brokerAccount = getBrokerAccount(fastTrade);
        return brokerAccount != null && brokerAccount.getType() != null ? brokerAccount.getType() : "0";
    }

    /**
     * Deserialized from preferences on every call, so callers get the latest stored value.
     */
    public FundAccout getFundAccount() {
        FundAccout fundAccount = (FundAccout) PreferenceUtils.getConfigObject(appContext, fundAccountKey, FundAccout.class);
        return fundAccount;
    }

    /**
     * A fund account with a non-empty number is stored and turned into a broker account using
     * defaultTradeAdapter, its type and version. Anything else triggers a push refresh, removes
     * the stored fund account, clears the broker account and resets trade state.
     * FundAccountChangeEvent is posted in both cases.
     */
    public void setFundAccount(FundAccout fundAccount) {
        if (fundAccount != null && !TextUtils.isEmpty(fundAccount.getFundsAccount())) {
            PreferenceUtils.putConfigJson(appContext, fundAccountKey, fundAccount);
            BrokerAccount brokerAccount = new BrokerAccount();
            brokerAccount.setAccount(fundAccount.getFundsAccount());
            brokerAccount.setTradeAdapter(defaultTradeAdapter);
            brokerAccount.setType(fundAccount.getType());
            brokerAccount.setAccountVersion(fundAccount.getAccountVersion());
            setBrokerAccount(brokerAccount);
        } else {
            PushClient.getInstance().requestRefresh();
            PreferenceUtils.removeConfigKey(appContext, fundAccountKey);
            setBrokerAccount(null);
            resetTradeState();
        }
        EventBus.getDefault().post(new FundAccountChangeEvent());
    }

    /**
     * Looks in order at the cached field, the stored deviceid preference, the system ANDROID_ID,
     * and finally an MD5 of the persisted UUID. Each source that yields a value is cached and
     * written to preferences, so later calls return the same id. Null comes back only if every
     * source fails or an exception occurs.
     */
    public String getDeviceId() {
        try {
            if (!TextUtils.isEmpty(deviceId)) {
                return deviceId;
            }
            String deviceId = (String) PreferenceUtils.getPreference(appContext, settingsPrefsName, "deviceid", null);
            if (deviceId != null && deviceId.length() > 0) {
                this.deviceId = deviceId;
                return deviceId;
            }

            // An empty or null ANDROID_ID is not stored; the UUID fallback then supplies the id.
            this.deviceId = Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

            if (!StringUtils.isEmpty(this.deviceId)) {
                PreferenceUtils.putPreference(appContext, settingsPrefsName, "deviceid", this.deviceId);
                return this.deviceId;
            }

            String uuid = getOrCreateUuid();
            if (uuid != null && uuid.length() > 0) {
                deviceId = Md5Util.stringMd5(uuid);
                this.deviceId = deviceId;
                PreferenceUtils.putPreference(appContext, settingsPrefsName, "deviceid", deviceId);
                return deviceId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public int getScreenDensity() {
        return DensityUtils.getDensity(appContext);
    }

    public int getScreenWidth() {
        return DensityUtils.getScreenWidth(appContext);
    }

    public int getScreenHeight() {
        return DensityUtils.getScreenHeight(appContext);
    }

    /**
     * Returns 0 when the package cannot be found.
     */
    public int getVersionCode() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Returns an empty string when the package cannot be found.
     */
    public String getVersionName() {
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getDeviceCode() {
        return TradeFeatureFlags.getMiningPKey();
    }

    /**
     * The object is assigned before it is filled, so if a step throws, the partially filled info
     * is still cached and returned on later calls until resetUserSession clears it.
     */
    public DeviceInfo getDeviceInfo() {
        if (deviceInfo != null) {
            return deviceInfo;
        }
        try {
            deviceInfo = new DeviceInfo();
            TelephonyManager tm = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
            deviceInfo.setVender(Build.MANUFACTURER);
            deviceInfo.setModel(Build.MODEL);
            deviceInfo.setOsVersion(String.valueOf(Build.VERSION.SDK_INT));
            deviceInfo.setImei(getDeviceId());
            deviceInfo.setScreenDensity(getInstance().getScreenDensity());
            deviceInfo.setScreenWidth(getInstance().getScreenWidth());
            deviceInfo.setScreenHeight(getInstance().getScreenHeight());
            deviceInfo.setVersionName(getVersionName());
            deviceInfo.setOs(1);
            deviceInfo.setProduct(Build.PRODUCT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    /**
     * True only for user type 6, which is also the default when no type is stored.
     */
    public boolean isStandardUser() {
        return getUserType() == 6 || getUserType() == 6;
    }

    /**
     * Stored without a user prefix, so province and city are shared by all users on the device.
     */
    public String getProvince() {
        return (String) PreferenceUtils.getConfigValue(appContext, provinceKey, null);
    }

    public void setProvince(String value) {
        PreferenceUtils.putConfigValue(appContext, provinceKey, value);
    }

    public String getCity() {
        return (String) PreferenceUtils.getConfigValue(appContext, cityKey, null);
    }

    public void setCity(String value) {
        PreferenceUtils.putConfigValue(appContext, cityKey, value);
    }

    /**
     * Levels 1 to 7 set the KYC flag and anything else clears it; for example 0 or 10 gives false.
     * The level is stored under the user id as key.
     */
    public void setUserLevel(int level) {
        if (level > 0 && level <= TYPE_SEVEN) {
            GlobalState.isKycDone = true;
        } else {
            GlobalState.isKycDone = false;
        }
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "", level);
    }

    /**
     * Same 1 to 7 rule, applied to the risk-check flag.
     */
    public void setUserLevelAlt(int level) {
        if (level > 0 && level <= TYPE_SEVEN) {
            GlobalState.isRiskChecked = true;
        } else {
            GlobalState.isRiskChecked = false;
        }
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "", level);
    }

    /**
     * Returns 0 when nothing is stored under the user id key.
     */
    public int getUserLevel() {
        return (int) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "", 0);
    }

    public int getUserLevelAlt() {
        return (int) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "", 0);
    }

    /**
     * Same 1 to 7 rule, applied to the agreement flag.
     */
    public void setUserLevelExtra(int level) {
        if (level > 0 && level <= TYPE_SEVEN) {
            GlobalState.isAgreementSigned = true;
        } else {
            GlobalState.isAgreementSigned = false;
        }
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + "", level);
    }

    public int getUserLevelExtra() {
        return (int) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + "", 0);
    }

    /**
     * Updates the GlobalState flag and its per-user preference together so restoreUserRights can
     * reload it at the next start.
     */
    public void setUsLv2RightUs(boolean accountOpened) {
        GlobalState.isAccountOpened = accountOpened;
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isUserLv2RightUS", accountOpened);
    }

    /**
     * Same pairing of GlobalState flag and per-user preference, for the HK key.
     */
    public void setUserLv2RightHk(boolean cardBound) {
        GlobalState.isCardBound = cardBound;
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isUserLv2RightHK", cardBound);
    }

    /**
     * Same pairing, for the US option key.
     */
    public void setUserOptionRightUs(boolean isOptionOpened) {
        GlobalState.isPhoneVerified = isOptionOpened;
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isUserOptionRightUS", isOptionOpened);
    }

    /**
     * The three level checks only ever set their flags to true; a stored level outside 1 to 7
     * leaves the current GlobalState value as it is. The three boolean rights are then loaded
     * directly, defaulting to false.
     */
    private void restoreUserRights() {
        int userLevel = getUserLevel();
        if (userLevel <= TYPE_SEVEN && userLevel > 0) {
            GlobalState.isKycDone = true;
        }

        int userLevelAlt = getUserLevelAlt();
        if (userLevelAlt <= TYPE_SEVEN && userLevelAlt > 0) {
            GlobalState.isRiskChecked = true;
        }

        int userLevelExtra = getUserLevelExtra();
        if (userLevelExtra <= TYPE_SEVEN && userLevelExtra > 0) {
            GlobalState.isAgreementSigned = true;
        }

        GlobalState.isAccountOpened = (boolean) PreferenceUtils.getConfigValue(appContext, AppSession.getInstance().getUser().getUserId() + ":isUserLv2RightUS", false);
        GlobalState.isCardBound = (boolean) PreferenceUtils.getConfigValue(appContext, AppSession.getInstance().getUser().getUserId() + ":isUserLv2RightHK", false);
        GlobalState.isPhoneVerified = (boolean) PreferenceUtils.getConfigValue(appContext, AppSession.getInstance().getUser().getUserId() + ":isUserOptionRightUS", false);
    }

    /**
     * Records the close time in milliseconds since the epoch; the getter returns 0 when the tip
     * was never closed.
     */
    public void setHkLevel2TipsClose() {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isHKLevel2Tips:close", System.currentTimeMillis());
    }

    public long getHkLevel2TipsClose() {
        return (long) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + ":isHKLevel2Tips:close", 0L);
    }

    /**
     * Same close-time record for the US Level 2 tip.
     */
    public void setUsLevel2TipsClose() {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isUSLevel2Tips:close", System.currentTimeMillis());
    }

    public long getUsLevel2TipsClose() {
        return (long) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + ":isUSLevel2Tips:close", 0L);
    }

    /**
     * Same close-time record for the US option tip.
     */
    public void setUsOptionTipsClose() {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isUSOptionTips:close", System.currentTimeMillis());
    }

    public long getUsOptionTipsClose() {
        return (long) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + ":isUSOptionTips:close", 0L);
    }

    /**
     * The stored user id from getUserId builds the key here, and the default comes from
     * GlobalState.isOptionEnabled when nothing is stored.
     */
    public boolean isUserBuyHkLevel2() {
        return (boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUserId() + ":isuserbuyHKlevel2", GlobalState.isOptionEnabled());
    }

    /**
     * Read from preferences only once, then served from GlobalState.isVisitorCache;
     * setKickUserAllLevel2 updates both so the cache stays in step.
     */
    public boolean isKickUserAllLevel2() {
        if (GlobalState.isVisitorCache == null) {
            GlobalState.isVisitorCache = (boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUserId() + ":isKickUserAllLevel2", false);
        }
        return GlobalState.isVisitorCache;
    }

    /**
     * Default comes from GlobalState.isMarginEnabled when nothing is stored.
     */
    public boolean isUserBuyLevel2() {
        return (boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuylevel2", GlobalState.isMarginEnabled());
    }

    /**
     * Default comes from GlobalState.isFuturesEnabled when nothing is stored.
     */
    public boolean isUserBuyUsLevel2() {
        return (boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuyUSlevel2", GlobalState.isFuturesEnabled());
    }

    /**
     * Default comes from GlobalState.isUsOptionEnabled when nothing is stored.
     */
    public boolean isUserBuyUsOptionLevel2() {
        return (boolean) PreferenceUtils.getConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuyUSOptionlevel2", GlobalState.isUsOptionEnabled());
    }

    public void setUserBuyHkLevel2(boolean isBuy) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuyHKlevel2", isBuy);
    }

    public void setKickUserAllLevel2(boolean isKickUser) {
        GlobalState.isVisitorCache = isKickUser;
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isKickUserAllLevel2", isKickUser);
    }

    public void setUserBuyLevel2(boolean isBuy) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuylevel2", isBuy);
    }

    public void setUserBuyUsLevel2(boolean isBuy) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuyUSlevel2", isBuy);
    }

    public void setUserBuyUsOptionLevel2(boolean isBuy) {
        PreferenceUtils.putConfigValue(appContext, getInstance().getUser().getUserId() + ":isuserbuyUSOptionlevel2", isBuy);
    }

    /**
     * Global rather than per user; initApp copies it into GlobalState.isRegistered at the next
     * start.
     */
    public void setMarginTradingSimulation(boolean isRegister) {
        PreferenceUtils.putConfigValue(appContext, marginTradingSimulationKey, isRegister);
    }

    public boolean isMarginTradingSimulation() {
        return (boolean) PreferenceUtils.getConfigValue(appContext, marginTradingSimulationKey, false);
    }

    /**
     * Read through PrefsHelper instead of PreferenceUtils, with false as the default.
     */
    public boolean isMarketCacheLoaded() {
        return PrefsHelper.getBooleanPref(appContext, marketCacheLoadedKey, false);
    }

    /**
     * Updates the in-memory value and the Setting preference that initApp reads back on the next
     * start.
     */
    public void setRiseColorRed(boolean negativeIsRed) {
        this.negativeIsRed = negativeIsRed;
        PreferenceUtils.putPreference(appContext, settingsPrefsName, riseColorSettingKey, negativeIsRed);
    }

    public boolean isRiseColorRed() {
        return negativeIsRed;
    }

    // 本次运行中是否已提示过 Level2 行情被踢, 防止重复弹框
    public boolean isLevel2KickHandled() {
        return level2KickHandled;
    }

    public void setLevel2KickHandled(boolean handled) {
        level2KickHandled = handled;
    }

    // 本次运行中推送等初始化是否已做过
    public boolean isInitialized() {
        return initialized;
    }

    public void setInitialized() {
        initialized = true;
    }

    /**
     * The key joins the prefix, device id and stored user id; for device abc and user 42 it is
     * JCSTOCK_FINGERPRINT_abc_42. A null device id becomes the text null through string
     * concatenation.
     */
    public void setFingerprintEnabled(boolean isEnabled) {
        PreferenceUtils.putConfigValue(appContext, fingerprintPrefix + "_" + getDeviceId()
                + "_" + getUserId(), isEnabled);
    }

    public boolean isFingerprintEnabled() {
        return (boolean) PreferenceUtils.getConfigValue(appContext, fingerprintPrefix + "_" + getDeviceId()
                + "_" + getUserId(), false);
    }

    /**
     * Scopes any caller key by device and user the same way, for example fingerprintIvKey for user
     * 42 on device abc becomes JCSTOCK_FINGERPRINT_IV_abc_42; returns null when unset.
     */
    public String getUserScopedString(String key) {
        return (String) PreferenceUtils.getConfigValue(appContext, key + "_" + getDeviceId()
                + "_" + getUserId(), null);
    }

    /**
     * Writes with the same device and user scoping as getUserScopedString, so a value saved for
     * one user or device is not seen by another.
     */
    public void setUserScopedString(String key, String value) {
        PreferenceUtils.putConfigValue(appContext, key + "_" + getDeviceId()
                + "_" + getUserId(), value);
    }

    /**
     * From API 17 the activity's destroyed state is checked, on older versions only whether it is
     * finishing; finish is called only when that check is false.
     */
    private void finishActivitySafely(JCFragmentActivity act) {
        boolean isDestory;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            isDestory = act.isDestroyed();
        } else {
            isDestory = act.isFinishing();
        }
        if (!isDestory) {
            act.finish();
        }
    }

    /**
     * Finishes every activity still held in the weak map, skipping null keys, then clears the map
     * and sets it to null so the next registerActivity starts a new one.
     */
    public void releaseActivities() {
        if (activitiesMap == null) {
            return;
        }
        Iterator iter = activitiesMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (entry.getKey() != null) {
                JCFragmentActivity act = (JCFragmentActivity) entry.getKey();
                finishActivitySafely(act);
            }
        }
        activitiesMap.clear();
        activitiesMap = null;
    }

    /**
     * Creates the map on first use; the stored string value is never read by the code here.
     */
    public void registerActivity(JCFragmentActivity activity) {
        if (activitiesMap == null) {
            activitiesMap = new WeakHashMap<JCFragmentActivity, String>();
        }
        activitiesMap.put(activity, activity.toString());
    }

    /**
     * Nothing to do when the map was never created or is already empty.
     */
    public void unregisterActivity(JCFragmentActivity activity) {
        if (activitiesMap == null || activitiesMap.size() == 0) {
            return;
        }
        activitiesMap.remove(activity);
    }

    /**
     * Creates the helper on first use; initApp calls this from a background thread through
     * openDatabase.
     */
    public JCDBHelper getDbHelper() {
        if (dbHelper == null) {
            dbHelper = new JCDBHelper(appContext);
        }
        return dbHelper;
    }

    /**
     * Closes and forgets the helper so the next getDbHelper opens a fresh one.
     */
    public void closeDbHelper() {
        JCDBHelper helper = this.dbHelper;
        if (helper != null) {
            helper.close();
            this.dbHelper = null;
        }
    }

    /**
     * Drops the cached device id and info, rebuilds the device info, and refreshes both user
     * services. The device id is re-read from preferences, so it normally stays the same.
     */
    public void resetUserSession() {
        deviceId = null;
        UserService2.release();
        deviceInfo = null;
        getDeviceInfo();
        UserService.getInstance(appContext).refresh();
        UserService2.getInstance(appContext).fetchUserInfo();
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    /**
     * Keeps the field and the LOGIN_STATUS preference in step so initApp restores the same state.
     */
    public void setLoginStatus(int loginStatus) {
        this.loginStatus = loginStatus;
        PreferenceUtils.putPreference(appContext, settingsPrefsName, loginStatusKey, loginStatus);
    }

    public boolean isLoggedIn() {
        return loginStatus == 2 ||
                loginStatus == 3 ||
                loginStatus == 4 ||
                loginStatus == 5 ||
                loginStatus == 6 ||
                loginStatus == 7 ||
                loginStatus == 10;
    }

    /**
     * Built once with the default adapter, type "0" and the trade base URL in effect at that
     * moment; later changes to ApiUrls do not update the cached entry.
     */
    public BrokerListInfo getBrokerInfo() {
        if (this.brokerInfoCache == null) {
            this.brokerInfoCache = new BrokerListInfo();
            this.brokerInfoCache.setTradeAdapter(defaultTradeAdapter);
            this.brokerInfoCache.setType("0");
            this.brokerInfoCache.setTradeName("");
            this.brokerInfoCache.setTradeUri(ApiUrls.getTradeBaseUrl());
        }
        return this.brokerInfoCache;
    }

    /**
     * Empty messages are ignored. Otherwise it marks the trade UI as showing, starts the HKAccount
     * countdown and posts TradeUIEvent so listeners can show the message.
     */
    public void setPendingTradeMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        this.pendingTradeMessage = message;
        tradeUiShowing = true;
        CountDownManager.getInstance().startCountDown(CountDownType.HKAccount, null);
        EventBus.getDefault().post(new TradeUIEvent(""));
    }

    public String getPendingTradeMessage() {
        return pendingTradeMessage;
    }

    /**
     * Clears the message and flag, then posts TradeUIEvent so listeners can hide the trade UI.
     */
    public void resetTradeState() {

        pendingTradeMessage = null;
        tradeUiShowing = false;
        EventBus.getDefault().post(new TradeUIEvent(""));
    }

    public boolean isTradeUiShowing() {
        return tradeUiShowing;
    }

    public boolean isAccountLoading() {
        return accountLoading;
    }

    public void setAccountLoading(boolean isLoading) {
        accountLoading = isLoading;

    }

    /**
     * Clears loading, the in-memory trade account and any pending trade message, in that order.
     */
    public void clearTradeAccount() {
        setAccountLoading(false);
        setTradeAccount(null);
        resetTradeState();
    }

    /**
     * True for any non-zero count, including negative values.
     */
    public boolean hasPendingCount() {
        return pendingCount != 0;
    }

    /**
     * An empty skin suffix selects 95533 and the suffix luna selects 95534; any other suffix
     * leaves both ids unchanged. Both static fields are set because buildWebSkinParams reads the
     * ResourceUtils copy.
     */
    public void applySkin() {
        String skinPath = SkinManager.getInstance().getPrefUtils().getSuffix();
        if (TextUtils.isEmpty(skinPath)) {
            currentSkinId = 95533;
            ResourceUtils.currentSkinId = 95533;
        } else if (TextUtils.equals(skinPath, "luna")){
            currentSkinId = 95534;
            ResourceUtils.currentSkinId = 95534;
        }
    }
}
