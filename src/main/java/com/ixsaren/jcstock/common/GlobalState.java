/*
 * Holds process-wide runtime state in static fields: session flags, cached server settings, screen
 * size, ad slots, stock lists, feature switches and references to open activities. Many getters
 * fill a cache field lazily from AppSession on first use and return the cached value afterwards;
 * assigning null to that public field forces a fresh read, and the load* methods skip the cache
 * altogether. Host and port getters split a "host:port" string from AppSession and fall back to
 * port 18360. The Level-2 and trading checks map onto five private switches, four of which are
 * also gated by a lazily cached visitor flag. Only isBusy is volatile; no other field has any
 * locking or visibility guarantee.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.ixsaren.jcstock.HotSectorActivity;
import com.ixsaren.jcstock.HotSectorListAcvitiy;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.MyMessageActivity;
import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MiniTimeBean;
import com.ixsaren.jcstock.busi.POJO.NewsChannel;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DayTradingFrequencyBean;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.shorttrading.ApplyForShortDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 存储运行时全局状态数据的工具类
 */
public class GlobalState {
    /**
     * Starts true when the class is first loaded and stays true until other code clears it.
     */
    public static boolean isFirstRun = true;
    public static long startTime;
    public static IDInfoDetail idInfoDetail;

    public static Long lastSyncTime;
    public static BrokerAccountInfo.BrokerAccountInfoList brokerAccountInfoList;
    public static BrokerAccountInfo brokerAccountInfo;
    public static Integer resultCode;

    public static DayTradingFrequencyBean dayTradingFrequency;
    public static Long lastLoginTime;

    public static ArrayList<ApplyForShortDetails>   shortApplyDetails;

    public static Long lastUpdateTime;

    /**
     * Static references to live activity instances; they remain reachable from anywhere until set
     * back to null.
     */
    public static MainActivity mainActivity;
    public static HotSectorActivity  hotSectorActivity    ;
    public static HotSectorListAcvitiy hotSectorListActivity;

    /* 全局网络通信对象 */
    public static Header networkHeader = null;

    public static void setFirstAds(BaseAdsInfo ads){
        firstAds = ads;
    }

    public static void setSecondAds(BaseAdsInfo ads){
        secondAds = ads;
    }

    public static void setThirdAds(BaseAdsInfo ads){
        thirdAds = ads;
    }

    /**
     * Filled from AppSession.getAccountApiUrl on the first call; if that returns null, the cache
     * stays null and the next call asks AppSession again.
     */
    public static String tokenCache = null;
    public static String getToken() {
        if (tokenCache == null) {
            tokenCache = AppSession.getInstance().getAccountApiUrl();
        }
        return tokenCache;
    }

    public static String accountNoCache = null;
    /**
     * Same lazy cache pattern, filled from AppSession.getAppUrl.
     */
    public static String getAccountNo() {
        if (accountNoCache == null) {
            accountNoCache = AppSession.getInstance().getAppUrl();
        }
        return accountNoCache;
    }

    public static String deviceIdCache = null;
    /**
     * Same lazy cache pattern, filled from AppSession.getH5Url.
     */
    public static String getDeviceId() {
        if (deviceIdCache == null) {
            deviceIdCache = AppSession.getInstance().getH5Url();
        }
        return deviceIdCache;
    }

    public static String channelCode;

    public static String deviceToken;

    public static String userAgent;


    public static String marketCodeCache = null;
    /**
     * Same lazy cache pattern, filled from AppSession.getNewsUrl.
     */
    public static String getMarketCode() {
        if (marketCodeCache == null) {
            marketCodeCache = AppSession.getInstance().getNewsUrl();
        }
        return marketCodeCache;
    }

    public static String brokerCodeCache = null;
    /**
     * Same lazy cache pattern, filled from AppSession.getOptUrl.
     */
    public static String getBrokerCode() {
        if (brokerCodeCache == null) {
            brokerCodeCache = AppSession.getInstance().getOptUrl();
        }
        return brokerCodeCache;
    }

    /** 交易服务器端口，取 "host:port" 中的端口，缺省为 18360 */
    public static Integer serverPortCache = null;
    /**
     * Takes the text after the first colon of getStockPushDomain. For example "abc:9000" gives
     * 9000; "abc" or null gives 18360; "abc:x" throws NumberFormatException, which is caught and
     * gives 18360. Once set, the cache is never null again, so the default is kept until the field
     * is reset.
     */
    public static Integer getServerPort() {
        if (serverPortCache == null) {
            String serverInfo = AppSession.getInstance().getStockPushDomain();
            if (serverInfo != null && serverInfo.contains(":")) {
                try {
                    serverPortCache = Integer.valueOf(serverInfo.substring(serverInfo.indexOf(":") + 1));
                } catch (Exception newsException) {
                    serverPortCache = 18360;
                }
            } else {
                serverPortCache = 18360;
            }
        }
        return serverPortCache;
    }

    /** 交易服务器IP/域名 */
    public static String serverHostCache = null;
    /**
     * Takes the text before the first colon, for example "abc:9000" gives "abc". A value without a
     * colon is used whole. A null domain leaves the cache null, so it is read again on the next
     * call.
     */
    public static String getServerHost() {
        if (serverHostCache == null) {
            String serverInfo = AppSession.getInstance().getStockPushDomain();
            if (serverInfo != null && serverInfo.contains(":")) {
                try {
                    serverHostCache = serverInfo.substring(0, serverInfo.indexOf(":"));
                } catch (Exception newsException) {
                }
            } else if (serverInfo != null){
                serverHostCache = serverInfo;
            }
        }
        return serverHostCache;
    }

    /** 交易服务器备用端口，缺省为 18360 */
    public static Integer fallbackPortCache = null;
    /**
     * Same parsing and 18360 default as getServerPort, but reads getTradePushDomain.
     */
    public static Integer getFallbackPort() {
        if (fallbackPortCache == null) {
            String serverInfo = AppSession.getInstance().getTradePushDomain();
            if (serverInfo != null && serverInfo.contains(":")) {
                try {
                    fallbackPortCache = Integer.valueOf(serverInfo.substring(serverInfo.indexOf(":") + 1));
                } catch (Exception newsException) {
                    fallbackPortCache = 18360;
                }
            } else {
                fallbackPortCache = 18360;
            }
        }
        return fallbackPortCache;
    }

    /** 交易服务器备用IP/域名 */
    public static String fallbackHostCache = null;
    /**
     * Same parsing as getServerHost, but reads getTradePushDomain.
     */
    public static String getFallbackHost() {
        if (fallbackHostCache == null) {
            String serverInfo = AppSession.getInstance().getTradePushDomain();
            if (serverInfo != null && serverInfo.contains(":")) {
                try {
                    fallbackHostCache = serverInfo.substring(0, serverInfo.indexOf(":"));
                } catch (Exception newsException) {
                }
            } else if (serverInfo != null){
                fallbackHostCache = serverInfo;
            }
        }
        return fallbackHostCache;
    }

    public static String regionCodeCache = null;
    /**
     * Same lazy cache pattern, filled from AppSession.getTradeUrl.
     */
    public static String getRegionCode() {
        if (regionCodeCache == null) {
            regionCodeCache = AppSession.getInstance().getTradeUrl();
        }
        return regionCodeCache;
    }

    /**
     * Starts at 0, so the first call computes the value. Zero, null or reset=true triggers a
     * recompute from DensityUtils.getScreenWidth; any other cached value is returned as is.
     */
    public static Integer versionCodeCache = 0;
    public static int getVersionCode(Context content, boolean reset) {
        if (reset || versionCodeCache == null || versionCodeCache == 0) {
            versionCodeCache = DensityUtils.getScreenWidth(content);
        }
        return versionCodeCache;
    }

    public static BaseAdsInfo getFirstAds(){
        return firstAds;
    }

    public static BaseAdsInfo getSecondAds(){
        return secondAds;
    }

    public static BaseAdsInfo getThirdAds(){
        return thirdAds;
    }

    public static Integer screenDensityCache = 0;

    public static OptionalStockBasicInfo.StockList stockListCache = null;
    public static OptionalStockBasicInfo.StockList stockListSnapshot = null;
    public static List<NewsChannel> newsChannels = null;
    public static List<OptionalStockBasicInfo> optionalStockBasicInfos=null;
    public static OptionalStockBasicInfo.StockList optionalStockList;

    /**
     * Writable only through the setters below; four of the getters also require isVisitorCache to
     * be false.
     */
    private static boolean securitiesEnabled    = false;
    private static boolean webViewEnabled       = false;
    private static boolean optionEnabled        = false;
    private static boolean futuresEnabled       = false;
    private static boolean marginEnabled        = false;
    /**
     * Read once from AppSession.isKickUserAllLevel2 by whichever gated getter runs first. While it
     * is true, the securities, option, margin and futures checks all return false; set it to null
     * to read it again.
     */
    public static Boolean isVisitorCache        = null;


    public static boolean isTradeLocked;
    public static String sessionToken;
    public static boolean isOptionalStockLoaded = false;

    public static String loginFlagKey      = "IsFromLogin";
    public static String hostUrlKey        = "hostUrl";
    public static String positionListKey   = "positionList";

    public static HashMap<String, MiniTimeBean> miniTimeCache = new HashMap<String, MiniTimeBean>();
    /** 价格缓存 */
    public static Map<String, Double> priceCache = new HashMap<String, Double>();

    /** 头像位图 */
    public static Bitmap avatarBitmap = null;

    private static BaseAdsInfo firstAds = null;
    private static BaseAdsInfo secondAds = null;
    private static BaseAdsInfo thirdAds = null;

    /** Tab索引 */
    public static int currentTab = -1;
    public static int pageIndex = 1;

    public static  boolean isNotified = false;
    public static  boolean isSessionExpired = false;
    public static  boolean isAccountBound = false;
    public static  boolean isRegistered = false;
    public static boolean tradeEnabled = false;
    public static Boolean isPhoneVerified   = null;
    public static Boolean isCardBound       = null;
    /** 交易流水查询参数 */
    public static String tradeRecordParamsKey = "TradeRecordParams";

    public static Boolean isAccountOpened   = null;
    public static Boolean isAgreementSigned = false;
    public static Boolean isRiskChecked     = false;
    public static Boolean isKycDone         = false;


    public static Long lastQuoteTime;

    /**
     * volatile, so a write made on one thread is seen by reads on other threads; the surrounding
     * flags have no such guarantee.
     */
    public static volatile boolean  isBusy              = false;
    public static boolean   isRefreshing        = false;
    public static boolean   isAdsShown          = false;
    public static boolean   isNewsLoaded        = false;
    public static int retryCount = 0;
    public static int loadCount = 0;
    public static boolean isPaused = false;
    public static boolean isNetworkAvailable = true;
    /** 上一次的错误码 */
    public static Integer lastErrorCode = -1;
    public static boolean isStockLoaded = false;
    public static MyMessageActivity myMessageActivity = null;
    public static NewsActivity newsActivity = null;

    public static boolean isMarketOpen         = false;

    public static boolean isWebViewEnabled() {
        return webViewEnabled;
    }

    public static boolean isSecuritiesEnabled() {
        if (isVisitorCache == null) {
            isVisitorCache = AppSession.getInstance().isKickUserAllLevel2();
        }
        return securitiesEnabled && !isVisitorCache;
    }

    public static boolean isOptionEnabled() {
        if (isVisitorCache == null) {
            isVisitorCache = AppSession.getInstance().isKickUserAllLevel2();
        }
        return optionEnabled && !isVisitorCache;
    }

    public static boolean isMarginEnabled() {
        if (isVisitorCache == null) {
            isVisitorCache = AppSession.getInstance().isKickUserAllLevel2();
        }
        return marginEnabled && !isVisitorCache;
    }

    public static boolean isFuturesEnabled() {
        if (isVisitorCache == null) {
            isVisitorCache = AppSession.getInstance().isKickUserAllLevel2();
        }
        return futuresEnabled && !isVisitorCache;
    }

    public static boolean isTradeEnabled() {
        return tradeEnabled;
    }

    /** 各模块开关 */
    public static void setSecuritiesEnabled(boolean b) {
        securitiesEnabled = b;
    }

    public static void setWebViewEnabled(boolean b) {
        webViewEnabled = b;
    }

    public static void setOptionEnabled(boolean b) {
        optionEnabled = b;
    }

    public static void setFuturesEnabled(boolean b) {
        futuresEnabled = b;
    }

    public static void setMarginEnabled(boolean b) {
        marginEnabled = b;
    }

    public static void setTradeEnabled(boolean b) {
        tradeEnabled = b;
    }

    /** 屏幕宽度(像素), 与 getVersionCode 相同 */
    public static int getScreenWidth(Context context, boolean reset) {
        return getVersionCode(context, reset);
    }

    public static Object sessionConfig = null;

    /** 以下 load 方法不经缓存, 直接从 AppSession 读取, 解析规则同对应的 get 方法 */
    public static String loadToken() {
        return AppSession.getInstance().getAccountApiUrl();
    }

    public static String loadDeviceId() {
        return AppSession.getInstance().getH5Url();
    }

    public static String loadServerHost() {
        return parseHost(AppSession.getInstance().getStockPushDomain());
    }

    public static Integer loadServerPort() {
        return parsePort(AppSession.getInstance().getStockPushDomain());
    }

    public static Integer loadFallbackPort() {
        return parsePort(AppSession.getInstance().getTradePushDomain());
    }

    /**
     * Unlike getServerHost, this returns null for a null input and an empty string when the colon
     * comes first, for example ":9000" gives "".
     */
    private static String parseHost(String serverInfo) {
        if (serverInfo == null) {
            return null;
        }
        int colon = serverInfo.indexOf(":");
        return colon >= 0 ? serverInfo.substring(0, colon) : serverInfo;
    }

    /**
     * Gives the same results as the cached port getters: a trailing colon such as "abc:" yields an
     * empty number that fails to parse, so 18360 is returned.
     */
    private static Integer parsePort(String serverInfo) {
        if (serverInfo != null && serverInfo.contains(":")) {
            try {
                return Integer.valueOf(serverInfo.substring(serverInfo.indexOf(":") + 1));
            } catch (Exception e) {
                return 18360;
            }
        }
        return 18360;
    }

    /**
     * Level-2 行情权限: A股用 marginEnabled, 港股用 securitiesEnabled, 美股用 optionEnabled,
     * 美股期权用 futuresEnabled (与 GetUserRightsResponseHandler 的设置一致).
     */
    public static boolean hasLevel2() {
        return isMarginEnabled();
    }

    public static boolean isAShareLevel2() {
        return isMarginEnabled();
    }

    public static boolean isHkLevel2() {
        return isSecuritiesEnabled();
    }

    public static boolean hasUsLevel2() {
        return isOptionEnabled();
    }

    public static boolean isUsLevel2() {
        return isOptionEnabled();
    }

    public static boolean isUsQuoteAuthorized() {
        return isOptionEnabled();
    }

    public static boolean hasUsOptionLevel2() {
        return isFuturesEnabled();
    }

    public static boolean isUsOptionLevel2() {
        return isFuturesEnabled();
    }

    public static boolean isUsOptionEnabled() {
        return isFuturesEnabled();
    }

    /**
     * Writes marginEnabled, which hasLevel2 and isAShareLevel2 read; those checks still return
     * false while the visitor flag is true.
     */
    public static void setLevel2Bought(boolean b) {
        setMarginEnabled(b);
    }

    /**
     * Writes securitiesEnabled, which isHkLevel2 and getQuoteLevel read.
     */
    public static void setHkLevel2Bought(boolean b) {
        setSecuritiesEnabled(b);
    }

    /**
     * Writes optionEnabled, which is read by every US quote check above except the option ones.
     */
    public static void setUsLevel2Bought(boolean b) {
        setOptionEnabled(b);
    }

    /** 港股盘口是否显示 Level-2 */
    public static boolean getQuoteLevel() {
        return isSecuritiesEnabled();
    }

    /** 融资融券账户 (webViewEnabled 记录当前登录的是否融资融券账户) */
    public static boolean isAssetSecurityTrade() {
        return isWebViewEnabled();
    }

    /**
     * Reads the same webViewEnabled switch as isAssetSecurityTrade.
     */
    public static boolean isLogVariant() {
        return isWebViewEnabled();
    }

    /** 行情开关 */
    public static Boolean quoteSwitch = false;
    public static Boolean hkQuoteSwitch = false;

    /** 复权类型, 0 为不复权 */
    public static Integer stockRight = 0;

    /** 个股详情左右切换用的股票列表和当前位置 */
    public static List<OptionalStockBasicInfo> stockList = null;
    public static Integer stockListIndex = null;
    public static List<OptionalStockBasicInfo> optionalStocks = null;
    public static OptionalStockBasicInfo cachedStock = null;

    /** 推送打开的股票, 格式 "代码_交易所" */
    public static String pendingPushTarget = null;

    public static Long referenceTime = null;

    public static int screenWidth = 0;
    public static int screenHeight = 0;
    /**
     * Defaults to MATCH_PARENT, so the account popup fills its parent until a width is set.
     */
    public static int accountPopupWidth = ViewGroup.LayoutParams.MATCH_PARENT;

    /** 交易模式、通道和账户类型 */
    public static int tradeMode = 1;
    public static int tradeChannel = 1;
    public static int tradeAccountType = 0;
    public static int currentMarket = 0;

    public static boolean guestMode = false;
    public static boolean hasLoggedIn = false;
    public static boolean isHostDomainReceived = false;
    public static boolean isMarginTrading = false;
    public static boolean isUsLevel2Ready = false;
    public static boolean isVerifyCodeSubmitted = false;
    public static boolean simulationTrade = false;
    public static boolean skipTradeReload = false;
    public static boolean switchToTrade = false;
    public static boolean tradeTypeSelected = false;
    public static String verifyPhoneNumber = null;

    /** 交易相关页面, 切换到交易页时关闭 */
    public static Activity firstTradeActivity = null;
    public static Activity secondTradeActivity = null;
    public static Activity thirdTradeActivity = null;

    public static final String loginTokenKey = "loginToken";
    public static final String modifyMobileFromLoginKey = "modifyMobileFromLogin";
    public static final String tradeUriKey = "tradeUri";
}
