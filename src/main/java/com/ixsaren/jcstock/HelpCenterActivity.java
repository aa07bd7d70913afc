/*
 * Shows the help page in a WebView under a title bar with a back button. onCreate builds the URL
 * from the help address plus skin parameters, then calls initViews, which configures the WebView
 * and loads that URL.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ServerConfig;

public class HelpCenterActivity extends JCFragmentActivity implements View.OnClickListener {

    private String url;

    private WebView webView;
    private ProgressBar progressBar;
    private TextView errorView;

    private void initViews(){
        TextView tvTitle = (TextView)this.findViewById(R.id.tv_title);
        tvTitle.setText(this.getString(R.string.str_help_center));

        View backView = this.findViewById(R.id.ib_back);
        backView.setOnClickListener(this);

        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.errorView = (TextView) findViewById(R.id.tv_error_view);

        this.webView = (WebView)findViewById(R.id.webView);
        // The page scales to fit a wide viewport with zoom controls, runs JavaScript with DOM
        // storage, and always loads from the network instead of the cache.
        WebSettings settings = this.webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shown on every progress update and hidden once progress reaches 100.
                progressBar.setVisibility(View.VISIBLE);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // Nothing is loaded for an empty URL.
        if (!url.isEmpty()){
            this.webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.ib_back:{
                this.finish();
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_help_center);
        // Must be set before initViews, which reads it.
        this.url = ServerConfig.getHelpUrl() + AppSession.buildWebSkinParams(true);
        this.initViews();
    }
}
