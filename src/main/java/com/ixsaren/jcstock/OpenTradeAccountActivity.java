/*
 * Shows the account list web page in a WebView and exposes a JavaScript bridge named JSObject.
 * When the page calls openAccount, a guest user is sent to login. Two keys instead launch an
 * installed app whose package name matches, then close this screen. onCreate creates the
 * ApkManager before the WebView, so it exists before any bridge call. The WebView is paused and
 * resumed with the activity and torn down in onDestroy.
 */
package com.ixsaren.jcstock;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.ApkItem;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.ApkManager;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.ixsaren.jcstock.ui.login.LoginActivity;

import java.util.ArrayList;

public class OpenTradeAccountActivity extends JCFragmentActivity {

    private WebView webView;
    /**
     * Installed apps as listed by ApkManager, filled when the service connects or reloaded by
     * launchApkMatching.
     */
    private ArrayList<ApkItem> apkItems;
    private ApkManager apkManager;
    /**
     * Limits launchApkMatching to one reload of the app list per failed search.
     */
    private boolean retried = false;

    private static final String DONGXING_PACKAGE = "com.dongxing.dongxingopen";
    private static final String DONGBEI_PACKAGE = "com.dongbei.dongbeiopenaccount";
    private static final String GDZQ_PACKAGE = "com.gdzqkh";

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // On connection, loading starts and the installed app list is cached for later bridge
            // calls.
            apkManager.startLoading();
            apkItems = ApkManager.listApks(OpenTradeAccountActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    private void initWebView() {

        initTitleBar();
        // The page address is the account list URL with the session's skin parameters appended.
        String url = ApiUrls.getAccountListUrl() + AppSession.buildWebSkinParams(true);
        webView = (WebView) findViewById(R.id.wv_open_trade_account);

        //设置支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //设置WebView属性,运行执行js脚本
        webView.addJavascriptInterface(new JsBridge(this), "JSObject");

        webView.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page again instead of using the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.setWebViewClient(new InterceptingWebViewClient(this) {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void onPageFinished(WebView view, String url) {
                view.getSettings().setJavaScriptEnabled(true);

                // Hides the progress bar that shouldOverrideUrlLoading shows when a new link is
                // followed.
                findViewById(R.id.web_progress_bar_trade).setVisibility(View.GONE);

                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                findViewById(R.id.web_progress_bar_trade).setVisibility(View.VISIBLE);

                // Returning false lets the WebView load the link itself; only the progress bar is
                // shown here.
                return false;
            }
        });

        webView.loadUrl(url);
    }

    /**
     * Launches the first listed app whose package name contains the given name, then finishes. On
     * a miss, the first call reloads the list, sets retried and calls itself once. A second miss
     * clears retried, so the next bridge call may reload again. Example: with an empty list, the
     * call reloads, searches again, and on a second miss launches nothing and leaves retried
     * false.
     */
    private void launchApkMatching(String packageName) {
        if (apkItems != null && apkItems.size() != 0) {
            for (ApkItem apkItem : apkItems) {
                // Uses contains, not equals, so a longer package name that includes the target
                // also matches.
                if (apkItem.packageInfo.packageName.toString().contains(packageName)) {
                    apkManager.launchApp(apkItem);
                    finish();
                    return;
                }
            }
        }

        if (retried) {
            retried = false;
        } else {
            retried = true;
            //先加载一次
            apkItems = ApkManager.listApks(this);

            launchApkMatching(packageName);
        }
    }

    private void initApkManager() {
        apkManager = new ApkManager(this);
    }

    /**
     * 初始化title
     */
    private void initTitleBar() {
        TextView title = (TextView) findViewById(R.id.activity_title);
        if (null != title) {
            title.setText(R.string.str_immediately_open_account);
        }

        //不要刷新按钮
        ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button);
        if (null != quickButton) {
            quickButton.setVisibility(View.GONE);
        }

        //显示返回按钮
        ImageButton back = (ImageButton) findViewById(R.id.ib_back);
        if (null != back) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                  finish();
                }
            });
        }
    }

    private class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openAccount(String ukey) {
            // Such users are sent to login with request code 16, and no app is launched.
            if (AppSession.getInstance().getUser().getUserType() == 6) {//6游客
                openLoginForGuest(context);
                return;
            }

            // db001 and dx001 each select one package. Any other key launches nothing.
            if (ukey.equals("db001")) {
                launchApkMatching(DONGBEI_PACKAGE);

            } else if (ukey.equals("dx001")) {
                launchApkMatching(DONGXING_PACKAGE);

            } else if (ukey.equals("gd001")) {
            }
        }
    }

    private void openLoginForGuest(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Tells LoginActivity that a guest is already logged in.
        intent.putExtra("isguestlogged", true);
        this.startActivityForResult(intent, 16);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_open_trade_account);

        initApkManager();
        initWebView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ((ViewGroup) this.getWindow().getDecorView()).removeAllViews();

        // Loads a blank page, stops loading, clears both clients and destroys the view. Setting
        // the field to null makes the null checks in onPause and onResume skip it.
        webView.loadUrl("about:blank");
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // resumeTimers restarts JavaScript timers for all WebViews in the process, not just
            // this one.
            webView.resumeTimers();
        }
    }

}
