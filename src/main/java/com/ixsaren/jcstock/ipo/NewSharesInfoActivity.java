/*
 * Shows a web page named by the launching intent's "url" extra in a WebView, under a title bar
 * that has only a back button, with a progress bar that follows page loading. onCreate reads the
 * extras and may append a skin parameter to the url. It then inflates the layout and calls
 * initViews, which loads url and so needs it set first. The confirm button either starts
 * LoginActivity for a result or reports an event and opens the new-shares page through PageRouter.
 * A successful login result then leads on to BrokerLoginActivity.
 */
package com.ixsaren.jcstock.ipo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsaren.jcstock.BrokerLoginActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.ui.login.LoginActivity;

public class NewSharesInfoActivity extends JCFragmentActivity {

    private WebView webView;

    private Activity activity;

    private String url;

    /**
     * Read from the "id" extra in onCreate; stays -1 when the extra is absent.
     */
    private int shareId = -1;

    private ProgressBar progressBar;

    private TextView okButton;

    private TextView errorView;

    private void setupTitleBar() {
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
        findViewById(R.id.quick_button).setVisibility(View.GONE);

        ((TextView) findViewById(R.id.activity_title)).setText(getString(R.string.str_IPO_info));
    }


    private void initViews() {
        setupTitleBar();
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        errorView = (TextView) findViewById(R.id.tv_error_view);

        webView = (WebView) findViewById(R.id.webView);
        // Wide viewport plus overview mode fit the page's width to the screen, zoom is turned on,
        // and LOAD_NO_CACHE makes every load come from the network rather than the cache.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(View.VISIBLE);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        // An empty url skips loading and leaves the WebView blank.
        if (!url.isEmpty()) {
            webView.loadUrl(url);
        }

        okButton = (TextView) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user whose type is 6 is sent to LoginActivity with request code 16, and
                // onActivityResult handles that result; any other user gets the event report and
                // goes straight to the new-shares page.
                if (AppSession.getInstance().getUser().getUserType() == 6) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivityForResult(intent, 16);
                } else {
                    EventReporter.reportBatch("沪深-申请详情", null, EventReporter.getResourceString(activity, R.string.log_ipo));
                    PageRouter.openNewShares(activity, false);
                }


            }
        });
        okButton.setVisibility(View.GONE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 16, the login started by the confirm button, moves on to
        // BrokerLoginActivity; a cancelled login leaves the user on this page.
        if (requestCode == 16 && resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.setClass(activity, BrokerLoginActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        shareId = getIntent().getIntExtra("id", -1);
        url = getIntent().getStringExtra("url");
        // With skin id 95534, "skin=black" is added after "&" if the url already has a query and
        // after "?" otherwise, so "a?x=1" becomes "a?x=1&skin=black"; this must happen before
        // initViews loads url.
        if (AppSession.currentSkinId == 95534) {
            url = url + (url.contains("?")?"&skin=black":"?skin=black");
        }
        setContentView(R.layout.activity_new_shares_info);
        trackingDisabled = false;
        initViews();
    }

    @Override
    public String getTitleText() {
        return "申购详情页";
    }
}
