/*
 * Shows broker trade pages in a WebView, choosing the page from GlobalState.pageIndex (0, 1 or 3)
 * and GlobalState.isAdsShown, with three tab buttons that set those globals and ask MainActivity
 * to reselect the trade tab. onViewCreated wires the tabs and then the WebView, and each onResume
 * or gain of visibility restyles the tabs and reloads through reloadTradePage. For pageIndex 1 and
 * a user whose type is not 6 but who has a phone number, the fund account is requested from
 * UserService2. The reply comes back through onSuccess or handleErrorMessage, and onAccountLoaded
 * then either stores the account and switches screens or loads a page that depends on the account
 * status. Loaded pages call back through two JavaScript interface objects, and links whose URL
 * contains "maction=" are routed to native screens instead of being loaded.
 */
package com.ixsaren.jcstock;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.gold.GoldTracker;
import com.ixsaren.jcstock.opt.RequestJsonBuilder;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

/**
 * 交易页面，使用WebView加载港股、A股及模拟交易的H5页面。
 */
public class FragmentTradeHtml extends JCBaseFragment implements View.OnClickListener {

    /**
     * Created in initWebView, so it stays null until onViewCreated has run; onPause and
     * setUserVisibleHint check it for that reason.
     */
    private WebView webView;
    private RelativeLayout webViewContainer;
    private TextView hkStockTradeView, actualTradeView, simulationTradeView;
    /**
     * Set in onAttach. It serves as the Context for resources, intents and the skin JS object, and
     * onClick casts it to Activity to finish the host.
     */
    private Context activity;
    /**
     * Read by initTabs and updateTabTheme, so it must be set before the view is created. When
     * true, the tab styling is skipped, the fragment title is hidden, and the activity-style title
     * with a back button is shown.
     */
    private boolean standalone = false;
    /**
     * Last account status pushed into a URL or page. It starts as "0", is overwritten wherever
     * loadAccountStatusUrl is called, and onAccountLoaded compares against it to decide whether to
     * call notifyStatusChanged.
     */
    private String accountStatus = "0";
    /**
     * Created together with the fragment, so it posts to the looper of the thread that constructed
     * it; notifyStatusChanged runs its JavaScript calls through it.
     */
    private Handler handler = new Handler();

    // 交易账号是否已经加载在展现了
    private boolean accountLoaded = false;
    // 页面是否可见
    private boolean visible = true;
    // 当前是否在刷新账号
    private boolean refreshAccount = false;

    /**
     * Styles the three tabs to mark the current page. pageIndex 1 highlights the HK tab, pageIndex
     * 3 highlights the simulation tab, and pageIndex 0 with isAdsShown true gets exactly the same
     * styling as 3. Any other pageIndex leaves the tabs unchanged. This reads the tab views, so it
     * needs initTabs to have run first.
     */
    private void updateTabTheme(){
        if (!standalone){
            if (GlobalState.pageIndex == 1) {
                simulationTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_theme)));
                simulationTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                actualTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_theme_middle)));
                actualTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                hkStockTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.trade_bg_white)));
                hkStockTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_title_bar_bg)));
            } else if (GlobalState.pageIndex == 0) {
                if (GlobalState.isAdsShown) {
                    simulationTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_white)));
                    simulationTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_title_bar_bg)));
                    actualTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_theme_middle)));
                    actualTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                    hkStockTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.trade_bg_theme)));
                    hkStockTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                } else {
                    simulationTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_theme)));
                    simulationTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                    actualTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_white_middle)));
                    actualTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_title_bar_bg)));
                    hkStockTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.trade_bg_theme)));
                    hkStockTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                }
            } else if (GlobalState.pageIndex == 3) {
                simulationTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_white)));
                simulationTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_title_bar_bg)));
                actualTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.simulation_trade_bg_theme_middle)));
                actualTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
                hkStockTradeView.setBackgroundDrawable(activity.getResources().getDrawable(ResourceUtils.getDrawableId(R.drawable.trade_bg_theme)));
                hkStockTradeView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorId(R.color.cor_public_text_white)));
            }
        }

    }

    /**
     * 开启一个Activity作开户之用
     */
    private void openAccountPage() {
        // A null substep reaches OpenHKUSAccountActivity as a null "step" extra.
        startOpenAccount(null);
    }

    /**
     * Needs getView() and the tab views from initTabs, because its first step restyles them. It
     * ends by loading the first page from the session fund account.
     */
    private void initWebView(){
        updateTabTheme();
        webView = (WebView) getView().findViewById(R.id.wv_trade);
        // A fixed zoom of 100 percent keeps the page at its own font size, whatever the system
        // font scale is.
        webView.getSettings().setTextZoom(100);

        webViewContainer = (RelativeLayout) getView().findViewById(R.id.webView_container);
        // The overlay covers the whole container. Retry rebuilds the page from the session fund
        // account instead of reloading the current WebView URL. The overlay is hidden straight
        // away, so nothing shows until onPageStarted fires.
        LoadingViewManager.getInstance().attachLoadingView(webViewContainer,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadTradeUrl(AppSession.getInstance().getFundAccount());
                    }
                });
        LoadingViewManager.getInstance().hideLoading(webViewContainer);

        // 设置WebView的调试模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ApiUrls.useOverrideUrls) {
            // Remote WebView debugging is switched on only from KitKat onwards and only while
            // ApiUrls.useOverrideUrls is set.
            WebView.setWebContentsDebuggingEnabled(true);
        }

        webView.getSettings().setJavaScriptEnabled(true);

        // 根据皮肤设置背景色
        if (AppSession.currentSkinId == 95533) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.white_luna));
        }
        // Page scripts get JSSkinObject only if the skin was 95534 when this ran. Its getSkin
        // rereads the skin id on each call.
        if (AppSession.currentSkinId == 95534){
            webView.addJavascriptInterface(new JSSkinObject(this.activity), "JSSkinObject");
        }

        // 添加接口映射
        webView.addJavascriptInterface(new GuessMarketJS(), "JSObject");
        webView.getSettings().setDomStorageEnabled(true); //设置适应Html5的一些方法
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        webView.setWebViewClient(new InterceptingWebViewClient(activity){
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView webView, String url) {
                webView.getSettings().setJavaScriptEnabled(true);
                // Hides the overlay unless it is showing the error view. This way a main-frame
                // failure keeps its retry view even though onPageFinished fires after the error.
                if (LoadingViewManager.getInstance().getLoadingType(webViewContainer) == null || LoadingViewManager.getInstance().getLoadingType(webViewContainer) != BaseLoadingView.LoadingType.ErrorView) {
                    LoadingViewManager.getInstance().hideLoading(webViewContainer);
                }
                super.onPageFinished(webView, url);
            }

            // 开始加载时显示loading
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                // Each page start shows the loading overlay, and onPageFinished removes it again.
                LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.Loading);
                super.onPageStarted(webView, url, bitmap);
            }

            // 当WebView中url加载失败的时候的响应
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError error) {
                // Only a failure of the main document shows the error view. Failed subresources
                // such as images or scripts leave the page as it is.
                if (webResourceRequest.isForMainFrame()) {
                    LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.ErrorView);
                }
            }

            // url的相应拦截处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                //当调用电话时执行if语句内部
                if (url.startsWith("tel:")) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. Returning true stops the WebView from trying to load the tel: URL.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    FragmentTradeHtml.this.startActivity(intent);
                    return true;
                }

                // Returning false lets the WebView load the URL itself. Any URL that
                // handleUrlAction claims is not loaded.
                if (handleUrlAction(FragmentTradeHtml.this.activity, url)) return true;
                return false;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                // On Lollipop and later this overload returns without doing anything, so it shows
                // the error view only on earlier devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) return;
                LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.ErrorView);
            }
        });

        loadTradeUrl(AppSession.getInstance().getFundAccount());
    }

    /**
     * Binds all three tabs to onClick. Either title view may be absent from the layout and is then
     * skipped. The back button is wired only in standalone mode.
     */
    private void initTabs(){
        hkStockTradeView = (TextView) getView().findViewById(R.id.tv_hkstock_trade);
        hkStockTradeView.setOnClickListener(this);
        actualTradeView = (TextView) getView().findViewById(R.id.tv_actual_trade);
        actualTradeView.setOnClickListener(this);
        simulationTradeView = (TextView) getView().findViewById(R.id.tv_simulation_trade);
        simulationTradeView.setOnClickListener(this);

        View fragment_trade_tilte = getView().findViewById(R.id.fragment_trade_tilte);
        View activity_html_tilte = getView().findViewById(R.id.activity_html_tilte);
        if (standalone) {
            if (fragment_trade_tilte != null)
                fragment_trade_tilte.setVisibility(View.GONE);
            if (activity_html_tilte != null)
                activity_html_tilte.setVisibility(View.VISIBLE);
            getView().findViewById(R.id.ib_back).setOnClickListener(this);
        } else {
            if (fragment_trade_tilte != null)
                fragment_trade_tilte.setVisibility(View.VISIBLE);
            if (activity_html_tilte != null)
                activity_html_tilte.setVisibility(View.GONE);
        }
    }

    /**
     * Restyles the tabs, restarts the JavaScript timers that onPause stopped, and reloads. Both
     * onResume and setUserVisibleHint(true) call this.
     */
    private void resumeTradePage() {
        this.updateTabTheme();
        // resumeTimers is process-wide, so it restarts the timers of every WebView in the app, not
        // only this one.
        if (webView != null) webView.resumeTimers();
        this.reloadTradePage();
    }

    private void startOpenAccount(Substep substep) {
        Intent intent = new Intent(this.getActivity(), OpenHKUSAccountActivity.class);
        Bundle bundle = new Bundle();
        // The substep is put into the bundle as a Serializable under "step", and null is accepted
        // there. The intent is built with getActivity() but started on the attached context.
        bundle.putSerializable("step", substep);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * refreshAccount is set only in onActivityResult and is cleared by the first call that sees
     * it. If the account or its status is null at that moment, the account-opening screen opens
     * and nothing is loaded. Statuses "2", "6" and "7" continue into the normal loading below.
     */
    private void loadTradeUrl(FundAccout accout) {
        if (refreshAccount){
            refreshAccount = false;
            if (accout == null || accout.getStatus() == null) {
                this.openAccountPage();
                return;
            } else  if (TextUtils.equals("2", accout.getStatus()) || TextUtils.equals("6", accout.getStatus())) {
                // ignore..
            } else if (TextUtils.equals("7", accout.getStatus())) {
                // ignore..
            }
        }
        if (GlobalState.pageIndex == 1) {
            // For pageIndex 1, the URL is built only once an account reply has been handled, or at
            // once for a type-6 user. Otherwise the loading overlay is shown and reloadTradePage
            // starts a request.
            if (accountLoaded || AppSession.getInstance().getUser().getUserType().intValue() == 6) {
                String url = ApiUrls.getHkTradeUrl() + AppSession.buildWebSkinParams(true);
                if (AppSession.getInstance().getUser().getUserType().intValue() != 6) {
                    // 看现下的交易账号是什么状态
                    if (accout != null && accout.getStatus() != null) {
                        // Example with status "3": loadAccountStatusUrl returns false, and the HK
                        // URL is loaded with "&status=3", the account token, the version, and the
                        // skin and font parameters. With status "2", the account-status page is
                        // loaded instead and this method returns.
                        url += "&status=" + accout.getStatus();
                        // The assignment happens before the check, so accountStatus already holds
                        // this status when loadAccountStatusUrl runs, and also when it returns
                        // false.
                        if (loadAccountStatusUrl(accountStatus = accout.getStatus())) return;
                    }
                }
                // The account token is added first, and buildTradeUrl then appends version, skin
                // and font.
                String pageUrl = buildTradeUrl(PageRouter.addAccountToken(url));
                webView.loadUrl(pageUrl);
            } else {
                // 加载Loading页面
                LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.Loading);

                reloadTradePage();
            }
        } else if (GlobalState.pageIndex == 0) {
            // pageIndex 0 with isAdsShown shows the simulation URL, just as pageIndex 3 does.
            // These URLs get only the skin parameters, without token, version or font.
            if (GlobalState.isAdsShown) {
                this.webView.loadUrl(ApiUrls.getSimulationTradeUrl() + AppSession.buildWebSkinParams(true));
            } else
                this.webView.loadUrl(ApiUrls.getActualTradeUrl() + AppSession.buildWebSkinParams(true));
        } else if (GlobalState.pageIndex == 3) {
            this.webView.loadUrl(ApiUrls.getSimulationTradeUrl() + AppSession.buildWebSkinParams(true));
        }
    }

    /**
     * Returns true only when it has loaded a page, which tells the caller to stop. Status "1"
     * loads the open-account URL with the user's phone appended, but only if a user with a phone
     * exists; without one it returns false. Statuses "2", "6" and "7" load the account-status
     * page. Every other status returns false.
     */
    private boolean loadAccountStatusUrl(String status) {
        if (TextUtils.equals("1", status) && AppSession.getInstance().getUser() != null && AppSession.getInstance().getUser().getMobilePhoneNumber() != null) {
            String url = ApiUrls.getOpenAccountUrl() + AppSession.buildWebSkinParams(true) + "&phone=" + AppSession.getInstance().getUser().getMobilePhoneNumber();
            String pageUrl = buildTradeUrl(PageRouter.addAccountToken(url));
            webView.loadUrl(pageUrl);
            return true;
        }
        if (TextUtils.equals("2", status) || TextUtils.equals("6", status) || TextUtils.equals("7", status)) {
            // The account-status URL gets the token, version, skin and font, but not the
            // buildWebSkinParams string.
            String pageUrl = buildTradeUrl(PageRouter.addAccountToken(ApiUrls.getAccountStatusUrl()));
            webView.loadUrl(pageUrl);
            return true;
        }
        return false;
    }

    /**
     * Handles a FundAccout reply. A null reply, or one that arrives while the page is hidden, is
     * dropped, and the loading overlay then stays up.
     */
    private void onAccountLoaded(FundAccout accout) {
        if (accout == null || !visible) return;
        LoadingViewManager.getInstance().hideLoading(webViewContainer);

        // A non-empty funds account counts as a finished account. It is stored in the session.
        // Inside MainActivity the trade tab is reselected. Under any other host the trade screen
        // is opened and the host activity is finished.
        if (accout.getFundsAccount() != null && accout.getFundsAccount().length() > 0) {
            accountLoaded = true;
            if (getActivity() instanceof MainActivity) {
                AppSession.getInstance().setFundAccount(accout);
                GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);

            } else {
                AppSession.getInstance().setFundAccount(accout);
                PageRouter.openTrade(getActivity());
                getActivity().finish();
            }
        } else if (accout.getStatus() != null) { // 开户未完成，按账号状态加载页面
            accountLoaded = true;
            // accountLoaded is already true, so for pageIndex 1 loadTradeUrl builds the status URL
            // instead of requesting the account again. When the reply has neither a funds account
            // nor a status, only the overlay is hidden.
            loadTradeUrl(accout);
            // In the pageIndex 1 path for a user whose type is not 6, loadTradeUrl has already
            // written this status into accountStatus, so this comparison sees equal values there.
            if (!accountStatus.equals(accout.getStatus())) {
                notifyStatusChanged(accout.getStatus());
                accountStatus = accout.getStatus();
            }
        }
    }

    private void showLoadError() {
        LoadingViewManager.getInstance().showLoadingState(this.webViewContainer, BaseLoadingView.LoadingType.ErrorView);
    }

    private void showErrorToast(TMessage task) {
        // errMsg is cast to String, and the message is shown as a long toast.
        String errMsg = (String) task.errMsg;
        Toast.makeText(activity, errMsg, Toast.LENGTH_LONG).show();
    }

    private void onSubstepLoaded(Substep step) {
        // Handles a Substep reply by opening the account screen at that step; a null step is
        // ignored.
        if (step == null) return;
        startOpenAccount(step);
    }

    /**
     * 处理action路由
     * @param url 路由的url包括每个路由的参数
     */
    private boolean handleUrlAction(Context context, String url) {
        // Any URL that contains "maction=" returns true and is therefore not loaded, even when the
        // action matches no case. The only exception is a thrown exception: it is printed and
        // false is returned, so the WebView loads the URL.
        if (url.contains("maction=")) {
            try {
                // The action is everything after "maction=" up to the end of the URL, so it must
                // be the last parameter. For example, "x?a=1&maction=openBrowser" gives
                // "openBrowser", while "x?maction=openBrowser&a=1" gives "openBrowser&a=1" and
                // falls to default.
                String action = url.substring( url.indexOf("maction=") + 8, url.length());
                switch (action){
                    case "openAccount": {
                        // On the HK page, a type-6 user is sent to login and a user without a
                        // phone to phone binding. Both use request code 33, and a user with a
                        // phone opens the account screen directly. On the other pages,
                        // TradeFeatureFlags handles the action.
                        if (GlobalState.pageIndex == 1) {
                            User user = AppSession.getInstance().getUser();
                            if (user.getUserType().intValue() == 6 || user.getUserType().intValue() == 6) {
                                if (GlobalState.pageIndex == 1) {
                                    GlobalState.isNotified = true;
                                } else {
                                    GlobalState.isNotified = false;
                                }
                                // Requests with code 33 are started on the host Activity and the
                                // context is cast to Activity. Their result therefore arrives in
                                // that Activity's onActivityResult and reaches this fragment only
                                // if the Activity passes it on.
                                Intent intent = new Intent(context, LoginActivity.class);
                                ((Activity) context).startActivityForResult(intent, 33);
                            } else {
                                if (StringUtils.isEmpty(user.getMobilePhoneNumber())) {
                                    Intent intent = new Intent(getActivity(), BindingPhoneNumberActivity.class);
                                    ((Activity) context).startActivityForResult(intent, 33);
                                } else {
                                    this.openAccountPage();
                                }
                            }
                        } else {
                            TradeFeatureFlags.openTradeAccount(context);
                        }
                        break;
                    }
                    case "openBrowser":
                        PageRouter.openBrowserUrl(context, url);
                        break;
                    case "loginApp":
                        // This one is started from the fragment with request code 16, so its
                        // result comes to this fragment's onActivityResult.
                        startActivityForResult(new Intent(context, LoginActivity.class), 16);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }

            return true;
        }

        return false;
    }

    /**
     * The account version is appended first, then skin and font. The caller has already added the
     * account token.
     */
    private String buildTradeUrl(String url){
        String fullUrl = UrlUtils.addAccountVersion(url);
        fullUrl = UrlUtils.addSkinAndFont(fullUrl);
        return fullUrl;
    }

    @Override
    public void onSuccess(TMessage task) {
        // Only replies with arg1 of 0 are handled here. handleErrorMessage maps the same what codes to the
        // error view or a toast.
        if (task.arg1 != 0) return;

        // Replies with what 400 carry a FundAccout in obj, and those with 204 carry a Substep.
        // Other what codes are ignored.
        switch (task.what) {
            case 400:
                onAccountLoaded((FundAccout) task.obj);
                break;
            case 204:
                onSubstepLoaded((Substep) task.obj);
                break;
        }
    }

    @Override
    public void onPause(){
        // pauseTimers stops the JavaScript timers of every WebView in the process until
        // resumeTradePage resumes them.
        if (webView != null)
            webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onStart(){
        super.onStart();
    }

    @Override
    public void onResume(){
        super.onResume();
        resumeTradePage();
    }

    @Override
    public void onBecomeVisible(){
        super.onBecomeVisible();
    }

    /**
     * Package-private. It is called from resumeTradePage, from loadTradeUrl, from onActivityResult
     * and from setUserVisibleHint through resumeTradePage. For any other page, or for a type-6
     * user, it hands off to loadTradeUrl with the session fund account.
     */
    void reloadTradePage(){
        if (GlobalState.pageIndex == 1 && AppSession.getInstance().getUser().getUserType().intValue() != 6) {
            // With a phone, the account is requested asynchronously and accountLoaded is cleared;
            // the reply arrives in onSuccess. Without a phone, the trade URL is built directly
            // from the session account.
            if (!StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())) {
                FundAccout accout = new FundAccout();
                accout.setPhone(AppSession.getInstance().getUser().getMobilePhoneNumber());
                UserService2.getInstance(activity).bindFundAccountWithCheck(this, accout);
                // Clearing the flag means a loadTradeUrl call made before the reply, such as a
                // retry, shows the loading overlay and requests again instead of building the page
                // URL.
                accountLoaded = false;
            } else {
                // The URL is built the same way as in loadTradeUrl's pageIndex 1 branch, using the
                // session account, and refreshAccount is not consulted.
                String url = ApiUrls.getHkTradeUrl() + AppSession.buildWebSkinParams(true);
                if (AppSession.getInstance().getUser().getUserType().intValue() != 6) {
                    FundAccout accout = AppSession.getInstance().getFundAccount();
                    if (accout != null && accout.getStatus() != null) {
                        url += "&status=" + accout.getStatus();
                        if (loadAccountStatusUrl(accountStatus = accout.getStatus())) return;
                    }
                }
                String pageUrl = buildTradeUrl(PageRouter.addAccountToken(url));
                webView.loadUrl(pageUrl);
            }
        } else {
            this.loadTradeUrl(AppSession.getInstance().getFundAccount());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The flag is read by onAccountLoaded, which ignores replies while the page is hidden.
        // Becoming visible after the view exists does the same reload as onResume.
        this.visible = isVisibleToUser;
        if (isVisibleToUser && webView != null) {
            this.resumeTradePage();
        }
    }

    /**
     * initTabs must come first, because initWebView starts by styling the tab views that initTabs
     * looks up.
     */
    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        initTabs();
        initWebView();
    }

    /**
     * A failed account request (400) shows the error view, whose retry goes through loadTradeUrl.
     * A failed substep request (204) shows its errMsg as a toast.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.what){
            case 400:
                this.showLoadError();
                break;
            case 204:
                this.showErrorToast(msg);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This handles code 33, which is started after login or phone binding from the openAccount
        // action. The account is refreshed or opened when the phone is missing, when there is no
        // session account, when the account's phone differs from the user's phone, or when there
        // is no funds account.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 33) {
                FundAccout accout = AppSession.getInstance().getFundAccount();
                if (StringUtils.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber()) || accout == null ||
                        !AppSession.getInstance().getUser().getMobilePhoneNumber().equals(accout.getPhone()) ||
                        StringUtils.isEmpty(accout.getFundsAccount())) { // 手机号不存在 或者 没有独立账号，跳转到开户页面或者刷新账号
                    // Inside MainActivity with the trade tab checked, refreshAccount is set so
                    // that the next loadTradeUrl opens the account screen if the refreshed account
                    // has no status. When the user has no phone, reloadTradePage builds the URL
                    // directly and the flag stays set. Any other host opens the account screen at
                    // once.
                    if (activity instanceof MainActivity && GlobalState.mainActivity.checkedId == R.id.rd_bottom_trade) {
                        // 刷新一下账号
                        this.refreshAccount = true;
                        this.reloadTradePage();
                    } else {
                        this.openAccountPage();
                    }
                }

            }
        }

        // This runs for every result and request code, including cancelled ones. It marks the main
        // activity as started and reselects the trade tab.
        GlobalState.mainActivity.started = true;
        GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_actual_trade: {
                // Tab state lives in the GlobalState fields read by updateTabTheme and
                // loadTradeUrl, and they are set before selectTab is called. pageIndex 0 loads the
                // actual trade URL, 3 the simulation URL and 1 the HK trade URL.
                GlobalState.isAdsShown = false;
                GlobalState.pageIndex = 0;
                GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
                break;
            }
            case R.id.tv_simulation_trade: {
                // The simulation and HK tabs are tracked, but the actual-trade tab is not.
                GoldTracker.track(this.activity);
                GlobalState.isAdsShown = true;
                GlobalState.pageIndex = 3;
                GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
                break;
            }
            case R.id.tv_hkstock_trade: {
                GoldTracker.track(this.activity);
                GlobalState.isAdsShown = false;
                GlobalState.pageIndex = 1;
                GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
                break;
            }
            // Wired only in standalone mode, by initTabs. It finishes the host activity.
            case R.id.ib_back:
                ((Activity)this.activity).finish();
                break;
        }
    }

    // JS交互
    private class GuessMarketJS implements CommonMarker{
        @JavascriptInterface
        public void goAccountBackOrExit(String type, String isGoMarket, String action){
            if (TextUtils.equals(type, "3")) { // 转到港股开户
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(activity, OpenHKUSAccountActivity.class);
                        activity.startActivity(intent);
                    }
                });
            }
        }
        @JavascriptInterface
        public void goAccountBackOrExit(String type, String isGoMarket){
            this.goAccountBackOrExit(type, isGoMarket, null);
        }
        @JavascriptInterface
        public void goAccountBackOrExit(String type){
            this.goAccountBackOrExit(type, null, null);
        }
        @JavascriptInterface
        public void showOpenAccount(){
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Answers the page by calling its sendToJs function with the request JSON
                    // wrapped in single quotes as a string literal.
                    webView.loadUrl("javascript:sendToJs"+"('"+ RequestJsonBuilder.buildRequestJson()+"')");
                }
            });
        }
    }

    /**
     * The status is inserted without quotes, so "2" becomes the call changeStatus(2) in the page.
     * It runs on the handler's looper, after any work already queued there.
     */
    public void notifyStatusChanged(final String status) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl("javascript:changeStatus"+"("+ status +")");
            }
        });
    }

    /**
     * Must be called before the view is created, because initTabs and updateTabTheme read it
     * there.
     */
    public void setStandalone(boolean standalone) {
        this.standalone = standalone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Passing the parent with attach set to false gives the root its layout params without
        // adding it; the fragment adds the view itself.
        return inflater.inflate(R.layout.layout_trade_html, parent, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    /**
     * H5皮肤js
     */
    public class JSSkinObject implements CommonMarker{

        private Context context;

        public JSSkinObject(Context context){
            this.context = context;
        }

        @JavascriptInterface
        public int getSkin(){
            // The skin id is read on each call, so the page sees 1 while skin 95534 is active and
            // 0 otherwise.
            if (AppSession.currentSkinId == 95534){
                return 1;
            }else {
                return 0;
            }
        }

        @JavascriptInterface
        public void showOpenAccount(){
            webView.post(new Runnable() {
                @Override
                public void run(){
                    webView.loadUrl("javascript:sendToJs"+"('"+ RequestJsonBuilder.buildRequestJson() +"')");
                }
            });
        }

    }
}
