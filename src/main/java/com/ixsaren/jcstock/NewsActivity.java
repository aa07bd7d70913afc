/*
 * Shows one news article in a WebView and lets the user vote bullish or bearish on it, bookmark it
 * and share it. initData reads the NewsThumbnail and list position from the launching intent,
 * loads the article URL, and (except for loop-href items) asks NewsService for a NewsDetail.
 * Server replies come back through onSuccess and update the thumbnail, the local database row and
 * the vote and bookmark widgets. JavaScript bridges let the page open the picture viewer, report
 * the skin, and hand over share data, which can trigger a fresh detail request. On exit, the
 * possibly changed thumbnail is returned to the caller together with its original position.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsDetail;
import com.ixsaren.jcstock.busi.POJO.NewsPoint;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.CommonMarker;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.MessageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.UrlUtils;
import com.ixsaren.jcstock.common.web.InterceptingWebViewClient;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives clicks for the retry view, the share button and the vote and bookmark layouts, and
 * receives service callbacks through onSuccess. The pull-to-refresh listener methods are
 * implemented as no-ops.
 */
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
public class NewsActivity extends JCBaseShareActivity
        implements View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
        PullToRefreshBase.OnLastItemVisibleListener {

    // Loaded in onCreate before initData runs, so it exists before any success callback starts it
    // on the hint text.
    private Animation hintAnimation;

    private TextView bullishText;
    private View retryView;
    // Share link taken from the thumbnail's details URL by updateShareContent and passed to
    // openShareBoard.
    String urlLink;

    // Comes from the launching intent, and onDetailLoaded and applyJSField update it in place. The
    // same object is written back to the database and returned in the activity result.
    private NewsThumbnail newsthumbnail = null;
    // List position from the intent, echoed back unchanged in the result; stays -1 when the intent
    // carries none.
    private int position = -1;

    // Last vote sent to the server; onVoteSuccess reads the new user point from it.
    private NewsPoint newsPoint = null;
    // Vote state captured just before a click, so onVoteSuccess can subtract the vote it replaces.
    private NewsPoint oldNewsPoint = null;
    // Stays null until the first detail reply arrives; the click handling ignores vote and
    // bookmark clicks until then.
    private NewsDetail newsDetail = null;

    private ImageView bearishIcon;
    private ImageView bullishIcon;
    private ImageView bookmarkIcon;
    private TextView bearishText;
    private TextView hintText;
    WebView webView;
    private TextView title;

    private String urlTitle;
    private String urlContent;
    // Host of the first URL passed to loadWebPage; applyJSField compares the current page against
    // it.
    private String articleHost;

    private void initViews() {
        // The quick button is hidden on this page, and the title and back button, which the layout
        // may hide, are made visible.
        findViewById(R.id.quick_button).setVisibility(View.GONE);
        retryView = findViewById(R.id.retry_reload);
        retryView.setOnClickListener(this);

        title = (TextView) findViewById(R.id.activity_title);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.str_news_title);

        ImageButton btn = (ImageButton) findViewById(R.id.ib_back);
        btn.setVisibility(View.VISIBLE);
        btn.setOnClickListener(v -> onBackButtonClick(v));

        ImageView logoImage = (ImageView) findViewById(R.id.errorview_image);
        // Puts the error icon into the retry view that is shown when the main page fails to load.
        logoImage.setImageDrawable(DrawableCompat.wrap(ResourceUtils.getDrawable(this, R.drawable.jc_icon_radar_error)));
    }

    private void onBackButtonClick(View view) {
        this.onBackPressed();
    }


    // Reports an order event on every finger lift and returns false, so the WebView still handles
    // scrolling and taps itself.
    private boolean onWebTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            AppUtils.reportOrderEvent(this.getTitleText(), null, null, 0);
        }

        view.performClick();
        return false;
    }

    // Hands any download the page starts to whatever app handles ACTION_VIEW for that URL. An
    // exception, such as having no matching app, is only printed.
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void hideBookmarkHint() {
        this.hintText.setVisibility(View.GONE);
    }

    // initViews must run first, because the loader and the vote refresh use the views it looks up.
    private void initData() {
        this.initViews();
        this.newsthumbnail = (NewsThumbnail) this.getIntent().getSerializableExtra("newsthumbnail");
        this.position = this.getIntent().getIntExtra("position", -1);
        // Without a thumbnail there is nothing to load, so the vote and bookmark views are neither
        // looked up nor wired.
        if (this.newsthumbnail == null) {
            return;
        }

        if (this.newsthumbnail.getDetails_url() != null) {
            this.loadWebPage(this.newsthumbnail.getDetails_url());
        }

        this.findViewById(R.id.bottom_button_layout).setVisibility(View.GONE);
        // Loop-href items skip the share listener and the detail request here. They can still get
        // a detail later if their page reports share data through getShareData.
        if (!this.newsthumbnail.getIsLoopHref()) {
            this.findViewById(R.id.btn_share).setOnClickListener(this);
            GetNewsParameter parameter = new GetNewsParameter();
            parameter.setRowkey(this.newsthumbnail.getRowkey());
            parameter.setInfo_type(this.newsthumbnail.getInfo_type());
            parameter.setChannel(this.newsthumbnail.getChannel());
            NewsService.getInstance(this).getNewsDetail(parameter, this);
        }

        this.bearishIcon = (ImageView) this.findViewById(R.id.rd_bearish);
        this.bullishIcon = (ImageView) this.findViewById(R.id.rd_bullish);
        this.bookmarkIcon = (ImageView) this.findViewById(R.id.btn_bookmark);
        this.bullishText = (TextView) this.findViewById(R.id.text_bullish);
        this.bearishText = (TextView) this.findViewById(R.id.text_bearish);
        this.findViewById(R.id.layout_bearish).setOnClickListener(this);
        this.findViewById(R.id.layout_bullish).setOnClickListener(this);
        this.findViewById(R.id.layout_bookmark).setOnClickListener(this);
        this.hintText = (TextView) this.findViewById(R.id.tv_animation);

        // Draws the vote state that the thumbnail already carries, before any server reply
        // arrives.
        this.refreshVoteUi();

    }

    private void hideDislikeHint() {
        this.hintText.setVisibility(View.GONE);
    }

    private void hideLikeHint() {
        this.hintText.setVisibility(View.GONE);
    }

    private void exitPage() {
        this.setResultData();
        this.finish();
    }

    // Returns the thumbnail, with any updated counts and vote, under RESULT_OK (-1) together with
    // the original position.
    private void setResultData() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("newsthumbnail", this.newsthumbnail);
        bundle.putInt("position", this.position);
        intent.putExtras(bundle);
        this.setResult(-1, intent);
    }

    // Adds the account and version parameters first and then the skin and font parameters; only
    // the first load goes through this.
    private String encodeUrl(String url) {
        return UrlUtils.addSkinAndFont(UrlUtils.addAccountVersion(url));
    }


    // User point 0 highlights bearish and 1 highlights bullish. Null or any other value, such as 2
    // after a vote is cleared, leaves both grey.
    private void refreshVoteUi() {

        String bearish;
        if (this.newsthumbnail.getUserPoint() == null || this.newsthumbnail.getUserPoint() != 0) {
            if (this.newsthumbnail.getUserPoint() != null && this.newsthumbnail.getUserPoint() == 1) {
                this.setIcon(this.bearishIcon, R.drawable.jc_news_dislike_normal);
                this.bearishText.setTextColor(this.getResources().getColor(R.color.grey));
                this.setIcon(this.bullishIcon, R.drawable.jc_news_like_checked);
                this.bullishText.setTextColor(this.getResources().getColor(R.color.theme_color));
            } else {
                this.setIcon(this.bearishIcon, R.drawable.jc_news_dislike_normal);
                this.bearishText.setTextColor(this.getResources().getColor(R.color.grey));
                this.setIcon(this.bullishIcon, R.drawable.jc_news_like_normal);
                this.bullishText.setTextColor(this.getResources().getColor(R.color.grey));
            }
        } else {
            this.setIcon(this.bearishIcon, R.drawable.jc_news_dislike_checked);
            this.bearishText.setTextColor(this.getResources().getColor(R.color.theme_color));
            this.setIcon(this.bullishIcon, R.drawable.jc_news_like_normal);
            this.bullishText.setTextColor(this.getResources().getColor(R.color.grey));
        }

        // A zero count shows the label instead of the number
        String likes = String.valueOf(this.newsthumbnail.getBullish_count());
        // Counts are compared as strings, so only an exact count of zero shows the label; for
        // example, a bullish count of 0 shows the like label and 7 shows "7".
        bearish = String.valueOf(this.newsthumbnail.getBearish_count());
        if (TextUtils.equals("0", bearish)) {
            bearish = this.getResources().getString(R.string.str_dislike);
        }

        if (TextUtils.equals("0", likes)) {
            likes = this.getResources().getString(R.string.str_like);
        }

        this.bearishText.setText(bearish);
        this.bullishText.setText(likes);
    }

    // Only the values 0 and 1 change the icon; any other value leaves the current icon, and
    // newsDetail must not be null when this is called.
    private void refreshBookmarkUi() {
        if (this.newsDetail.getIs_keeped() == 0) {
            this.setIcon(this.bookmarkIcon, R.drawable.jc_news_bookmark_normal);
        } else if (this.newsDetail.getIs_keeped() == 1) {
            this.setIcon(this.bookmarkIcon, R.drawable.jc_news_bookmark_checked);
        }
    }

    private void setIcon(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    // Makes images carrying a data-imgurl attribute open the picture viewer on click
    private void injectImageClickScript() {
        this.webView.loadUrl("javascript:(function(){var img=document.getElementsByTagName('img');var urlArray=[];var validImags=[];var index = 0;for(var i=0;i<img.length;i++){temp = img[i].getAttribute(\"data-imgurl\");if (temp == null){continue;} urlArray[index]=temp;validImags[index] = img[i]; index++; }json = JSON.stringify(urlArray);for(var k=0;k<validImags.length;k++){validImags[k].setAttribute('data-index',k);validImags[k].onclick = function(){ window.imagelistner.openImage(json, this.getAttribute('data-index')); };}})()");
    }

    // Turns a JSON array of image URLs into strings in the same order. It returns null if the text
    // is not a JSON array, and an empty list for "[]".
    public static ArrayList<String> parseImageList(String json) {
        ArrayList<String> list = null;

        try {
            JSONArray array = new JSONArray(json);
            list = new ArrayList<>();
            int index = 0;

            while (index < array.length()) {
                list.add(array.get(index).toString());
                ++index;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    private JCDBHelper getDbHelper() {
        return AppSession.getInstance().getDbHelper();
    }

    // Sets urlLink every time, but takes the title and summary only when both the URL and the
    // summary are non-null. An empty title falls back to the app name, and empty content falls
    // back to the title.
    private void updateShareContent() {
        this.urlLink = this.newsthumbnail.getDetails_url();
        if (this.urlLink != null && this.newsthumbnail.getSummary() != null) {
            this.urlTitle = this.newsthumbnail.getTitle();
            this.urlContent = this.newsthumbnail.getSummary();
            if (TextUtils.isEmpty(this.urlTitle)) {
                this.urlTitle = this.getResources().getString(R.string.app_name);
            }

            if (TextUtils.isEmpty(this.urlContent)) {
                this.urlContent = this.urlTitle;
            }

        }
    }

    // Sets up the WebView before the single loadUrl at the end, so the bridges, clients and user
    // agent are all in place when the first page starts.
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    void loadWebPage(String url) {
        this.webView = (WebView) this.findViewById(R.id.web_view);
        this.articleHost = Uri.parse(url).getHost();
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The white_luna background applies unless the thumbnail forces white or skin 95533 is
        // active; a null thumbnail also gets white_luna.
        if ((this.newsthumbnail == null || !this.newsthumbnail.isForceBackgroundWhite()) && AppSession.currentSkinId != 95533) {
            this.webView.setBackgroundColor(this.getResources().getColor(R.color.white_luna));
        } else {
            this.webView.setBackgroundColor(this.getResources().getColor(R.color.white));
        }

        // The skin bridge is added only for skin 95534 on articles that are not forced to white.
        if (!this.newsthumbnail.isForceBackgroundWhite() && AppSession.currentSkinId == 95534) {
            this.webView.addJavascriptInterface(new JSSkinObject(this), "JSSkinObject");
        }

        // Remote debugging of web contents is turned on only when ApiUrls.useOverrideUrls is set,
        // on API 19 or later.
        if (Build.VERSION.SDK_INT >= 19 && ApiUrls.useOverrideUrls) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The JavaScript names "imagelistner" and "getShareData" must match the names used in the
        // scripts injected in onPageFinished.
        this.webView.addJavascriptInterface(new JSObject(this), "imagelistner");
        this.webView.addJavascriptInterface(new JSGetShareData(this), "getShareData");
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.webView.setOnTouchListener((view, event) -> onWebTouch(view, event));
        if (Build.VERSION.SDK_INT >= 21) {
            // Value 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
            this.webView.getSettings().setMixedContentMode(2);
        }

        String userAgent = this.webView.getSettings().getUserAgentString();
        // Appends " mining/" plus the app version name to the default agent, for example "...
        // Mobile Safari/537.36 mining/3.2.0".
        if (!userAgent.isEmpty()) {
            userAgent = userAgent + " mining/" + AppSession.getInstance().getVersionName();
            this.webView.getSettings().setUserAgentString(userAgent);
        }

        this.webView.setDownloadListener((downloadUrl, agent, contentDisposition, mimeType, contentLength) -> onDownloadStart(downloadUrl, agent, contentDisposition, mimeType, contentLength));
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Articles in channel "25" keep the fixed title set in initViews.
                if (newsthumbnail != null && newsthumbnail.getChannel() != null && newsthumbnail.getChannel().equals("25")) {
                    return;
                }

                // Titles that look like a URL or a file name, because they contain "html", "/" or
                // "?", are ignored, and so is an empty title.
                if (!TextUtils.isEmpty(pageTitle) && !pageTitle.contains("html") && !pageTitle.contains("/") && !pageTitle.contains("?")) {
                    title.setText(pageTitle);
                }

            }
        };
        this.webView.setWebChromeClient(chromeClient);
        this.webView.setWebViewClient(new InterceptingWebViewClient(this) {
            @Override
            @TargetApi(19)
            public void onPageFinished(WebView view, String pageUrl) {
                // Hides the progress bar that shouldOverrideUrlLoading showed. Trading-tips items
                // replace the page title with their summary.
                view.getSettings().setJavaScriptEnabled(true);
                NewsActivity.this.findViewById(R.id.web_progress_bar).setVisibility(View.GONE);
                if (newsthumbnail.getSummary() != null && newsthumbnail.getIsTradingTips()) {
                    title.setText(newsthumbnail.getSummary());
                }

                super.onPageFinished(view, pageUrl);
                // The image hook goes in before the share-data probe, and both run only after the
                // page has finished loading, so the scripts can find the page's images and its
                // getField function.
                NewsActivity.this.injectImageClickScript();
                // Pages that define getField() hand their share data to getShareData.getJSField
                NewsActivity.this.webView.loadUrl("javascript:(function isfunc(){if(typeof getField=='function'){window.getShareData.getJSField(getField());}})()");
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                super.onPageStarted(view, pageUrl, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Limited to older APIs so that newer ones react only through the request-based
                // overload below, which filters to main-frame failures.
                if (Build.VERSION.SDK_INT < 23) {
                    if (retryView != null) {
                        retryView.setVisibility(View.VISIBLE);
                    }

                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String pageUrl) {
                // App action URLs are handled by PageRouter and never load. Other links show the
                // progress bar first.
                if (PageRouter.dispatchActionUrl(NewsActivity.this, pageUrl)) {
                    return true;
                } else {
                    View progressBar = NewsActivity.this.findViewById(R.id.web_progress_bar);
                    if (progressBar != null) {
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    Intent intent;
                    // tel: links open the dialer with the number filled in. Returning false lets
                    // the WebView load all other URLs itself.
                    if (pageUrl.startsWith("tel:")) {
                        intent = new Intent("android.intent.action.DIAL", Uri.parse(pageUrl));
                        NewsActivity.this.startActivity(intent);
                        return true;
                    } else {
                        return false;
                    }
                }
            }

            @Override
            @TargetApi(23)
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of sub-resources such as images or scripts are ignored; only a failed
                // main page shows the retry view.
                if (request.isForMainFrame()) {
                    if (retryView != null) {
                        retryView.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        this.webView.loadUrl(this.encodeUrl(url));
    }

    // Adds the dark skin parameter to .html links when the dark skin is active
    public String appendSkinParam(String url) {
        // Worked cases for skin 95534: "a.html" becomes "a.html?skin=black" and "a.html?x=1"
        // becomes "a.html?x=1&skin=black". A URL that already has "skin=", or has no ".html", is
        // returned as it is.
        if (AppSession.currentSkinId == 95534 && url != null) {
            if (!url.contains("skin=") && url.contains(".html")) {
                if (url.contains("?")) {
                    url = url + "&skin=black";
                } else {
                    url = url + "?skin=black";
                }
            }

            return url;
        } else {
            return url;
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // Only replies with arg1 equal to 0 are acted on. The request codes 69 and 70 match the
        // ones that onClick passes with the keep and delete bookmark paths.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 18:
                    this.onVoteSuccess();
                    break;
                case 19:
                    this.onDetailLoaded((NewsDetail) message.obj);
                    break;
                case 69:
                    this.onBookmarkAdded();
                    break;
                case 70:
                    this.onBookmarkRemoved();
            }
        }

    }

    // Closes the loading dialog and shows a short failure toast; any exception while doing this is
    // only printed.
    public void showUpdateFailed() {
        try {
            this.dismissLoadingOnDestroy();
            MessageUtil.showShortToast(this, this.getString(R.string.str_data_updating_failed));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Marks the article as not kept, shows the cancel hint with its animation, and hides it again
    // 1000 ms later on the thread that created the Handler.
    public void onBookmarkRemoved() {
        this.dismissLoadingOnDestroy();
        this.newsDetail.setIs_keeped(Integer.valueOf(0));
        this.refreshBookmarkUi();
        this.hintText.setText(this.getResources().getString(R.string.str_cancel_bookmark));
        this.hintText.setVisibility(View.VISIBLE);
        this.hintText.startAnimation(this.hintAnimation);
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                NewsActivity.this.hintText.setVisibility(View.GONE);
            }
        }, 1000L);
    }

    // Copies the server's comment and vote counts and the user's vote into the thumbnail, saves it
    // to the database, and then redraws the widgets and refreshes the share text. A null detail
    // changes nothing.
    public void onDetailLoaded(NewsDetail detail) {
        if (detail != null) {
            this.newsDetail = detail;
            this.newsthumbnail.setComments_count(detail.getComments_count());
            this.newsthumbnail.setBullish_count(detail.getBullish_count());
            this.newsthumbnail.setBearish_count(detail.getBearish_count());
            this.newsthumbnail.setUserPoint(detail.getUser_point());
            this.getDbHelper().getNewsThumbnailDataDao().update(this.newsthumbnail);
            this.refreshVoteUi();
            this.refreshBookmarkUi();
            this.updateShareContent();
        }
    }

    // Same flow as onBookmarkRemoved, but with flag 1 and the add-bookmark hint.
    public void onBookmarkAdded() {
        this.dismissLoadingOnDestroy();
        this.newsDetail.setIs_keeped(Integer.valueOf(1));
        this.refreshBookmarkUi();
        this.hintText.setText(this.getResources().getString(R.string.str_add_bookmark));
        this.hintText.setVisibility(View.VISIBLE);
        this.hintText.startAnimation(this.hintAnimation);
        (new Handler()).postDelayed(() -> hideBookmarkHint(), 1000L);
    }

    // New point 0 adds one bearish vote and new point 1 adds one bullish vote; 2 adds nothing.
    // Example: the user had 1 and taps bullish, so 2 is sent, nothing is added, and the old 1
    // lowers the bullish count from 5 to 4.
    public void onVoteSuccess() {
        this.dismissLoadingOnDestroy();
        this.newsthumbnail.setUserPoint(this.newsPoint.getUserPoint());
        if (this.newsPoint.getUserPoint() == 0) {
            NewsThumbnail thumbnail = this.newsthumbnail;
            thumbnail.setBearish_count(thumbnail.getBearish_count() + 1);
            this.hintText.setText(this.getResources().getString(R.string.str_dislike));
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.startAnimation(this.hintAnimation);
            (new Handler()).postDelayed(() -> hideDislikeHint(), 1000L);
        } else if (this.newsPoint.getUserPoint() == 1) {
            NewsThumbnail thumbnail = this.newsthumbnail;
            thumbnail.setBullish_count(thumbnail.getBullish_count() + 1);
            this.hintText.setText(this.getResources().getString(R.string.str_like));
            this.hintText.setVisibility(View.VISIBLE);
            this.hintText.startAnimation(this.hintAnimation);
            (new Handler()).postDelayed(() -> hideLikeHint(), 1000L);
        }

        // Take back the previous vote
        if (this.oldNewsPoint.getUserPoint() == 0 && this.newsthumbnail.getBearish_count() > 0) {
            NewsThumbnail thumbnail = this.newsthumbnail;
            thumbnail.setBearish_count(thumbnail.getBearish_count() - 1);
        }

        if (this.oldNewsPoint.getUserPoint() == 1 && this.newsthumbnail.getBullish_count() > 0) {
            NewsThumbnail thumbnail = this.newsthumbnail;
            thumbnail.setBullish_count(thumbnail.getBullish_count() - 1);
        }

        // Saves the new counts and vote so the list shows them; setResultData later returns the
        // same object.
        this.getDbHelper().getNewsThumbnailDataDao().update(this.newsthumbnail);
        this.refreshVoteUi();

    }

    @Override
    public void onLastItemVisible() {

    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
    }


    @Override
    public void reportPageEnter() {
        super.reportPageEnter();

    }

    @Override
    public void reportPageExit() {
        // Reports the article with flag 1 when the user leaves; applyJSField reports with flag 0.
        super.reportPageExit();
        AppUtils.reportNewsClick(this.newsthumbnail, 1);
    }

    @Override
    public void onBackPressed() {
        // Steps back through the WebView history first, hiding any retry view left by a failed
        // page. The page exits with its result only when no history is left.
        if (this.webView != null && this.webView.canGoBack()) {
            if (this.retryView != null) {
                this.retryView.setVisibility(View.GONE);
            }

            this.webView.goBack();
        } else {
            this.exitPage();
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.retry_reload) {
            if (this.retryView != null) {
                this.retryView.setVisibility(View.GONE);
                if (this.newsthumbnail != null && this.newsthumbnail.getDetails_url() != null) {
                    // Reloads the stored details URL as it is, without the parameters encodeUrl
                    // adds.
                    this.webView.loadUrl(this.newsthumbnail.getDetails_url());
                }
            }

        } else {
            // Records the vote state before this click. It reuses the last submitted point, or
            // builds one from the thumbnail once the detail has arrived, and ignores the click
            // while neither exists.
            if (this.newsPoint != null) {
                this.oldNewsPoint = this.newsPoint;
            } else if (this.newsDetail != null) {
                this.oldNewsPoint = new NewsPoint(this.newsDetail.getRowkey(), this.newsthumbnail.getUserPoint());
            } else if (this.newsDetail == null) {
                return;
            }

            if (view.getId() == R.id.btn_share) {
                EventReporter.reportBatch(this.getStringById(R.string.log_news_detail), null, this.getStringById(R.string.log_share));
                this.updateShareContent();

                this.openShareBoard(this.urlTitle, this.urlContent, this.urlLink, new UMImage(this, BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_square)), 0);
            } else if (view.getId() == R.id.layout_bookmark) {
                EventReporter.reportBatch(this.getStringById(R.string.log_news_detail), null, this.getStringById(R.string.log_bookmark));
                if (this.newsDetail != null) {
                    // is_keeped 0 sends the keep request with code 69, and 1 sends the delete
                    // request with code 70; onSuccess routes the replies by those codes.
                    if (this.newsDetail.getIs_keeped() == 0) {
                        this.showLoadingDialog("");
                        UserService.getInstance(this).postPaged(this.newsthumbnail, String.class, this, 69, "/news/keepNews");
                    } else if (this.newsDetail.getIs_keeped() == 1) {
                        this.showLoadingDialog("");
                        UserService.getInstance(this).postPaged(this.newsthumbnail, String.class, this, 70, "/news/delKeepNews");
                    }
                }

            } else {
                // Voting the same way again sends 2, which clears the vote
                if (view.getId() == R.id.layout_bullish) {
                    EventReporter.reportBatch(this.getStringById(R.string.log_news_detail), null, this.getStringById(R.string.log_like));

                    this.showLoadingDialog("");
                    // Tapping bullish when the user already voted bullish sends 2; otherwise it
                    // sends 1. The bearish branch below does the same with 0.
                    if (this.newsthumbnail.getUserPoint() == 1) {
                        this.newsPoint = new NewsPoint(this.newsDetail.getRowkey(), 2);
                    } else {
                        this.newsPoint = new NewsPoint(this.newsDetail.getRowkey(), 1);
                    }

                    NewsService.getInstance(this).submitNewsPoint(this.newsPoint, this);
                } else if (view.getId() == R.id.layout_bearish) {
                    EventReporter.reportBatch(this.getStringById(R.string.log_news_detail), null, this.getStringById(R.string.log_dislike));

                    this.showLoadingDialog("");
                    if (this.newsthumbnail.getUserPoint() == 0) {
                        this.newsPoint = new NewsPoint(this.newsDetail.getRowkey(), 2);
                    } else {
                        this.newsPoint = new NewsPoint(this.newsDetail.getRowkey(), 0);
                    }

                    NewsService.getInstance(this).submitNewsPoint(this.newsPoint, this);
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Publishes this instance in a static field for other code; onDestroy clears it again.
        GlobalState.newsActivity = this;
        this.setContentView(R.layout.activity_news);
        // The layout must be set before initData looks up views, and the animation must be loaded
        // before any callback can start it.
        this.hintAnimation = AnimationUtils.loadAnimation(this, R.anim.news_animation);
        this.trackingDisabled = false;
        this.initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalState.newsActivity = null;
    }

    @Override
    public void onPause() {
        if (this.webView != null) {
            // pauseTimers stops layout, parsing and JavaScript timers for every WebView in the
            // process, not only this one; onResume starts them again.
            this.webView.pauseTimers();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the share text on return, because a share-data callback may have changed the
        // thumbnail in the meantime.
        if (this.newsthumbnail != null && !this.newsthumbnail.getIsLoopHref()) {
            this.updateShareContent();
        }

        if (this.webView != null) {
            this.webView.resumeTimers();
        }

    }

    @Override
    public String getTitleText() {
        // Fixed page name used as the title for event reports, such as the touch event in
        // onWebTouch.
        return "资讯详情页";
    }


    // Called by page script through the name "getShareData". JavaScript interface methods run off
    // the UI thread, so getJSField moves the work onto it.
    public class JSGetShareData implements CommonMarker {
        public JSGetShareData(Context context) {
        }

        @JavascriptInterface
        public void getJSField(String json) {
            NewsActivity.this.runOnUiThread(() -> applyJSField(json));
        }

        private void applyJSField(String json) {
            // Only a page of the article's own site, not one a link led to, may hand over its share data
            String pageUrl = webView == null ? null : webView.getUrl();
            // A missing URL, or a host different from the one first loaded, drops the data.
            if (pageUrl == null || !TextUtils.equals(Uri.parse(pageUrl).getHost(), articleHost)) {
                return;
            }
            try {
                // An empty payload only posts a no-op task to the WebView and changes nothing.
                if (TextUtils.isEmpty(json)) {
                    if (webView != null) {
                        webView.post(() -> emptyTask());
                    }

                    return;
                }

                // Requires the keys title, url, rowkey and info_type, and time when no news time
                // is set yet. A missing key throws, which is caught, but the fields set before it
                // stay changed.
                JSONObject object = new JSONObject(json);
                newsthumbnail.setTitle(object.getString("title"));
                newsthumbnail.setDetails_url(object.getString("url"));
                if (object.has("summary")) {
                    newsthumbnail.setSummary(object.getString("summary"));
                } else {
                    newsthumbnail.setSummary(object.getString("title"));
                }

                newsthumbnail.setRowkey(object.getString("rowkey"));
                newsthumbnail.setInfo_type(object.getInt("info_type"));
                if (newsthumbnail.getNews_time() == null) {
                    Long newsTime = AppUtils.parseDateTime(object.getString("time"));
                    newsthumbnail.setNews_time(newsTime);
                }

                // Requests the detail again with the key the page supplied, so vote and bookmark
                // state follow the current page, including for loop-href items.
                GetNewsParameter parameter = new GetNewsParameter();
                parameter.setRowkey(newsthumbnail.getRowkey());
                parameter.setInfo_type(newsthumbnail.getInfo_type());
                parameter.setChannel(newsthumbnail.getChannel());
                NewsService.getInstance(NewsActivity.this).getNewsDetail(parameter, NewsActivity.this);
                AppUtils.reportNewsClick(newsthumbnail, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private static void emptyTask() {
        }

    }

    // Called by page script through the name "imagelistner" with the image URL array and the
    // tapped index.
    public static class JSObject implements CommonMarker {
        private final Context context;

        public JSObject(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void openImage(String json, String index) {
            int selected = 0;
            // An index that is missing or not all digits opens the first image. Bad JSON, or an
            // empty array, opens nothing.
            if (index != null && AppUtils.isDigits(index)) {
                selected = Integer.parseInt(index);
            }

            ArrayList<String> images = NewsActivity.parseImageList(json);
            if (images != null && images.size() != 0) {
                Intent intent = new Intent(this.context, PictureViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("images", images);
                intent.putExtras(bundle);
                intent.putExtra("selected", selected);
                this.context.startActivity(intent);
            }
        }
    }

    public static class JSSkinObject implements CommonMarker {
        public JSSkinObject(Context context) {
        }

        @JavascriptInterface
        public int getSkin() {
            // Reports 1 to the page for skin 95534 and 0 for any other skin.
            return AppSession.currentSkinId == 95534 ? 1 : 0;
        }
    }
}
