/*
 * Hosts a WebView that loads one of several server pages, chosen by the "type" intent extra, and
 * lets those pages drive native screens, new-stock subscription, Level-2 purchase with Alipay,
 * sharing and image previews. onCreate resolves the start URL, builds the views and WebView
 * client, then appends an encrypted user parameter, a guest flag and display parameters before
 * loading. JavaScript calls arrive on GuessMarketJS and are mostly posted to the main-thread
 * handler. Network replies return through onSuccess and handleErrorMessage, which dispatch on the
 * message code, and results go back to the page as javascript: URLs. Fields such as feeType, the
 * newStock* values and lastNativeAction carry state between a bridge call and its later callback.
 */
package com.ixsaren.jcstock.opt;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.PayTask;
import com.android.base.develop.utils.other.LogUtils;
import com.android.base.develop.utils.other.ResourceUtils;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.BindingPhoneNumberActivity;
import com.ixsaren.jcstock.FullScreenImageNewActivity;
import com.ixsaren.jcstock.HKBrokerLoginActivity;
import com.ixsaren.jcstock.JCBaseShareActivity;
import com.ixsaren.jcstock.Level2AdvancedQuotesActivity;
import com.ixsaren.jcstock.Level2RecordActivity;
import com.ixsaren.jcstock.MainActivity;
import com.ixsaren.jcstock.MarketSituationFragment2;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.RegisterActivity;
import com.ixsaren.jcstock.account.ShowCurMobileNumber;
import com.ixsaren.jcstock.busi.POJO.AfterLv2Buy;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.JumpParam;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.SaveBuyLv2;
import com.ixsaren.jcstock.busi.POJO.ShareParam;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.POJO.opt.OptUrlParam;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.Level2Service;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AesCrypto;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StatusBarUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.middleware.ContentLayoutAdjuster;
import com.ixsaren.jcstock.common.share.ShareUtils;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.event.ActivityFinishEvent;
import com.ixsaren.jcstock.hkusipo.NewStockListActivity;
import com.ixsaren.jcstock.hkusipo.NewStockPurchaseActivity;
import com.ixsaren.jcstock.hkusipo.NewStockRecallActivity;
import com.ixsaren.jcstock.hktrade.dialog.SetTradePwdDialog;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.pay.AlipayResult;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.ImagePreviewDialog;
import com.umeng.socialize.media.UMImage;
import com.wenming.library.save.imp.LogWriter;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also serves as the click listener for the close label, the star icon and the retry view
 * registered in initViews.
 */
public class GuessMarketActivity extends JCBaseShareActivity implements View.OnClickListener {

    /**
     * Value of the "type" extra that resolvePageUrl maps to the coupon page.
     */
    public static final String CARD_COUPON_TYPE = "my_card_coupon";
    /**
     * A "type" extra equal to this selects the account-charge page in resolvePageUrl. A missing
     * extra is null, does not match, and falls through to the "url" extra.
     */
    public static final String EMPTY_TYPE = "";
    /**
     * Request codes for startActivityForResult. onActivityResult reloads the page with refreshed
     * parameters for 1 to 3 and calls reload for 4. Code 5 has no handling there. Login started
     * for a trade action uses the literal code 16.
     */
    final static int REQUEST_LOGIN = 1;
    final static int REQUEST_REGISTER = 2;
    final static int REQUEST_BIND_PHONE = 3;
    final static int REQUEST_RELOAD = 4;
    final static int REQUEST_LV2_HISTORY = 5;
    /**
     * Kept so showShareImage can skip a new preview while one is still showing.
     */
    ImagePreviewDialog imageDialog;
    /**
     * Value of the "type" extra. It picks the URL in resolvePageUrl and the "resetTradePwd" branch
     * in buildStartUrl.
     */
    private String pageType;
    /**
     * Start URL after buildStartUrl. The retry view reloads this URL rather than the current page,
     * and toggleFavorite and onMarketInfoLoaded read it.
     */
    private String pageUrl;

    /**
     * Always this activity, assigned in onCreate.
     */
    private Activity hostActivity;

    private WebView webView;
    private TextView pageTitleView;
    private TextView rightLabel;
    private ImageView shareButton;
    private ImageView starButton;
    /**
     * File chooser helper. Activity results and permission results are forwarded to it.
     */
    private WebFileChooser optWebHelper;

    /**
     * Set after a successful login or register. The next onPageFinished calls the page's
     * loginComplete() and clears the flag, so the call happens once per login.
     */
    private boolean reloadOnPageFinished = false;

    /**
     * Code and exchange from the last goTradeNewStock JSON. handleNewStockList matches list
     * entries against them.
     */
    private String newStockCode;
    private String newStockExchange;
    /**
     * Set by goPurchase from the page. handleAfterBuy treats 1 as complete with no payment and 2
     * as an Alipay payment. It is also echoed to the page in purchaseCompletion.
     */
    private Integer feeType;
    private View leftLabel;
    /**
     * Action name of the last goNative call. After the login started with request 16, it decides
     * whether to resume the new-stock or the buy/sell flow.
     */
    private String lastNativeAction;
    private View errorView;
    /**
     * "isplacing" from the page as a string, compared with each entry's integer isPlacing.
     */
    private String newStockPlacing;
    /**
     * Created on the UI thread, so every post runs there. Bridge methods and the pay thread use it
     * to reach views and call loadUrl. onDestroy drops its pending callbacks.
     */
    private final Handler handler = new Handler();

    /**
     * From the "canBack" extra. When true, both the back key and the title back button finish the
     * screen without walking the web history.
     */
    private boolean canGoBack = false;
    /**
     * Set only when login returns for goTradeNewStock. onAccountStatusLoaded then runs
     * queryNewStockList once and clears it.
     */
    private boolean pendingNewStockTrade = false;
    /**
     * Set by onAccountStatusLoaded when the fund account status is "5". While true,
     * queryNewStockList shows the set-password dialog instead of fetching lists.
     */
    private boolean needSetTradePwd = false;

    protected ObjectMapper getObjectMapper() {
        return JsonUtils.getMapper();
    }

    public static TreeMap<String, String> parseQuery(String linkUrl) {
        TreeMap<String, String> queryMap = new TreeMap<String, String>();
        String queryStr = extractQuery(linkUrl);
        if (queryStr == null) {
            return queryMap;
        }

        // Both split arguments are regexes; the brackets make the characters literal.
        String[] params = queryStr.split("[&]");

        for (String temp : params) {
            String[] tempParam = temp.split("[=]");
            // "=v" still lands here, because split keeps the leading empty piece, storing "v"
            // under an empty key.
            if (tempParam.length > 1) {
                queryMap.put(tempParam[0], tempParam[1]);
            } else if (!TextUtils.isEmpty(tempParam[0])) {
                queryMap.put(tempParam[0], "");
            }
        }
        return queryMap;
    }

    public static String stripQuery(String linkUrl) {
        String url = linkUrl.trim();
        String[] tempStrs = url.split("[?]");
        if (url.length() > 0) {
            if (tempStrs.length > 1) {
                if (tempStrs[0] != null) {
                    return tempStrs[0];
                }
            } else {
                return url;
            }
        }
        return null;
    }

    /**
     * Handles the saveBuyLv2 reply, code 120. A null reply posts -999. feeType 1 posts status 0 at
     * once. feeType 2 needs a non-empty signParam to start an Alipay payment and posts -999
     * without one.
     */
    private void handleAfterBuy(AfterLv2Buy resultObj) {
        if (resultObj == null) {
            postPurchaseResult("-999");
            return;
        }

        if (feeType != null && feeType == 1) {
            postPurchaseResult("0");
        } else if (feeType != null && feeType == 2) {
            if (TextUtils.isEmpty(resultObj.getSignParam())) {
                postPurchaseResult("-999");
                return;
            }
            payAsync(resultObj.getSignParam());
        }
    }

    /**
     * PayTask.pay blocks until the payment flow ends, so it runs on its own thread. The result
     * returns to the main thread in runAlipayPay.
     */
    public void payAsync(final String orderInfo) {
        final Runnable payRunnable = () -> runAlipayPay(orderInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Called from the pay path and from network callbacks. Posting keeps loadUrl on the UI thread.
     */
    private void postPurchaseResult(String status) {
        handler.post(() -> callPurchaseCompletion(status));
    }

    /**
     * Reads code and exchange from the start URL's query. A star tag of true means the stock is
     * already a favorite, so optionType "0" removes it and "1" adds it. The reply arrives as code
     * 29 in onSuccess or handleErrorMessage.
     */
    private void toggleFavorite() {
        try {
            TreeMap<String, String> tempMap = parseQuery(pageUrl);
            if (tempMap.containsKey("exchange") && tempMap.containsKey("code")) {
                StockParameter tempStock = new StockParameter();
                tempStock.setCode(tempMap.get("code"));
                tempStock.setExchange(tempMap.get("exchange"));

                // The star only becomes visible after onMarketInfoLoaded sets its Boolean tag, so
                // a click finds a tag to read.
                if ((Boolean) starButton.getTag()) {
                    tempStock.setOptionType("0");
                    showLoadingDialog(getString(R.string.str_on_cancel));
                } else {
                    tempStock.setOptionType("1");
                    showLoadingDialog(getString(R.string.str_on_add));
                }

                StockRequestFactory.getInstance(this).requestStockParameter(this, tempStock);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs after every page finish. The star is hidden on any URL without "ipo/information". For
     * such pages with code and exchange, market info is queried, and its code 30 reply decides the
     * icon and shows the star.
     */
    private void updateFavoriteVisibility(String url) {
        if (!url.contains("ipo/information")) {
            starButton.setVisibility(View.GONE);
            return;
        }

        TreeMap<String, String> parsed = parseQuery(url);
        if (parsed.containsKey("exchange") && parsed.containsKey("code")) {
            StockParameter paramBean = new StockParameter();
            paramBean.setCode(parsed.get("code"));
            paramBean.setExchange(parsed.get("exchange"));
            StockRequestFactory.getInstance(this).queryMarketInfo(this, paramBean);
        }
    }

    /**
     * Night pages and skin 95534 use the reset status bar mode. Every other case gets the light
     * status bar.
     */
    private void applyStatusBar(boolean night) {
        if (night) {
            StatusBarUtils.resetStatusBarMode(getHostActivity());
        } else if (AppSession.currentSkinId == 95534) {
            StatusBarUtils.resetStatusBarMode(getHostActivity());
        } else {
            StatusBarUtils.setLightStatusBar(getHostActivity());
        }
    }

    /**
     * Night styling applies only to URLs containing "mining_fe/openGoldAccount". The theme is
     * applied 20 ms after the page starts. For night pages, history is cleared after one second,
     * so canGoBack turns false and back closes the screen rather than returning to earlier pages.
     */
    private void onUrlStarted(String url) {
        if (handler == null) {
            return;
        }

        final boolean night = url.contains("mining_fe/openGoldAccount");
        handler.postDelayed(() -> applyThemeMode(night), 20);
        if (night) {
            handler.postDelayed(() -> clearWebHistory(), 1000);
        }
    }

    private String appendUserParams(String inputUrl, boolean forceFlag) {
        String base = stripQuery(inputUrl);
        // True only in the trailing-'?' case of stripQuery. Then parameters are joined with '&'
        // instead of starting a new '?'.
        boolean started = base.contains("?");
        StringBuilder sb = new StringBuilder(base);
        TreeMap<String, String> params = parseQuery(inputUrl);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key.equals("param")) {
                value = "" + encodeOptParam(forceFlag);
            }
            if (key.equals("isguest")) {
                // User type 6 is the guest case here and everywhere else in this class.
                value = AppSession.getInstance().getUser().getUserType().intValue() != 6 ? "0" : "1";
            }
            if (started) {
                sb.append("&");
            } else {
                started = true;
                sb.append("?");
            }
            sb.append(key).append("=").append(value);
        }
        return sb.toString();
    }

    /**
     * Needs pageUrl set by resolvePageUrl. "resetTradePwd" pages get only the phone and area code
     * and return early, without the encrypted param, guest flag, skin or random parameters. Others
     * get param, trader and isguest, then account version, skin and font, and a random parameter
     * added by UrlUtils in that order.
     */
    private void buildStartUrl() {
        if ("resetTradePwd".equals(pageType)) {
            if (pageUrl.contains("?")) {
                pageUrl += "&";
            } else {
                pageUrl += "?";
            }
            pageUrl += "phone=" + AppSession.getInstance().getUser().getMobilePhoneNumber() + "&area=" + AppSession.getInstance().getUser().getAreaCountryCode();
            return;
        }

        if (pageUrl.contains("?")) {
            pageUrl += "&param=" + encodeOptParam(false) + "&trader=" + TradeFeatureFlags.getMiningPKey();
        } else {
            pageUrl += "?param=" + encodeOptParam(false) + "&trader=" + TradeFeatureFlags.getMiningPKey();
        }

        if (AppSession.getInstance().getUser().getUserType().intValue() != 6) {
            pageUrl += "&isguest=0";
        } else {
            pageUrl += "&isguest=1";
        }
        pageUrl = UrlUtils.addAccountVersion(pageUrl);
        pageUrl = UrlUtils.addSkinAndFont(pageUrl);
        pageUrl = UrlUtils.addRandomParam(pageUrl);
    }

    /**
     * Single-button notice used by handleNewStockList for subscription conflicts. The button only
     * dismisses.
     */
    private void showTipDialog(String tip) {
        new ConfirmDialog.Builder(this)
                .setTitle(getString(R.string.str_tips))
                .setMessage(tip)
                .setPositiveText(getString(R.string.str_i_know))
                .setCancelable(true)
                .setMessageGravity(3).setSingleButton(true)
                .setPositiveListener(GuessMarketActivity::dismissDialog)
                .build()
                .show();
    }

    /**
     * Shown when the fund account still needs a trade password. Once it is set, onTradePwdSet
     * resumes the new-stock query.
     */
    private void showSetTradePwdDialog() {
        SetTradePwdDialog dialog = new SetTradePwdDialog(this, true);
        dialog.showWithKeyboard();
        dialog.setResetListener(this::onTradePwdSet);
    }

    /**
     * Page-requested variant: after the password is submitted, postGoBuy hands it, encrypted, to
     * the page's gobuy_app.
     */
    private void showTradePwdDialog() {
        SetTradePwdDialog dialog = new SetTradePwdDialog(this, true);
        dialog.showWithKeyboard();
        dialog.setResetListener(() -> postGoBuy(dialog));
    }

    /**
     * Serializes user id, device id, funds account, app version and, when flag is true,
     * market="market" to JSON. It AES-encrypts that to Base64 and URL-encodes it so it can sit in
     * a query. The key is the last 16 characters of the uppercased MD5 of "miningopt", passed as
     * both key arguments. Exceptions are printed, and the string built so far is returned.
     */
    private String encodeOptParam(boolean flag) {
        String encoded = "";
        try {
            OptUrlParam param = new OptUrlParam();
            param.setUserId(AppSession.getInstance().getUser().getUserId());
            param.setImei(AppSession.getInstance().getDeviceId());
            if (flag) {
                param.setMarket("market");
            }
            param.setAccount(AppSession.getInstance().getFundsAccount());
            param.setAppVersion(AppSession.getInstance().getVersionName());

            encoded = getObjectMapper().writeValueAsString(param);

            String key = Md5Util.stringMd5("miningopt").toUpperCase();
            if (key.length() > 16) {
                key = key.substring(key.length() - 16);
            }
            encoded = AesCrypto.encryptToBase64(encoded, key, key);
            encoded = URLEncoder.encode(encoded, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return encoded;
    }

    /**
     * Asks the server to bind or check the fund account for the user's phone. Success comes back
     * as code 400 to onAccountStatusLoaded. With a blank phone no request is sent, so that
     * callback does not run.
     */
    private void checkBindPhone() {
        if (!StringUtils.isBlank(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
            FundAccout fundAccout = new FundAccout();
            fundAccout.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
            UserService2.getInstance(this).bindFundAccountWithCheck(this, fundAccout);
        }
    }

    /**
     * An HK exchange fetches the HK list. Otherwise a known US-account state either fetches the US
     * list or offers to open a US account. An unknown (null) state shows a retry toast. Both list
     * replies are matched by URL in onSuccess's default branch and go to handleNewStockList.
     */
    private void queryNewStockList() {
        if (needSetTradePwd) {
            showSetTradePwdDialog();
            return;
        }

        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(AppSession.getInstance().getBrokerAccount(false));

        if (AppSession.isHkExchange(newStockExchange)) {
            showDefaultLoading();
            UserService.getInstance(this).postTypedWithSignature(loginInfo, NewStockToBuy.class, this, "/exchange/getHKNewStockNewList");
        } else if (TradeDisplayUtils.isOpenUsAccount(this) != null) {
            if (TradeDisplayUtils.isOpenUsAccount(this)) {
                showDefaultLoading();
                UserService.getInstance(this).postTypedWithSignature(loginInfo, NewStockToBuy.class, this, "/exchange/getUSNewStockList");
            } else {
                DialogHelper.createOpenUsDialog(this);
            }
        } else {
            Toast.makeText(this, getString(R.string.str_service_err_wait_retry), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Finds the stock the page asked for in the usable list and opens the recall page (already
     * subscribed) or the purchase page. On no match it shows the "not open" tip. US stocks use the
     * first code and exchange match. HK entries must also agree on placing.
     */
    private void handleNewStockList(NewStockToBuy buyData) {
        NewStockBuyInfo matched = null;
        boolean duplicate = false;

        if (AppSession.isUsExchange(newStockExchange)) {
            for (NewStockBuyInfo info : buyData.getUsableBuyList()) {
                if (TextUtils.equals(info.getCode(), newStockCode) && TextUtils.equals(info.getExchange(), newStockExchange)) {
                    if (info.getIsBuying() != null && info.getIsBuying() == 1) {
                        Intent intent = new Intent(this, NewStockRecallActivity.class);
                        intent.putExtra("newStockInfo", info);
                        startActivity(intent);
                    } else {
                        PageRouter.openNewStockPurchase(this, info, null, false);
                    }
                    return;
                }
            }
            PageRouter.openNetWorkWarnWithTips(this, getString(R.string.str_not_open_for_subscription));
            return;
        }

        // HK rule for placing: a page value of null or "0" matches entries whose isPlacing is null
        // or 0, and any other value must equal isPlacing. A matching entry already being bought
        // opens its recall page.
        int matchCount = 0;
        for (NewStockBuyInfo info : buyData.getUsableBuyList()) {
            if (TextUtils.equals(info.getCode(), newStockCode) && TextUtils.equals(info.getExchange(), newStockExchange)) {
                matchCount++;
                if (info.getIsBuying() != null && info.getIsBuying() == 1) {
                    if (((newStockPlacing == null || StringUtils.isEqual("0", newStockPlacing))
                            && (info.getIsPlacing() == null || info.getIsPlacing() == 0))
                            || (newStockPlacing != null && info.getIsPlacing() != null && info.getIsPlacing() == Integer.valueOf(newStockPlacing))) {
                        Intent intent = new Intent(this, NewStockRecallActivity.class);
                        intent.putExtra("newStockInfo", info);
                        startActivity(intent);
                        return;
                    }
                    // A match that is being bought under the other placing kind. If a second match
                    // follows, the user gets a conflict tip instead of a purchase page.
                    duplicate = true;
                } else if (((newStockPlacing == null || StringUtils.isEqual("0", newStockPlacing))
                        && (info.getIsPlacing() == null || info.getIsPlacing() == 0))
                        || (newStockPlacing != null && info.getIsPlacing() != null && info.getIsPlacing() == Integer.valueOf(newStockPlacing))) {
                    matched = info;
                }

                // Example: placing "1" with entries [isPlacing 0, buying] then [isPlacing 1, not
                // buying]. The first sets duplicate, the second makes matchCount 2, and the
                // ration_err1 tip is shown.
                if (duplicate && matchCount == 2) {
                    if (newStockPlacing != null && !StringUtils.isEqual("0", newStockPlacing)) {
                        showTipDialog(hostActivity.getString(R.string.str_ration_err1));
                    } else {
                        showTipDialog(hostActivity.getString(R.string.str_ration_err2));
                    }
                    return;
                }
            }
        }

        // Reached with one or more matches and no buying conflict. It opens the purchase page with
        // the server's confirmation text.
        if (!duplicate && matchCount > 0) {
            PageRouter.openNewStockPurchase(this, matched, buyData.getConfirmationInformation(), false);
            return;
        }

        PageRouter.openNetWorkWarnWithTips(this, getString(R.string.str_not_open_for_subscription));
    }

    /**
     * Maps the type extra to a server page. Unknown or missing types fall back to the "url" extra,
     * and pageUrl stays null when that is absent too. "indexprediction" and "freelevel2" load the
     * same path. This must run before setupWebView, whose buildStartUrl extends pageUrl.
     */
    private void resolvePageUrl() {
        if ("indexprediction".equals(pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/prediction/getindexpredictioninfo";
            return;
        }
        if ("gold".equals(pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/goldcoin/myinfo";
            return;
        }
        if ("freelevel2".equals(pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/prediction/getindexpredictioninfo";
            return;
        }
        if ("url".equals(pageType)) {
            pageUrl = getIntent().getStringExtra("url");
            return;
        }
        if ("product".equals(pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/product/productlist";
            return;
        }
        if ("shareinvite".equals(pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/pages/accountinvite.html";
            return;
        }
        if ("myReward".equals(pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/weixin/appReward";
            return;
        }
        if ("bills".equals(pageType)) {
            pageUrl = ApiUrls.getQaBaseUrl() + "/bills";
            return;
        }
        if (TextUtils.equals("level_2_store", pageType)) {
            pageUrl = ApiUrls.getQuotationLimitUrl();
            return;
        }
        if (TextUtils.equals("level_2_advance", pageType)) {
            pageUrl = ApiUrls.getDispatchLevelUrl();
            return;
        }
        if (TextUtils.equals("open_gold_account", pageType)) {
            pageUrl = ApiUrls.getOpenGoldAccountUrl();
            return;
        }
        if (TextUtils.equals(CARD_COUPON_TYPE, pageType)) {
            pageUrl = ApiUrls.getOptBaseUrl() + "/coupon/myCouponIndex";
            return;
        }
        if (TextUtils.equals(EMPTY_TYPE, pageType)) {
            pageUrl = ApiUrls.getQaBaseUrl() + "/accountcharge";
            return;
        }
        String directUrl = getIntent().getStringExtra("url");
        if (directUrl != null) {
            pageUrl = directUrl;
        }
    }

    /**
     * Binds the title bar. quick_button is the same view later held as shareButton and stays
     * hidden until the page asks for it with appRightBtn state 3. The star stays hidden until
     * market info arrives.
     */
    private void initViews() {
        canGoBack = getIntent().getBooleanExtra("canBack", false);

        // Back click
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClicked);

        findViewById(R.id.quick_button).setVisibility(View.GONE);

        pageTitleView = findViewById(R.id.activity_title);
        leftLabel = findViewById(R.id.tv_left_label2);
        leftLabel.setOnClickListener(this);

        rightLabel = findViewById(R.id.tv_right_label);
        // The right text label and the share icon both call the page's rightClick().
        rightLabel.setOnClickListener(this::onRightLabelClicked);

        shareButton = findViewById(R.id.quick_button);
        shareButton.setImageDrawable(ResourceUtils.resolveDrawable(R.drawable.stock_share_share));
        shareButton.setOnClickListener(this::onShareClicked);
        shareButton.setVisibility(View.GONE);

        starButton = findViewById(R.id.iv_star);
        starButton.setVisibility(View.GONE);
        starButton.setOnClickListener(this);

        errorView = findViewById(R.id.retry_reload);
        errorView.setOnClickListener(this);

        ImageView errorIcon = findViewById(R.id.errorview_image);
        errorIcon.setImageDrawable(ResourceUtils.resolveDrawable(com.ixsaren.jcstock.common.ResourceUtils.getDrawableRes(R.drawable.jc_icon_radar_error)));
    }

    /**
     * Supplies the title from the "pageTag" extra.
     */
    @Override
    public String getTitleText() {
        return getIntent().getStringExtra("pageTag");
    }

    /**
     * Order matters: views are bound first because the WebView client and the bridge use them, and
     * the URL is loaded only after the client is installed. DOM storage is off and caching is
     * disabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        initViews();

        optWebHelper = new WebFileChooser();
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        webView = (WebView) findViewById(R.id.webView);
        // Registered before any load so the first page already sees window.JSObject.
        webView.addJavascriptInterface(new GuessMarketJS(), "JSObject");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Remote WebView debugging is enabled only while ApiUrls.useOverrideUrls is set.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT && ApiUrls.useOverrideUrls) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        if (AppSession.currentSkinId == 95534) {
            // The skin bridge exists only for skin 95534, so the page can query it.
            webView.addJavascriptInterface(new JSSkinObject(), "JSSkinObject");
        }

        // Both file callbacks are empty. Activity and permission results are still forwarded to
        // optWebHelper.
        optWebHelper.setupWebView(webView, pageTitleView, this, new WebFileChooser.FileChooserCallback() {
            @Override
            public void selectFile(ValueCallback<Uri[]> callback, Activity activity) {
            }

            @Override
            public void takePhoto(ValueCallback<Uri[]> callback, Activity activity) {
            }
        }, progressBar);

        // Downloads are handed to an ACTION_VIEW intent for another app.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> onDownloadStart(url, userAgent, contentDisposition, mimetype, contentLength));

        webView.setWebViewClient(new InterceptingWebViewClient(this) {

            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void onPageFinished(final WebView view, String url) {
                // Passes document.title to window.local_obj.showSource in the page.
                view.loadUrl("javascript:window.local_obj.showSource(document.title);");

                if (findViewById(R.id.progress_bar_browser) != null) {
                    findViewById(R.id.progress_bar_browser).setVisibility(View.GONE);
                }

                // Completes the login handshake begun in onActivityResult once the reloaded page
                // has finished.
                if (reloadOnPageFinished) {
                    notifyLoginComplete();
                    reloadOnPageFinished = false;
                }

                // Keeps the guest flag in step with the session on the opt pages. A logged-in user
                // on a URL still marked isguest=1 gets a rebuilt URL with isguest=0 and a fresh
                // param. That reload no longer matches either branch, so it does not loop.
                if ((url.contains("miningopt") || url.contains("opttest"))
                        && url.contains("isguest=1")
                        && AppSession.getInstance().getUser().getUserType().intValue() != 6) {
                    url = appendUserParams(url, false);
                    view.loadUrl(url);

                } else if ((url.contains("miningopt") || url.contains("opttest")) && !url.contains("isguest") && AppSession.getInstance().getUser().getUserType().intValue() == 6) {
                    url += url.contains("?") ? "&isguest=1" : "?isguest=1";
                    view.loadUrl(url);
                }
                // Uses the possibly rewritten URL so the star check sees the same query as the
                // load.
                updateFavoriteVisibility(url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onUrlStarted(url);
            }

            // Pre-M error callback. On M and later the overload taking a WebResourceRequest shows
            // the error view, so this one returns to leave it to that path.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return;
                }
                if (errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

            // Action URLs handled by PageRouter never load in the WebView. For other navigations
            // the top buttons are hidden, and the next page must show them again through
            // appRightBtn or appCloseBtn.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.logDebugWithTag("TAG", url);
                if (PageRouter.dispatchActionUrl(GuessMarketActivity.this, url)) {
                    return true;
                }

                handler.post(() -> hideTopButtons());
                if (url.startsWith("")) {
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }

                return false;
            }

            // Hides the right label, share icon and close label. The star is managed separately by
            // updateFavoriteVisibility.
            private void hideTopButtons() {
                rightLabel.setVisibility(View.GONE);
                shareButton.setVisibility(View.GONE);
                if (leftLabel != null) {
                    leftLabel.setVisibility(View.GONE);
                }
            }

            // Only main-frame failures show the retry view, so a failed image or script does not
            // cover a loaded page.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame() && errorView != null) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }

        });

        // Parameters are appended here rather than in resolvePageUrl because they depend on the
        // current session.
        buildStartUrl();

        // Skips loading when pageUrl is empty.
        if (!pageUrl.isEmpty()) {
            LogUtils.logInfoWithTag("", pageUrl);
            webView.loadUrl(pageUrl);
        }

        // Skin 95533 gets plain white, and every other skin uses white_luna.
        if (AppSession.currentSkinId == 95533) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.white_luna));
        }
    }

    /**
     * File chooser results go to optWebHelper. A successful login or register marks the page for
     * loginComplete and reloads the current URL with a refreshed param (market field set). Binding
     * a phone reloads the same way without marking. Any OK result loads ads for non-standard
     * users. REQUEST_RELOAD reloads regardless of the result code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == WebFileChooser.REQUEST_FILE_CHOOSER || requestCode == WebFileChooser.REQUEST_TAKE_PHOTO) {
            optWebHelper.handleActivityResult(requestCode, resultCode, data);
        }

        String newpageurl;

        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_LOGIN:
                case REQUEST_REGISTER:
                    reloadOnPageFinished = true;
                    newpageurl = webView.getUrl();
                    newpageurl = appendUserParams(newpageurl, true);
                    webView.loadUrl(newpageurl);
                    break;
                case REQUEST_BIND_PHONE:
                    newpageurl = webView.getUrl();
                    newpageurl = appendUserParams(newpageurl, true);
                    webView.loadUrl(newpageurl);
                    break;
            }

            if (!AppSession.getInstance().isStandardUser()) {
                AdsService.getInstance(this).loadAds(this);
            }
        }

        if (requestCode == REQUEST_RELOAD) {
            webView.reload();
        }

        // Request 16 is the login started by goTradeNewStock or goBuySaleStock. Without a broker
        // account the broker login opens. For a new-stock trade the account status is fetched
        // first, and onAccountStatusLoaded then runs the query because pendingNewStockTrade is
        // set.
        if (resultCode == RESULT_OK && requestCode == 16) {
            if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                Intent intent = new Intent(hostActivity, HKBrokerLoginActivity.class);
                startActivity(intent);
            } else {
                if (lastNativeAction != null
                        && TextUtils.equals(lastNativeAction, "goTradeNewStock")) {
                    pendingNewStockTrade = true;
                    checkBindPhone();
                } else if (lastNativeAction != null
                        && TextUtils.equals(lastNativeAction, "goBuySaleStock")) {
                    PageRouter.openTradeStockSearch(hostActivity);
                }
            }
        }
    }

    /**
     * Back walks web history, but skips an entry that differs from the current one only in its
     * query, such as the isguest reload added in onPageFinished. Example: entries [A?isguest=1,
     * A?isguest=0&param=…] at index 1 finish the screen. At index 3 with entry 2 on the same path,
     * it jumps to index 1.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            WebBackForwardList list = webView.copyBackForwardList();
            int currentIndex = list.getCurrentIndex();
            if (currentIndex > 0) {
                WebHistoryItem currentItem = list.getCurrentItem();
                WebHistoryItem previousItem = list.getItemAtIndex(currentIndex - 1);
                // Skip the previous entry when it is the same page with another query
                if (stripQuery(currentItem.getUrl()).equals(stripQuery(previousItem.getUrl()))) {
                    if (currentIndex == 1) {
                        finish();
                    } else {
                        webView.goBackOrForward(-2);
                    }
                    return;
                }
            }
            webView.goBack();
            return;
        }
        finish();
    }

    /**
     * Retry hides the error view and reloads the start URL. The close label finishes the screen,
     * and the star toggles the favorite.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.retry_reload) {
            View retryView = errorView;
            if (retryView != null) {
                retryView.setVisibility(View.GONE);
                webView.loadUrl(pageUrl);
            }
        } else if (view.getId() == R.id.tv_left_label2) {
            finish();
        } else if (view.getId() == R.id.iv_star) {
            toggleFavorite();
        }
    }

    /**
     * EventBus registration precedes everything so a finish event can close the screen.
     * useBaseLayout is set false after setContentView. checkBindPhone runs at once so
     * needSetTradePwd is known before the page starts a new-stock trade.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EventBus.getDefault().register(this);
        hostActivity = this;
        pageType = getIntent().getStringExtra("type");
        resolvePageUrl();
        setContentView(R.layout.activity_web);
        ContentLayoutAdjuster.attach(this);
        useBaseLayout = false;
        setupWebView();
        checkBindPhone();
    }

    /**
     * Removing callbacks stops delayed theme and history posts from touching views after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Any posted ActivityFinishEvent closes this screen on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityFinishEvent event) {
        finish();
    }

    /**
     * With canGoBack set, the hardware back key finishes at once. Otherwise the default path
     * reaches onBackPressed and its history handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && canGoBack) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // pauseTimers and resumeTimers act on every WebView in the process, not only this one.
        WebView view = webView;
        if (view != null) {
            view.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebView view = webView;
        if (view != null) {
            view.resumeTimers();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public Activity getHostActivity() {
        return this;
    }

    /**
     * The title back button follows the same canGoBack rule as the hardware key.
     */
    private void onBackClicked(View v) {
        if (canGoBack) {
            finish();
        } else {
            onBackPressed();
        }
    }

    private void onRightLabelClicked(View v) {
        notifyRightClick();
    }

    private void onShareClicked(View v) {
        notifyRightClick();
    }

    private void callLoginComplete() {
        webView.loadUrl("javascript:loginComplete()");
    }

    /**
     * Only the URL is used. A failure to start the intent is caught and printed.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callRightClick() {
        webView.loadUrl("javascript:rightClick()");
    }

    private void handlePayMessage(Message msg) throws Exception {
        handleAlipayResult(msg);
    }

    /**
     * Runs on the thread started by payAsync and blocks in pay. The result string is wrapped in a
     * Message and handed to handlePayMessage on the main thread.
     */
    private void runAlipayPay(String orderInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(getHostActivity());
        // 调用支付接口，获取支付结果
        String result = alipay.pay(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;

        // subscribeOn the main-thread scheduler makes both the emission and doOnNext run there,
        // which lets the handler post and log from the UI thread.
        io.reactivex.Flowable.just(msg).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(message -> handlePayMessage(message)).subscribe();
    }

    /**
     * The status goes in unquoted, as a JavaScript number. Example: status "0" with feeType 1
     * calls purchaseCompletion(0,1). A null feeType appears as null.
     */
    private void callPurchaseCompletion(String status) {
        webView.loadUrl("javascript:purchaseCompletion(" + status + "," + feeType + ")");
    }

    /**
     * titleView belongs to the base activity. Night mode paints the bar black, colors the right
     * label yellow and hides the page title. Otherwise skin-resolved colors return and the title
     * shows. The status bar is switched to match.
     */
    private void applyThemeMode(boolean night) {
        if (night) {
            titleView.setBackgroundColor(getResources().getColor(R.color.cor_browser_vip_bg_black));
            rightLabel.setTextColor(getResources().getColor(R.color.cor_browser_vip_text_yellow));
            pageTitleView.setVisibility(View.GONE);
        } else {
            titleView.setBackgroundColor(getResources().getColor(com.ixsaren.jcstock.common.ResourceUtils.getColorRes(R.color.cor_public_title_bar_bg)));
            rightLabel.setTextColor(getResources().getColor(com.ixsaren.jcstock.common.ResourceUtils.getColorRes(R.color.cor_public_topic_headings)));
            pageTitleView.setVisibility(View.VISIBLE);
        }
        applyStatusBar(night);
    }

    private void clearWebHistory() {
        webView.clearHistory();
    }

    private static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    /**
     * The flag is cleared before re-running the query; otherwise queryNewStockList would show the
     * dialog again.
     */
    private void onTradePwdSet() {
        hideKeyboard();
        needSetTradePwd = false;
        queryNewStockList();
    }

    /**
     * The submitted password is encrypted with AesCrypto and passed to the page's gobuy_app inside
     * single quotes. The success toast shows right after, on the main thread.
     */
    private void callGoBuy(SetTradePwdDialog dialog) {
        hideKeyboard();
        String password = dialog.getSubmittedPassword();
        String encrypted = AesCrypto.encryptToBase64(password, "", "");
        webView.loadUrl("javascript:gobuy_app('" + encrypted + "')");
        Toast.makeText(hostActivity, getString(R.string.str_set_password_successfully), Toast.LENGTH_SHORT).show();
    }

    private void postGoBuy(SetTradePwdDialog dialog) {
        handler.post(() -> callGoBuy(dialog));
    }

    /**
     * Code 400 reply to checkBindPhone. Fund account status "5" means a trade password must be set
     * first. A pending new-stock trade continues here, once.
     */
    private void onAccountStatusLoaded() {
        FundAccout fundAccout = AppSession.getInstance().getFundAccount();
        if (fundAccout != null && fundAccout.getStatus() != null && TextUtils.equals(fundAccout.getStatus(), "5")) {
            needSetTradePwd = true;
        } else {
            needSetTradePwd = false;
        }

        if (pendingNewStockTrade) {
            queryNewStockList();
            pendingNewStockTrade = false;
        }
    }

    /**
     * Returns the text between the first and second '?' of the trimmed URL. It returns null when
     * there is no '?', nothing follows it, or the trimmed text is a single character. Example:
     * "a?x=1?y=2" gives "x=1".
     */
    private static String extractQuery(String linkUrl) {
        String clean = linkUrl.trim();
        String[] parts = clean.split("[?]");
        if (clean.length() > 1 && parts.length > 1 && parts[1] != null) {
            return parts[1];
        }
        return null;
    }

    /**
     * Code 205 reply. The shared cache is overwritten only when the reply carries ID info, so an
     * empty reply keeps what is stored.
     */
    private void cacheIdInfo(IDInfoDetail detail) {
        if (detail == null || detail.getIdInfo() == null) {
            return;
        }
        GlobalState.idInfoDetail = detail;
    }

    /**
     * Code 30 reply. It is ignored unless the start URL is an "ipo/information" page. A flag of 1
     * shows the filled star and stores true as its tag for toggleFavorite. It then submits a
     * VerifyCode with the user's phone through UserService2.
     */
    public void onMarketInfoLoaded(MarketBean bean) {
        if (bean == null || !pageUrl.contains("ipo/information")) {
            return;
        }

        if (bean.getFlag() != null && bean.getFlag() == 1) {
            starButton.setImageResource(R.drawable.jc_img_star_like);
            starButton.setTag(true);
        } else {
            starButton.setImageResource(R.drawable.jc_img_star_unlike);
            starButton.setTag(false);
        }
        starButton.setVisibility(View.VISIBLE);

        VerifyCode verifyCode = new VerifyCode();
        verifyCode.setPhoneNumber(AppSession.getInstance().getUser().getMobilePhoneNumber());
        UserService2.getInstance(this).submitOpenAccountCode(verifyCode, this);
    }

    /**
     * Code 29 success. The tag still holds the state before the toggle, so false means the stock
     * was just added.
     */
    public void onFavoriteToggled() {
        if (!(Boolean) starButton.getTag()) {
            starButton.setImageResource(R.drawable.jc_img_star_like);
            starButton.setTag(true);
            Toast.makeText(this, getResources().getString(R.string.str_add_stock_favorite_success), Toast.LENGTH_SHORT).show();
        } else {
            starButton.setImageResource(R.drawable.jc_img_star_unlike);
            starButton.setTag(false);
            Toast.makeText(this, getResources().getString(R.string.str_remove_stock_favorite_success), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Dispatches service replies by message code. Replies with other codes go by request URL, and
     * only the two new-stock list URLs are handled.
     */
    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 30:
                onMarketInfoLoaded((MarketBean) message.obj);
                break;
            case 29:
                dismissLoadingOnDestroy();
                onFavoriteToggled();
                break;
            case 205:
                cacheIdInfo((IDInfoDetail) message.obj);
                break;
            case 400:
                onAccountStatusLoaded();
                break;
            case 120:
                handleAfterBuy((AfterLv2Buy) message.obj);
                break;
            default:
                String url = message.url;
                switch (url) {
                    case "/exchange/getHKNewStockNewList":
                    case "/exchange/getUSNewStockList":
                        dismissLoadingOnDestroy();
                        handleNewStockList((NewStockToBuy) message.obj);
                        break;
                }
                break;
        }
    }

    /**
     * Turns the Alipay result string into its status and posts it to the page through
     * purchaseCompletion, then logs the raw result.
     */
    public void handleAlipayResult(Message msg) {
        AlipayResult payResult = new AlipayResult((String) msg.obj);
        payResult.getResult();
        postPurchaseResult(payResult.getResultStatus());
        LogWriter.writeLog("", "", "alipay===" + msg.obj.toString(),
                "");
    }

    /**
     * Safe to call from any thread; the JavaScript call itself runs on the handler's thread.
     */
    public void notifyLoginComplete() {
        handler.post(() -> callLoginComplete());
    }

    public void notifyRightClick() {
        handler.post(() -> callRightClick());
    }

    /**
     * Loading is dismissed for every error. A failed purchase passes arg1 to the page as its
     * status. A failed favorite picks its toast from the unchanged tag. Codes 129 and 333 open the
     * network warning page.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        super.handleErrorMessage(msg);
        dismissLoadingOnDestroy();
        switch (msg.what) {
            case 120:
                postPurchaseResult("" + msg.arg1);
                break;
            case 29:
                dismissLoadingOnDestroy();
                if (!(Boolean) starButton.getTag()) {
                    Toast.makeText(this, getResources().getString(R.string.str_add_stock_favorite_fail), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.str_remove_stock_favorite_fail), Toast.LENGTH_SHORT).show();
                }
                break;
            case 129:
            case 333:
                PageRouter.openNetWorkWarn(this);
                break;
            case 400:
                Toast.makeText(this, getResources().getString(R.string.str_get_fundaccount_fail), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        optWebHelper.handlePermissionResult(requestCode, permissions, grantResults);
    }

    /*
     * Used javascript to call native methods.
     */
    private class GuessMarketJS implements CommonMarker {

        /**
         * State 1 shows the close label, which finishes the screen on click; any other state hides
         * it.
         */
        private void updateCloseButton(int state) {
            if (leftLabel == null) {
                return;
            }
            if (state == 1) {
                leftLabel.setVisibility(View.VISIBLE);
            } else {
                leftLabel.setVisibility(View.GONE);
            }
        }

        /**
         * State 0 leaves the buttons as they are. States 1 and 2 show the text label with the
         * given title. State 3 shows the share icon. Other values change nothing.
         */
        private void updateRightButton(int state, String title) {
            switch (state) {
                case 0:
                    break;
                case 1:
                case 2:
                    rightLabel.setText(title);
                    rightLabel.setVisibility(View.VISIBLE);
                    shareButton.setVisibility(View.GONE);
                    break;
                case 3:
                    rightLabel.setVisibility(View.GONE);
                    shareButton.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Runs on the main thread through goNative. Login, register and phone binding start for a
         * result, so onActivityResult can reload the page with fresh parameters. Trading and
         * deposit actions send users without a broker account to the broker login first.
         */
        private void handleNativeAction(String action, String param) {
            Intent intent;

            if ("goBack".equals(action)) {
                onBackPressed();
            } else if ("goTypeLogin".equals(action)) {
                intent = new Intent(GuessMarketActivity.this, LoginActivity.class);
                intent.putExtra("JumptoMain", false);
                startActivityForResult(intent, REQUEST_LOGIN);

            } else if ("goTypeRegister".equals(action)) {
                intent = new Intent(GuessMarketActivity.this, RegisterActivity.class);
                intent.putExtra("UserPassword", "registerUser");
                intent.putExtra("JumptoMain", false);
                startActivityForResult(intent, REQUEST_REGISTER);

            } else if ("goLevel2".equals(action)) {
                intent = new Intent(GuessMarketActivity.this, Level2AdvancedQuotesActivity.class);
                startActivity(intent);
            } else if ("goTypeBindPhoneNum".equals(action)) {
                intent = new Intent(GuessMarketActivity.this, BindingPhoneNumberActivity.class);
                startActivityForResult(intent, REQUEST_BIND_PHONE);
            } else if ("goLv2History".equals(action)) {
                intent = new Intent(GuessMarketActivity.this, Level2RecordActivity.class);
                startActivityForResult(intent, REQUEST_LV2_HISTORY);
            } else if ("goOpenAccount".equals(action)) {
                // Sets the shared flags first, because MainActivity reads them either at launch or
                // when the trade tab is selected.
                GlobalState.isAccountBound = true;
                GlobalState.pageIndex = 1;
                if (GlobalState.mainActivity == null)
                // Call Activity
                {
                    intent = new Intent(GuessMarketActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
                }
                finish();
            } else if (TextUtils.equals("goDeposit", action)) {
                if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                    intent = new Intent(hostActivity, HKBrokerLoginActivity.class);
                    startActivity(intent);
                } else {
                    PageRouter.openDepositRegion(hostActivity);
                }
            } else if (TextUtils.equals("goStockA", action)) {
                PageRouter.openLevel2Quotes(hostActivity, "");
            } else if (TextUtils.equals("", action)) {
                PageRouter.openLevel2Quotes(hostActivity, "");
            } else if (TextUtils.equals("", action)) {
                PageRouter.openLevel2Quotes(hostActivity, "");
            } else if (TextUtils.equals("", action)) {
                Intent mainIntent = new Intent(getHostActivity(), MainActivity.class);
                Intent guessIntent = new Intent(getHostActivity(), GuessMarketActivity.class);
                guessIntent.putExtra("type", "level_2_store");

                Intent[] intents = new Intent[2];
                intents[0] = mainIntent;
                intents[1] = guessIntent;

                startActivities(intents);
            } else if (TextUtils.equals("goMyReward", action)) {
                Intent guessIntent = new Intent(hostActivity, GuessMarketActivity.class);
                guessIntent.putExtra("type", "myReward");
                startActivity(guessIntent);
            } else if (TextUtils.equals("goSwitchedStock", action)) {
            } else if (TextUtils.equals("", action)) {
                GlobalState.isAccountBound = true;
                GlobalState.pageIndex = 1;
                if (GlobalState.mainActivity == null)
                // Call Activity
                {
                    intent = new Intent(GuessMarketActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
                }

                finish();

            } else if (TextUtils.equals("goTradeNewStock", action)) {
                // Here param is JSON, so the pendingPath that goNative stored from it is cleared.
                // A missing key throws JSONException, which is printed, and the earlier newStock
                // values stay. Guests log in with request 16, and onActivityResult resumes the
                // flow.
                try {
                    AppGlobals.pendingPath = null;
                    JSONObject jsonObject = new JSONObject(param);
                    newStockCode = jsonObject.getString("code");
                    newStockExchange = jsonObject.getString("exchange");
                    newStockPlacing = jsonObject.getString("isplacing");
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                if (AppSession.getInstance().getUser().getUserType().intValue() == 6) {
                    intent = new Intent(GuessMarketActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 16);
                    return;
                }

                if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                    intent = new Intent(hostActivity, HKBrokerLoginActivity.class);
                    startActivity(intent);
                } else {
                    queryNewStockList();
                }
            } else if (TextUtils.equals("goCash2Deposit", action)) {
                if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                    intent = new Intent(hostActivity, HKBrokerLoginActivity.class);
                    startActivity(intent);
                } else {
                    PageRouter.openUpgradeOrGuessMarket(hostActivity, false);

                }
            } else if (TextUtils.equals("goChangeMarket", action)) {
                if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                    intent = new Intent(hostActivity, HKBrokerLoginActivity.class);
                    startActivity(intent);
                } else {
                    PageRouter.openUpgradeOrGuessMarket(hostActivity, false);
                }
            } else if (TextUtils.equals("goGetAppCoin", action)) {
                intent = new Intent(hostActivity, GuessMarketActivity.class);
                intent.putExtra("type", "gold");
                hostActivity.startActivity(intent);
            } else if (TextUtils.equals("goBuySaleStock", action)) {
                if (AppSession.getInstance().getUser().getUserType().intValue() == 6) {
                    intent = new Intent(GuessMarketActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 16);
                    return;
                }

                if (!AppSession.getInstance().hasFundsBrokerAccount()) {
                    intent = new Intent(hostActivity, HKBrokerLoginActivity.class);
                    startActivity(intent);
                } else {
                    // Uses this screen's own stockCode and stockExchange extras, not the page
                    // parameter.
                    MarketBean marketBean = new MarketBean();
                    marketBean.setCode(getIntent().getStringExtra("stockCode"));
                    marketBean.setExchange(getIntent().getStringExtra("stockExchange"));
                    PageRouter.openBuySellDefault(hostActivity, marketBean);
                }
            } else if (TextUtils.equals("goBackTask", action)) {
                // goBackTask returns RESULT_CANCELED and goTypeLoginNew returns RESULT_OK to the
                // caller.
                setResult(RESULT_CANCELED);
                finish();
            } else if (TextUtils.equals("goBindBankListUS", action)) {
                PageRouter.openBindBankListOrToast(hostActivity);
            } else if (TextUtils.equals("goBackPage", action)) {
                finish();
            } else if (TextUtils.equals("goTypeChangePhoneNum", action)) {
                Intent changeIntent = new Intent(GuessMarketActivity.this, ShowCurMobileNumber.class);
                startActivity(changeIntent);
            } else if (TextUtils.equals("goTypeLoginNew", action)) {
                setResult(RESULT_OK);
                finish();
            } else if (TextUtils.equals("goMarketHK", action)) {
                if (GlobalState.mainActivity == null)
                // Call Activity
                {
                    intent = new Intent(GuessMarketActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    // The market index is set before the tab switch, but only when MainActivity
                    // already exists: HK 0, US 1, CN 2.
                    MarketSituationFragment2.currentMarket = 0;
                    GlobalState.mainActivity.selectTab(R.id.rd_bottom_stock);
                }
                finish();

            } else if (TextUtils.equals("goMarketUS", action)) {
                if (GlobalState.mainActivity == null)
                // Call Activity
                {
                    intent = new Intent(GuessMarketActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    MarketSituationFragment2.currentMarket = 1;
                    GlobalState.mainActivity.selectTab(R.id.rd_bottom_stock);
                }
                finish();

            } else if (TextUtils.equals("goMarketCN", action)) {
                if (GlobalState.mainActivity == null)
                // Call Activity
                {
                    intent = new Intent(GuessMarketActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    MarketSituationFragment2.currentMarket = 2;
                    GlobalState.mainActivity.selectTab(R.id.rd_bottom_stock);
                }
                finish();

            } else if (TextUtils.equals("goMarket", action)) {
                if (GlobalState.mainActivity == null) {
                    intent = new Intent(GuessMarketActivity.this, MainActivity.class);
                    startActivity(intent);
                } else {
                    GlobalState.mainActivity.selectTab(R.id.rd_bottom_stock);
                }
                finish();
            } else if (TextUtils.equals("goNewStockListHK", action)) {
                // With a broker account, opens the purchase page on tab 0 for HK or tab 1 for US.
                // Otherwise it opens the plain new-stock list.
                if (AppSession.getInstance().getBrokerAccount(false) != null) {
                    intent = new Intent(GuessMarketActivity.this, NewStockPurchaseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("PAGE_INDEX", 0);
                    startActivity(intent);
                } else {
                    intent = new Intent(GuessMarketActivity.this, NewStockListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else if (TextUtils.equals("goNewStockListUS", action)) {
                if (AppSession.getInstance().getBrokerAccount(false) != null) {
                    intent = new Intent(GuessMarketActivity.this, NewStockPurchaseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("PAGE_INDEX", 1);
                    startActivity(intent);
                } else {
                    intent = new Intent(GuessMarketActivity.this, NewStockListActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("", true);
                    startActivity(intent);
                }
            } else if (TextUtils.equals("goOptionListUS", action)) {
                PageRouter.openOption(hostActivity);
            }
        }

        /**
         * The parameter arrives URL-encoded. It is decoded, read as a JumpParam and routed by
         * PageRouter. Parse errors are printed and ignored.
         */
        private void openNativeActivity(String param) {
            try {
                JumpParam jp = (JumpParam) JsonUtils.readJson(URLDecoder.decode(param, "utf-8"), JumpParam.class);
                PageRouter.dispatchJumpParamWithAction(GuessMarketActivity.this, jp, "");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Unlike runDirectShare, the JSON is read without URL-decoding. An event is reported, then
         * the share board opens with the app's square icon as the image.
         */
        private void shareNative(String param) {
            try {
                ShareParam shareParam = (ShareParam) JsonUtils.readJson(param, ShareParam.class);

                Activity activity;

                EventReporter.reportBatch(ShareUtils.getTitleForUrl(shareParam.getUrl()), null, getStringById(R.string.log_share));
                openShareBoard(shareParam.getTitle(), shareParam.getDetail(), shareParam.getUrl(), new UMImage(activity = GuessMarketActivity.this, BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_square)), 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void setTradePwd() {
            GuessMarketActivity.this.showTradePwdDialog();
        }

        /**
         * A dialog already showing blocks new previews. Bytes that do not decode to a bitmap give
         * an "error data" toast. Malformed Base64 throws and is caught.
         */
        private void showShareImage(String bitmapStr) {
            try {
                if (imageDialog != null && imageDialog.isShowing()) {
                    return;
                }
                byte[] decode = Base64.decode(bitmapStr, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                if (bitmap == null) {
                    Toast.makeText(hostActivity, "error data", Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                imageDialog = new ImagePreviewDialog(GuessMarketActivity.this, bitmap);
                imageDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Decodes a URL-encoded ShareParam and shares it straight to a platform without the share
         * board.
         */
        private void runDirectShare(String param) {
            try {
                ShareParam shareParam = (ShareParam) JsonUtils.readJson(URLDecoder.decode(param, "utf-8"), ShareParam.class);
                shareWebToPlatform(shareParam);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Sends the JSON built by RequestJsonBuilder to the page's sendToJs, wrapped in single
         * quotes.
         */
        private void sendOpenAccount() {
            webView.loadUrl("javascript:sendToJs('" + RequestJsonBuilder.buildRequestJson() + "')");
        }

        private void showToastText(String msg) {
            Toast.makeText(GuessMarketActivity.this, msg, Toast.LENGTH_LONG).show();
        }

        /**
         * Bridge methods are invoked on a WebView background thread, so view changes are posted to
         * the handler.
         */
        @JavascriptInterface
        public void appCloseBtn(int state) {
            LogUtils.logDebugWithTag("===", "" + state);
            handler.post(() -> updateCloseButton(state));
        }

        @JavascriptInterface
        public void appRightBtn(int state, String title) {
            handler.post(() -> updateRightButton(state, title));
        }

        /**
         * Records the action and stores non-empty params in AppGlobals at once, on the bridge
         * thread. The action itself runs later on the main thread. The shorter overloads pass
         * nulls, which keeps any earlier pendingPath or pendingName.
         */
        @JavascriptInterface
        public void goNative(String action, String param, String param2) {
            lastNativeAction = action;
            if (param != null && param.length() > 0) {
                AppGlobals.pendingPath = param;
            }
            if (param2 != null && param2.length() > 0) {
                AppGlobals.pendingName = param2;
            }

            handler.post(() -> handleNativeAction(action, param));
        }

        @JavascriptInterface
        public void goNative(String action) {
            goNative(action, null, null);
        }

        @JavascriptInterface
        public void goNative(String action, String param) {
            goNative(action, param, null);
        }

        @JavascriptInterface
        public void goNativeActivity(String title) {
            handler.post(() -> openNativeActivity(title));
        }

        @JavascriptInterface
        public void goNativeShare(String param) {
            handler.post(() -> shareNative(param));
        }

        /**
         * Stores feeType for the later reply, then sends the purchase request. It replies with
         * code 120, which is handled by handleAfterBuy or handleErrorMessage.
         */
        @JavascriptInterface
        public void goPurchase(String market, int feeType, String buyPathway) {
            GuessMarketActivity.this.feeType = feeType;
            SaveBuyLv2 buyLv2 = new SaveBuyLv2();
            buyLv2.setBuyCycle(buyPathway);
            buyLv2.setFeeType(GuessMarketActivity.this.feeType);
            buyLv2.setMarket(market);
            Level2Service.getInstance(GuessMarketActivity.this).saveBuyLv2(GuessMarketActivity.this, buyLv2);
        }

        /**
         * Same as goPurchase but also sends quantity and quota type.
         */
        @JavascriptInterface
        public void goPurchaseOfQuantity(String market, int feeType, String buyPathway, int quantity, String quotaType) {
            GuessMarketActivity.this.feeType = feeType;
            SaveBuyLv2 buyLv2 = new SaveBuyLv2();
            buyLv2.setBuyCycle(buyPathway);
            buyLv2.setFeeType(GuessMarketActivity.this.feeType);
            buyLv2.setMarket(market);
            buyLv2.setQuantity(quantity);
            buyLv2.setProType(quotaType);
            Level2Service.getInstance(GuessMarketActivity.this).saveBuyLv2(GuessMarketActivity.this, buyLv2);
        }

        @JavascriptInterface
        public void goSetTradePwd() {
            handler.post(() -> setTradePwd());
        }

        @JavascriptInterface
        public void goShareImage(String base64Str) {
            handler.post(() -> showShareImage(base64Str));
        }

        @JavascriptInterface
        public void setDirectShare(String param) {
            handler.post(() -> runDirectShare(param));
        }

        @JavascriptInterface
        public void showAndroidMask(String show) {
            // "1" turns the mask on, and any other value, including null, turns it off.
            optWebHelper.setShowMask(TextUtils.equals(show, "1"));
        }

        /**
         * Opens a full-screen viewer for the "url" field. A missing field or bad JSON is logged
         * and nothing opens.
         */
        @JavascriptInterface
        public void showBigImage(String json) {
            LogUtils.logDebugWithTag("TAG", json);

            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String imgUrl = jsonObject.getString("url");

                    Intent intent = new Intent(GuessMarketActivity.this, FullScreenImageNewActivity.class);
                    intent.putExtra("imgUrl", imgUrl);
                    startActivity(intent);
                } catch (JSONException e) {
                    LogUtils.logThrowable(e);
                }
            }
        }

        @JavascriptInterface
        public void showOpenAccount() {
            handler.post(() -> sendOpenAccount());
        }

        /**
         * Shows the "msg" field; an empty message shows nothing.
         */
        @JavascriptInterface
        public void showToast(String json) {
            LogUtils.logDebugWithTag("TAG", json);

            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String msg = jsonObject.getString("msg");
                    if (msg.length() > 0) {
                        Toast.makeText(GuessMarketActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Posted to the handler, and shown with the long duration, unlike showToast.
         */
        @JavascriptInterface
        public void showToastString(String msg) {
            handler.post(() -> showToastText(msg));
        }
    }

    /**
     * Static, so it holds no reference to the activity. It is registered only when the current
     * skin is 95534.
     */
    public static class JSSkinObject implements CommonMarker {

        /*
         * Called from javascript to query the current skin.
         *
         * return 1 for skin 95534, otherwise 0
         * */
        @JavascriptInterface
        public int getSkin() {
            if (AppSession.currentSkinId == 95534) {
                return 1;
            }
            return 0;
        }

    }
}
