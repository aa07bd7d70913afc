/*
 * Shows the F10 page for one stock in a WebView and reports the page's content height to
 * StockDetailFragment, which sets the chart height from it. initWebView sets up the settings, the
 * JavaScript bridges and a client that asks for the height after each load. loadStock then builds
 * the exchange-specific URL through updateUrl and loads it. Height reports come from the page on a
 * bridge thread, are moved to the UI thread and raised to at least 300 before reaching the
 * callback. Links with a maction parameter that parse are routed inside the app, and a main-frame
 * load error swaps in a tap-to-retry empty view.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.busi.POJO.JumpParam;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.view.BaseFragment;

import java.net.URLDecoder;

//重点提示 F10
public class FragmentStockFTen extends BaseFragment {
    private WebView webView;
    private Activity activity = null;
    /**
     * Created with the fragment, so its delayed height request runs on the looper of the thread
     * that built the fragment.
     */
    private Handler handler = new Handler();
    private OptionalStockBasicInfo stockInfo;
    private StockDetailFragment callback;
    private TextView emptyView;
    /**
     * Holds the exchange page plus the skin query, built by updateUrl; loadStock appends the
     * exchange and the code.
     */
    private String baseUrl;

    public FragmentStockFTen() {

    }

    /**
     * When the system re-creates the fragment with the empty constructor these values are not
     * restored; loadStock can set them again.
     */
    public FragmentStockFTen(OptionalStockBasicInfo stockInfo, StockDetailFragment callback) {
        this.stockInfo = stockInfo;
        this.callback = callback;
    }

    private void initWebView() {
        emptyView = (TextView) getView().findViewById(R.id.tv_empty_content);
        webView = (WebView) getView().findViewById(R.id.wv_f10);
        webView.getSettings().setJavaScriptEnabled(true);
        //黑色皮肤
        if (AppSession.currentSkinId == 95534) {
            // JSSkinObject is exposed only under the checked skin, while the height and fit
            // bridges are added in every case.
            webView.addJavascriptInterface(new JSSkinObject(activity), "JSSkinObject");
        }
        webView.addJavascriptInterface(new HeightGetter(), "JSGetHeight");
        webView.addJavascriptInterface(new FitSize(), "JSObject");
        // Runs here so baseUrl and the background colour are set before any loadStock. It depends
        // on webView being assigned above.
        updateUrl();


        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new InterceptingWebViewClient(activity) {

            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                // Measuring with UNSPECIFIED specs lets the WebView report its full content size.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                webView.measure(widthSpec, heightSpec);

                // Asks the page for its scroll height now and again one second later, since
                // content laid out after load can change it. Each answer returns through
                // JSGetHeight.
                webView.loadUrl("javascript:window.JSGetHeight.getHeight(document.documentElement.scrollHeight+'');");
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:window.JSGetHeight.getHeight(document.documentElement.scrollHeight+'');");
                    }
                }, 1000);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }

            @SuppressLint("NewApi")
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failed main-frame load switches to the empty view; failed sub-resources
                // leave the page shown. This callback form is used from Lollipop on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && request.isForMainFrame()) {
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retries with the stock and callback held at the moment of the tap.
                            loadStock(stockInfo, callback);
                        }
                    });
                    webView.setVisibility(View.GONE);
                    callback.hideF10Progress();
                }


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the WebView from loading the URL itself; false lets it load
                // normally.
                return handleUrl(activity, url);
            }
        });
    }

    private void updateUrl() {
        // Without stock data, baseUrl keeps its previous value.
        if (stockInfo != null && stockInfo.getStockInfo() != null) {
            // Hong Kong has its own key point page, NYSE and NASDAQ share the US profile page, and
            // every other exchange uses the default key point page.
            if (TextUtils.equals(stockInfo.getStockInfo().getExchange(), "HKEX")) {
                baseUrl = ApiUrls.getF10HkKeypointUrl();
            } else if (TextUtils.equals(stockInfo.getStockInfo().getExchange(), "NYSE") || TextUtils.equals(stockInfo.getStockInfo().getExchange(), "NASDAQ")) {
                baseUrl = ApiUrls.getF10UsProfilesUrl();
            } else {
                baseUrl = ApiUrls.getF10KeypointUrl();
            }
            //白色皮肤
            if (AppSession.currentSkinId == 95533) {
                // The skin query starts with '?' so loadStock can add its parameters with '&',
                // giving base?skin=white&exchange=X&code=Y.
                webView.setBackgroundColor(getResources().getColor(R.color.white));
                baseUrl += "?skin=white";
            } else {
                webView.setBackgroundColor(getResources().getColor(R.color.white_luna));
                baseUrl += "?skin=black";
            }
        }

    }

    private boolean handleUrl(Context context, String url) {
        // Any exception, such as malformed JSON or a null page, is caught and returns false, so
        // the WebView loads the URL. A parsed page that matches no case still returns true.
        if (url.contains("maction=")) {
            try {
                String json = url.substring(url.indexOf("maction=") + "maction=".length(), url.length());
                String decodeUrl = URLDecoder.decode(json, "utf-8");
                JumpParam params = JsonUtils.readJson(decodeUrl, JumpParam.class);
                String page = params.getPage();
                if (page.equals("f10")) {
                    // Passes the URL up to the maction key, so page?a=1&maction=... opens
                    // page?a=1&.
                    openNewsDetail(url.substring(0, url.indexOf("maction")));
                } else if (page.equals("1003")) {
                    PageRouter.openHotSector(context, params.getAid());
                } else if (page.equals("f10_trend")) {
                    // Cuts the URL at its last '&', which drops the maction parameter when it
                    // comes last.
                    String trendUrlParam = url.substring(0, url.lastIndexOf("&"));
                    Intent intent = new Intent(context, FTenWebViewActivity.class);
                    intent.putExtra("url", trendUrlParam);
                    startActivity(intent);
                }

                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    private void openNewsDetail(String url) {
        Intent intent = new Intent(activity, NewsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NewsThumbnail newsthumbnail = new NewsThumbnail();
        newsthumbnail.setDetails_url(url);
        newsthumbnail.setIsLoopHref(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsthumbnail", newsthumbnail);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private class FitSize implements CommonMarker {
        @JavascriptInterface
        public void fitSize() {
            // JavascriptInterface methods are called on a WebView background thread, so the height
            // request is posted to the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:window.JSGetHeight.getHeight(document.documentElement.scrollHeight+'');");
                }
            });
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            // Pauses timers for all WebViews in the process; onResume resumes them.
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    public void clearPage() {
        // Replaces only the shown content; baseUrl, stockInfo and callback are kept.
        webView.loadUrl("about:blank");
    }

    public void loadStock(OptionalStockBasicInfo stockInfo, StockDetailFragment callback) {
        this.stockInfo = stockInfo;
        this.callback = callback;
        updateUrl();
        // Checked after updateUrl. If any stock field is missing, the callback's progress is
        // hidden and nothing is loaded.
        if (this.stockInfo == null || this.stockInfo.getStockInfo() == null || this.stockInfo.getStockInfo().getExchange() == null || this.stockInfo.getStockInfo().getCode() == null) {
            if (this.callback != null) {
                this.callback.hideF10Progress();
            }
            return;
        }
        String exchange = this.stockInfo.getStockInfo().getExchange();
        String code = this.stockInfo.getStockInfo().getCode();
        // Clears any error state that onReceivedError left, before the new load.
        emptyView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);

        webView.loadUrl(baseUrl + "&exchange=" + exchange + "&code=" + code);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWebView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ften_html, container, false);

        return root;
    }

    public class JSSkinObject implements CommonMarker {
        private Context activity;

        public JSSkinObject(Context activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public int getSkin() {
            return AppSession.currentSkinId == 95534 ? 1 : 0;
        }
    }

    private class HeightGetter implements CommonMarker {
        private void setHeight(String heightStr) {
            if (callback != null) {
                // Integer.valueOf throws on a non-numeric string. The value is then raised to a
                // floor of 300, so "120" becomes 300 and "845" stays 845.
                Integer height = Integer.valueOf(heightStr);
                if (height < 300) {
                    height = 300;
                }
                callback.setChartHeight(height);
            }

        }

        @JavascriptInterface
        public void getHeight(final String h) {
            // The page calls this on a bridge thread, so setHeight and the callback it reaches run
            // on the UI thread.
            activity.runOnUiThread(
                    () -> setHeight(h));

        }

    }
}
