/*
 * Shows a web page in a WebView, with a title bar and a back button. The URL and the background
 * colour are chosen from AppSession.currentSkinId. Navigations go through handleUrl first. Links
 * carrying updateURL= start an APK download through ApkDownloadTask, download-page links open in
 * an external viewer, and all others load in the WebView while a progress bar is shown. WebView
 * timers are paused and resumed with the activity.
 */
package com.ixsaren.jcstock;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.ApkDownloadTask;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Md5Util;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;

public class CompatiblePageActivity extends JCFragmentActivity {
    private static final int DOWNLOAD_TYPE = 1;
    private WebView webView;
    /**
     * Passed to ApkDownloadTask as its message target; it reads msg.what and acts on nothing.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    /**
     * 初始化WebView
     */
    private void initWebView() {
        initToolbar();
        webView = (WebView) findViewById(R.id.wv_compatible_page);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Skin 95533 uses a white background, and every other skin uses white_luna.
        if (AppSession.currentSkinId == 95533) {
            webView.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            webView.setBackgroundColor(getResources().getColor(R.color.white_luna));
        }
        String url = null;
        // Both skins share the same query; skin 95534 also appends skin=black.
        if (AppSession.currentSkinId == 95533) {
            url = ApiUrls.getRemindPageUrl() + "trader=" + AppSession.getInstance().getDeviceCode() + "&platform=1";
        } else if (AppSession.currentSkinId == 95534) {
            url = ApiUrls.getRemindPageUrl() + "trader=" + AppSession.getInstance().getDeviceCode() + "&platform=1" + "&skin=black";
        }

        webView.setWebViewClient(new InterceptingWebViewClient(this) {
            @TargetApi(19)
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the progress bar that shouldOverrideUrlLoading showed for this navigation.
                view.getSettings().setJavaScriptEnabled(true);
                findViewById(R.id.progress_bar_compatible_page).setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true result means handleUrl dealt with the link, so the WebView does not load
                // it and the progress bar stays hidden.
                if (handleUrl(CompatiblePageActivity.this, url)) {
                    return true;
                }
                findViewById(R.id.progress_bar_compatible_page).setVisibility(View.VISIBLE);
                return false;
            }

        });
        webView.loadUrl(url);
    }

    private void initToolbar() {
        TextView title = (TextView) findViewById(R.id.activity_title);
        if (title != null) {
            title.setText(R.string.str_compatible_tips_page);
        }
        ImageButton quickBtn = (ImageButton) findViewById(R.id.quick_button);
        if (quickBtn != null) {
            quickBtn.setVisibility(View.GONE);
        }

        ImageButton backBtn = (ImageButton) findViewById(R.id.ib_back);
        if (backBtn != null) {
            backBtn.setVisibility(View.VISIBLE);
            backBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * 检查URL是否需要本地处理：含updateURL=时下载安装包（已有缓存文件时清除缓存），下载页链接交给系统打开.
     *
     * @return true:已在本地处理,false:交给WebView加载
     */
    private boolean handleUrl(Context context, String url) {
        // Everything after updateURL= is taken as the file path. For example,
        // "...?updateURL=app.apk" gives "app.apk", downloaded from the app base URL plus
        // "/file/app.apk".
        if (url.contains("updateURL=")) {
            String filePath = null;
            try {
                // The 10 skipped characters are exactly the length of "updateURL=".
                filePath = url.substring(url.indexOf("updateURL=") + 10, url.length());
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            try {
                // A non-null hash is taken to mean an earlier APK file exists.
                String apkMd5 = Md5Util.fileMd5(AdFileUtil.getFile(context, ApkDownloadTask.APK_FILE_NAME));
                if (apkMd5 != null) {

                    AdFileUtil.saveCachedFile(context, ApkDownloadTask.APK_FILE_NAME, null);

                }
                // Runs on the thread-pool executor, so it can work in parallel with other
                // AsyncTasks.
                new ApkDownloadTask(
                        context, handler,
                        null, DOWNLOAD_TYPE
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{
                                ApiUrls.getAppBaseUrl() + "/file/" + filePath
                        });
            } catch (Exception e) {
                // If setup fails, the URL is handed back to the WebView to load.
                return false;
            }
            return true;
        }
        //如果URL需要使用系统组件处理，使用本代码.
        else if (url.contains("apph5.broker.example/mining_fe/zjDownLoad")) {
            // Matching links open through ACTION_VIEW in whatever app handles the URI, not in this
            // WebView.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compatible_page);
        initWebView();
    }

    @Override
    protected void onPause() {
        if (webView != null) {
            // pauseTimers acts on all WebViews in the process, not just this one, which is why it
            // is paired with resumeTimers in onResume.
            webView.pauseTimers();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

}
