/*
 * Shows the page named by the "url" extra in a full-width WebView. The page's title appears in the
 * dialog-style header, and the progress bar is hidden once loading finishes. WebView timers are
 * paused and resumed with the activity. Under skin 95534 the activity also exposes a JSSkinObject
 * bridge to the page so its script can ask for the skin.
 */
package com.ixsaren.jcstock;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;

public class FTenWebViewActivity extends JCFragmentActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private String url;
    private TextView titleText;

    private void initViews() {

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Widens the window to match its parent, since the layout is dialog-styled.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(p);

        titleText = (TextView)findViewById(R.id.tv_jcdialog_title);
        progressBar = (ProgressBar)findViewById(R.id.web_progress_bar);
        webView = (WebView)findViewById(R.id.wv_ften);
        webView.getSettings().setJavaScriptEnabled(true);

        // 这里设置和皮肤一致
        if(AppSession.currentSkinId == 95533) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.white_luna));
        }
        // The bridge is only registered under skin 95534, so pages loaded under other skins cannot
        // call it.
        if (AppSession.currentSkinId == 95534) {
            webView.addJavascriptInterface(new JSSkinObject(this), "JSSkinObject");
        }

        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network instead of reusing cached
        // responses.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setSupportZoom(true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);

        WebChromeClient webChromeClient = new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String pageTitle) {
                super.onReceivedTitle(webView, pageTitle);
                // A null title hides the header text view instead of clearing it.
                if(null != pageTitle) {
                    titleText.setText(pageTitle);
                } else {
                    titleText.setVisibility(View.GONE);
                }
            }
        };


        webView.setWebChromeClient(webChromeClient);

        webView.setWebViewClient(new InterceptingWebViewClient(this) {
            @Override
            @TargetApi(Build.VERSION_CODES.KITKAT)
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
               // Returning false lets this WebView load every navigated link itself instead of
               // handing it to another app.
               return false;
            }
        });
        // A missing or empty "url" extra leaves the WebView blank and the progress bar visible.
        if(url != null && !url.isEmpty()){
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ften_dlg);
        url = getIntent().getStringExtra("url");
        initViews();
    }

    @Override
    public void onPause() {
        if(null != webView) {
            // pauseTimers pauses JavaScript timers, layout and parsing for all WebViews in the
            // process, not just this one. That is why onResume must resume them.
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != webView) {
            webView.resumeTimers();
        }
    }

    public class JSSkinObject implements CommonMarker {
        private Context context;

        public JSSkinObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public int getSkin() {
            // Returns 1 when the current skin id is 95534 and 0 for any other skin. The value is
            // read at each call, so it tracks skin changes made after the page loaded.
            return AppSession.currentSkinId == 95534 ? 1 : 0;
        }

    }
}
