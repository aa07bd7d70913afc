/*
 * Shows the agreement page in a WebView with a loading and retry overlay, and leads on to the
 * signature step. onAttach keeps the activity, then onActivityCreated sets up the title bar and
 * the WebView in that order, since both need the inflated view and the stored activity. The
 * WebView client drives the overlay on webViewContainer: a page start shows Loading, a main-frame
 * error shows ErrorView, and a page finish hides the overlay unless ErrorView is up. The page is
 * loaded from three places: first setup, the retry button, and each time the fragment is shown
 * again.
 */
package com.ixsaren.jcstock.mailwechat;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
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

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class FragmentMailWechatAgreementHtml extends JCBaseFragment implements View.OnClickListener {
    private WebView webView;
    private ViewGroup webViewContainer;
    private Activity activity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.layout_mail_wechat_agreement_html, viewGroup, false);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for resource lookups, the script bridge and the web client, all of which are set up
        // later in onActivityCreated.
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitleBar();
        initWebView();
    }

    /**
     * Back pops this fragment. OK hides this fragment rather than removing it, and adds a
     * SignatureFragment on the back stack. Going back from the signature screen therefore shows
     * this same instance again and triggers onHiddenChanged.
     */
    private void initTitleBar() {
        TextView tv_title = (TextView) getView().findViewById(R.id.tv_title);
        tv_title.setText(activity.getResources().getString(R.string.str_agreement_signing));

        getView().findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });

        getView().findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().beginTransaction()
                        .hide(FragmentMailWechatAgreementHtml.this)
                        .add(R.id.fl_fragment, new SignatureFragment())
                        .addToBackStack(null)
                        .commit();
            }
        });
    }

    private void initWebView() {
        webView = (WebView) getView().findViewById(R.id.web_view);
        webViewContainer = (RelativeLayout) getView().findViewById(R.id.webView_container);
        // This runs before the loading view is attached below, so any earlier overlay state on
        // this container is hidden first.
        LoadingViewManager.getInstance().hideLoading(webViewContainer);
        // Skin id 95533 gets the white background, and every other skin id gets white_luna.
        if (AppSession.currentSkinId == 95533) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.white_luna));
        }
        // The script bridge is registered only for skin id 95534, so on other skins the page
        // scripts have no JSSkinObject to call.
        if (AppSession.currentSkinId == 95534) {
            webView.addJavascriptInterface(new JSSkinObject(activity), "JSSkinObject");
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // 加入retry按钮
        LoadingViewManager.getInstance().attachLoadingView(webViewContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                // Retry reloads the same address, and onPageStarted then swaps the ErrorView back
                // to Loading.
                loadAgreementUrl();
            }
        });

        // JavaScript must be on for the page and for the JSSkinObject bridge. The settings below
        // allow zoom with the built-in controls and open the page zoomed out to its full width in
        // a single column.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebViewClient(new InterceptingWebViewClient(activity) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView follow links itself, so navigation stays inside
                // this view instead of going to an outside browser.
                return false;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);

                // onPageFinished still runs after a failed load. When a main-frame error has
                // already set ErrorView, the overlay is left up so the retry button stays visible;
                // otherwise the finished page is revealed.
                if (LoadingViewManager.getInstance().getLoadingType(webViewContainer) != null
                        && LoadingViewManager.getInstance().getLoadingType(webViewContainer) == BaseLoadingView.LoadingType.ErrorView) {

                } else {
                    LoadingViewManager.getInstance().hideLoading(webViewContainer);
                }

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.Loading);
                super.onPageStarted(view, url, favicon);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failed sub-resources such as images or scripts are ignored; only a failed main
                // document switches to ErrorView.
                if (request.isForMainFrame()) {
                    LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.ErrorView);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // From Lollipop on, errors are handled by the request-based callback above
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    return;
                }
                LoadingViewManager.getInstance().showLoadingState(webViewContainer, BaseLoadingView.LoadingType.ErrorView);
            }
        });

        loadAgreementUrl();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The page reloads whenever the fragment becomes visible again, for example when the
        // SignatureFragment added by OK is popped. Becoming hidden does nothing.
        if (!hidden) {
            loadAgreementUrl();
        }
    }

    private void loadAgreementUrl() {
        // Every load requests this one fixed address, whether it comes from setup, retry or
        // re-show.
        webView.loadUrl("https://apph5.example/mining_fe/riskDisclosure");
    }

    /**
     * This bridge object is exposed to page scripts under the name JSSkinObject. getSkin reads
     * AppSession.currentSkinId at each call and returns 1 for skin id 95534 and 0 for any other,
     * so it follows skin changes made after registration.
     */
    public class JSSkinObject implements CommonMarker {
        private Context context;

        public JSSkinObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public int getSkin() {
            return AppSession.currentSkinId == 95534 ? 1 : 0;
        }
    }
}
