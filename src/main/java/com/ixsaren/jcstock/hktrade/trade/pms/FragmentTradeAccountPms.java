/*
 * Shows a trade-account page in a WebView and lets that page call back into the app. The page
 * address comes from a GlobalState field chosen by the pms type argument, and buildUrl adds query
 * parameters to it before loading. Arguments set by newInstance are read in initWebView, which
 * runs from onViewCreated after onAttach has stored the activity. The page calls back through the
 * JSObject bridge: goShareAsset posts share data to the Handler to open the social share screen,
 * and setProfitBgColor records a rate and passes it to the hosting TradeAccountPmsActivity. The
 * host can query canGoBack, goBack and the last recorded rate.
 */
package com.ixsaren.jcstock.hktrade.trade.pms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.PmsShareParam;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.trade.ShareUtilHK;
import com.ixsaren.jcstock.view.BaseFragment;

public class FragmentTradeAccountPms extends BaseFragment {

    /**
     * Argument keys; newInstance writes the same strings as literals, so both sides must stay
     * identical for the lookup to work.
     */
    private static final String PMS_TYPE_KEY = "PMS_TYPE";
    private static final String PMS_CURRENCY_KEY = "PMS_CURRENCY";
    /**
     * Set in onAttach; used as the context for toasts, routing and the web client, and cast to
     * TradeAccountPmsActivity by the bridge.
     */
    private Activity activity = null;

    /**
     * 0 loads GlobalState.channelCode and 1 loads GlobalState.deviceToken; any other value leaves
     * url null, so buildUrl returns an empty string.
     */
    private int pmsType = 0;
    private String url = null;
    private int currency = 0;
    private WebView webView;
    private ProgressBar progressBar;
    private Handler handler = new Handler();
    /**
     * Last valid rate received from the page; stays null until setProfitBgColor gets a parseable
     * number.
     */
    private Double profitBgColor;

    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        if (getArguments() != null) {
            pmsType = getArguments().getInt(PMS_TYPE_KEY);
            // Currency falls back to 1 only when arguments exist but lack the key; with no
            // arguments at all it stays 0.
            currency = getArguments().getInt(PMS_CURRENCY_KEY, 1);
        }
        // getView() is non-null only after onCreateView has returned a view, which is why this
        // runs from onViewCreated.
        webView = getView().findViewById(R.id.webview);
        progressBar = getView().findViewById(R.id.web_progress_bar_trade);

        // Remote debugging of page contents is turned on only on KitKat or later, and only when
        // override URLs are configured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && ServerConfig.useOverrideUrls) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new InterceptingWebViewClient(activity) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every navigation itself instead of passing
                // it to another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loading bar once any page finishes; nothing in this class shows it
                // again.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Pages reach PmsJS as window.JSObject, and only its methods marked @JavascriptInterface
        // are callable from script.
        webView.addJavascriptInterface(new PmsJS(), "JSObject");

        if (pmsType == 0) {
            url = GlobalState.channelCode;
        } else if (pmsType == 1) {
            url = GlobalState.deviceToken;
        }
        webView.loadUrl(buildUrl(url));
    }

    private class PmsJS implements CommonMarker {

        /**
         * 跳转到资产分享界面
         */
        private void shareAsset(String shareData) {
            // The payload is JSON; if it parses to null, an error toast is shown and nothing else
            // happens.
            PmsShareParam param = (PmsShareParam) JsonUtils.readJson(shareData, PmsShareParam.class);
            if (param == null) {
                Toast.makeText(activity, "Error data", Toast.LENGTH_SHORT).show();
                return;
            }
            if (param.getProfit() != null) {
                // Thousands separators are removed first, so for example "1,234.5" becomes
                // "1234.5" and passes the double check below.
                param.setProfit(param.getProfit().replace(",", ""));
            }
            if (StringUtils.isValidDouble(param.getProfit())) {
                // Copies the rate, the numeric profit and the currency from the page data, then
                // opens the social share screen with type 2.
                ShareUtilHK.ShareProfitBean shareBean = new ShareUtilHK.ShareProfitBean();
                shareBean.setProfitRate(param.getRate());
                shareBean.setRiseAndFallValue(Double.valueOf(param.getProfit()));
                shareBean.setStock(false);
                shareBean.setCurrencyId(param.getCurrency());
                SocialShareActivity.SocialShareBean bean = new SocialShareActivity.SocialShareBean();
                bean.setType(2);
                bean.setBean(shareBean);
                PageRouter.openSocialShare(activity, bean);
            } else {
                Toast.makeText(activity, "Error data", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * 跳转至资产分享首页
         */
        @JavascriptInterface
        public void goShareAsset(String shareData) {
            // Bridge calls arrive on a WebView thread, so the work is posted to the Handler
            // created with the fragment before it shows toasts or opens pages.
            handler.post(() -> shareAsset(shareData));
        }

        /**
         * 设置收益区域背景颜色
         */
        @JavascriptInterface
        public void setProfitBgColor(String profitRate) {
            // Text that is not a valid number is ignored, and the previously recorded value is
            // kept.
            if (StringUtils.isValidDouble(profitRate)) {
                profitBgColor = Double.valueOf(profitRate);
                ((TradeAccountPmsActivity)activity).updateProfitBgColor(profitBgColor, pmsType);
            }
        }
    }

    /**
     * Passes type and currency through fragment arguments, which Android restores when the
     * fragment is recreated.
     */
    public static FragmentTradeAccountPms newInstance(int pmsType, int currency) {
        Bundle bundle = new Bundle();
        bundle.putInt("PMS_TYPE", pmsType);
        bundle.putInt("PMS_CURRENCY", currency);
        FragmentTradeAccountPms f = new FragmentTradeAccountPms();
        f.setArguments(bundle);
        return f;
    }

    private String buildUrl(String url) {
        // Null or empty input yields an empty string, and loadUrl then receives that empty string.
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // The separator depends on whether a query already exists. For example, "p" becomes
        // "p?param=…&trader=…&isguest=0&currency=1&dimension=7" before the version and skin are
        // added.
        if (url.contains("?")) {
            url += "&param=" + UrlUtils.buildOptParam() + "&trader=" + TradeFeatureFlags.getMiningPKey();
        } else {
            url += "?param=" + UrlUtils.buildOptParam() + "&trader=" + TradeFeatureFlags.getMiningPKey();
        }

        // User type 6 is reported as a guest (isguest=1); every other type gets isguest=0.
        if (AppSession.getInstance().getUser().getUserType().intValue() != 6) {
            url += "&isguest=" + '0';
        } else {
            url += "&isguest=" + '1';
        }
        // currency and dimension are added only when the source URL does not already carry them,
        // so values already in the URL take precedence.
        if (!url.contains("currency=")) {
            url += "&currency=" + currency;
        }
        if (!url.contains("dimension=")) {
            url += "&dimension=7";
        }
        url = UrlUtils.addAccountVersion(url);
        url = UrlUtils.addSkinAndFont(url);
        return url;
    }

    public boolean canGoBack() {
        // Before initWebView runs there is no WebView, so the host sees no history.
        if (webView == null){
            return false;
        }
        return webView.canGoBack();
    }

    public Double getProfitBgColor() {
        return profitBgColor;
    }

    /**
     * Needs the WebView created in initWebView, so callers should check canGoBack first.
     */
    public void goBack() {
        webView.goBack();
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initWebView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stored before onViewCreated runs, so the web client and the bridge have a context.
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.fragment_trade_account_pms, viewGroup, false);
    }
}
