/*
 * Runs the launch screen: it reads an optional deep-link action, then sends logged-out users to
 * the login boot page and shows logged-in users either an image ad, a muted full-screen video or
 * nothing before opening MainActivity. The image and video paths both run countdownTask through
 * the shared handler, and countdownSeconds is shared with them, so whichever step finishes first
 * (countdown, skip tap, video completion or ad tap) finishes this activity. onDestroy clears the
 * handler so no queued step fires later. startMillis ties the no-ad wait to GlobalState.startTime
 * and is refreshed on each window focus change.
 */
package com.ixsaren.jcstock;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.android.base.develop.DevelopBase;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ActivityNavigator;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.module.account.LoginBootPageActivity2;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.ui.login.bindphone.BindPhoneActivity;
import com.ixsaren.jcstock.view.FullScreenVideoView;

public class SplashActivity extends JCFragmentActivity implements View.OnClickListener {

    private ImageView adImage;
    private LinearLayout skipAdLayout;
    private TextView skipTimeText;

    /**
     * Counts down once per countdownTask run; showLaunchAd replaces it with the ad's display time,
     * and the video path uses whatever value it holds.
     */
    private int countdownSeconds = 3;  // 图片广告展示时长（秒）
    private Handler handler = new Handler();
    /**
     * Milliseconds between GlobalState.startTime and the last measurement; 0 means not measured
     * yet.
     */
    private long startMillis = 0;
    /**
     * Set only on the image-ad path and read again by showAdImage and onAdTapped.
     */
    private BaseAdsInfo adInfo;
    private FullScreenVideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);
        Uri uri = this.getIntent().getData();
        // Only the "goTradeHK" action is recognised; it sets the global account flag and page
        // index 1 before navigation starts.
        if (uri != null) {
            String action = uri.getQueryParameter("action");
            if (!TextUtils.isEmpty(action)) {
                if (TextUtils.equals(action, "goTradeHK")) {
                    GlobalState.isAccountBound = true;
                    GlobalState.pageIndex = 1;
                }
            }
        }
        trackingDisabled = false;
        JCStockApp.getInstance().sessionCounter = 1;
        initViews();
        // 第一次启动
        if ((Boolean) PreferenceUtils.getConfigValue(SplashActivity.this, "APP_FITST_START", true)) {
            EventReporter.reportClick(getTitleText(), "2");
            PreferenceUtils.putConfigValue(SplashActivity.this, "APP_FITST_START", false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the countdown and any delayed navigation so they cannot start activities after
        // this one is gone.
        handler.removeCallbacksAndMessages(null);
    }

    void initViews() {
        skipAdLayout = (LinearLayout) findViewById(R.id.ll_skip_ad);
        // Kept hidden until an image ad is shown; onClick uses this visibility to decide whether
        // an image tap opens the ad.
        skipAdLayout.setVisibility(View.GONE);
        skipAdLayout.setOnClickListener(this);
        skipTimeText = (TextView) findViewById(R.id.tv_skip_time);
        adImage = (ImageView) findViewById(R.id.iv_ad_pic);
        adImage.setOnClickListener(this);
        videoView = (FullScreenVideoView) findViewById(R.id.videoView);
        // The user load runs on its own thread and is not awaited; checkLoginAndNavigate below
        // reads the session straight away.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AppSession.getInstance().getCurrentUser();
            }
        }).start();
        checkLoginAndNavigate();

        DevelopBase.init(getApplicationContext());

    }

    public void checkLoginAndNavigate() {
        Log.e("==", AppSession.getInstance().isLoggedIn() + "  " + AppSession.getInstance().getLoginStatus());
        // Not logged in: go to the login boot page at once. Logged in: either start the ad flow
        // or, when needsPhoneBinding is true, open the same login boot page after a 1000 ms delay.
        if (!AppSession.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginBootPageActivity2.class));
            finish();
        } else {
            if (!needsPhoneBinding()) {
                showLaunchAd();
            } else {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent phoneBinding = new Intent(SplashActivity.this, LoginBootPageActivity2.class);
                        startActivity(phoneBinding);
                        finish();
                    }
                }, 1000);
            }
        }
    }

    /**
     * True only when a user is present, its type is not 6 and it has no mobile number; a null user
     * gives false.
     */
    private boolean needsPhoneBinding() {
        User thisUser = AppSession.getInstance().getUser();
        if(thisUser != null && thisUser.getUserType() != null && thisUser.getUserType() == 6) {
            return false;
        }
        return thisUser != null ? (thisUser.getMobilePhoneNumber() == null ? true : false) : false;
    }

    private void startBindPhone() {
        User user = AppSession.getInstance().getUser();
        Intent intent = new Intent(this, BindPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("name", user.getUserName());
        bundle.putInt("type", user.getUserType());
        bundle.putBoolean("strartMain", true);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * Picks one of three outcomes: a valid opening-screen ad is shown as an image after 100 ms;
     * otherwise the video plays if it was not shown in the last 24 hours, and its time is saved at
     * once; otherwise MainActivity opens after remainingSplashDelay.
     */
    private void showLaunchAd() {
        boolean recommendShowed = hasShownVideoToday();//判断今天是否已经展示过
        boolean canShowOpeningAd = AdManager.getInstance().isOpeningScreenAdValid();
        Logger.logError("AdHelper", "recommendShowed:" + recommendShowed + ";canShowOpeningAd:" + canShowOpeningAd);
        if (canShowOpeningAd) {
            adInfo = AdManager.getInstance().getAd("openingScreen");
            countdownSeconds = adInfo.getDisplayTime();
            handler.postDelayed(() -> showAdImage(), 100);//广告图片
        } else {
            if (!recommendShowed) {
                videoView.setOnCompletionListener(mp -> SplashActivity.this.onVideoFinished(mp));
                playOpeningVideo();//全屏视频
                AdManager.getInstance().saveAdTime("Key_Opening_Video");
            } else {
                // Clears anything already queued so only this delayed navigation stays pending.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> SplashActivity.this.goToMain(), remainingSplashDelay());//无广告
            }
        }
    }

    /**
     * This keeps the splash on screen for at least 2 seconds after GlobalState.startTime. For
     * example, 600 ms elapsed gives a 1400 ms wait, and 2500 ms elapsed gives 100 ms. The first
     * value computed is kept unless onWindowFocusChanged updates it.
     */
    long remainingSplashDelay() {
        if (startMillis == 0) {
            startMillis = System.currentTimeMillis() - GlobalState.startTime;
        }
        if(startMillis > 2000){
            return 100;
        }
        return 2000 - startMillis;
    }

    /**
     * Compares the saved video time with now; a time within 86,400,000 ms (24 hours) counts as
     * shown. For example, a video saved 10 hours ago returns true and skips the video.
     */
    boolean hasShownVideoToday() {
        long recommendTimestamp = AdManager.getInstance().getAdTime("Key_Opening_Video");
        Logger.logError("AdHelper", "hasShowVideo:" + recommendTimestamp);
        return System.currentTimeMillis() - recommendTimestamp <= 24 * 60 * 60 * 1000;
    }

    @TargetApi(17)
    private boolean isDestroyedCompat() {
        // Below API 17 isDestroyed is not available, so this returns false there.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && isDestroyed();
    }

    private void showAdImage() {
        // The image post is delayed 100 ms, so the activity may already be gone; loading into a
        // destroyed activity is avoided.
        if (isDestroyedCompat()) {
            return;
        }
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.DATA);//磁盘缓存策略
        options.placeholder(R.drawable.splash_mining_white);
        // Loads the file stored locally under the name derived from the ad's picture URL, with a
        // 500 ms cross-fade and the splash drawable as a placeholder.
        Glide.with(this).load(AdFileUtil.getLocalPath(this,AdFileUtil.getFileName(adInfo.getPicUrl()))).transition(DrawableTransitionOptions.withCrossFade(500)).apply(options).into(adImage);//渐变时间（毫秒）
        skipAdLayout.setVisibility(View.VISIBLE);
        // Starts the countdown at once, so the skip label shows the display time right away.
        handler.post(countdownTask);
        AdManager.getInstance().saveAdTime("openingScreen");
    }

    private void onVideoFinished(MediaPlayer mp) {
        goToMain();
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private boolean onVideoInfoChanged(MediaPlayer mp, int what, int extra) {
        // Info code 3 is MediaPlayer's first rendered video frame; only then is the background
        // made transparent and the countdown started, with the skip button kept hidden.
        if (what == 3) { // Video is visible
            videoView.setBackgroundColor(getResources().getColor(R.color.transparency));
            skipAdLayout.setVisibility(View.GONE);
            handler.post(countdownTask);
        }
        // Returning true marks every info event as handled.
        return true;
    }

    private void onVideoPrepared(MediaPlayer mp) {
        // Playback is silent at both channel volumes.
        mp.setVolume(0f, 0f);
        mp.setOnInfoListener((mp1, what, extra) -> SplashActivity.this.onVideoInfoChanged(mp1, what, extra));
        mp.start();
    }

    /**
     * With countdownSeconds 3 it shows "3s", "2s" and "1s" one second apart and opens MainActivity
     * on the fourth run, three seconds after it starts. A value of 0 or less opens MainActivity on
     * the first run.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds > 0) {
                skipTimeText.setText(countdownSeconds + "s");
                countdownSeconds--;
                handler.postDelayed(countdownTask, 1000); // 每秒执行一次
            } else {
                // 倒计时结束后执行跳转逻辑
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Skip and video taps only navigate when logged in; otherwise they do nothing.
        if (id == R.id.ll_skip_ad) {
            if (AppSession.getInstance().isLoggedIn()) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else if (id == R.id.iv_ad_pic) {
            // The skip layout is visible only after showAdImage, so image taps are ignored until
            // an image ad is showing.
            if (skipAdLayout != null && skipAdLayout.getVisibility() == View.VISIBLE) {
                onAdTapped();
            }
        } else if (id == R.id.videoView) {
            // 用户点击视频时跳转
            if (AppSession.getInstance().isLoggedIn()) {
                videoView.stopPlayback();
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Type "01" opens the ad's link when its href is not empty, and type "02" routes by page code
     * with the ad id as parameter; each finishes this activity only when it navigated.
     */
    private void onAdTapped() {
        boolean loged = AppSession.getInstance().isLoggedIn();
        if (loged) {
            if (adInfo.getType().equals("01")) {
                if (adInfo.getHref() != null && !adInfo.getHref().equals("")) {
                    openAdTarget();
                    finish();
                }
            } else if (adInfo.getType().equals("02")) {
                String page = adInfo.getPage();
                String param = adInfo.getAid();
                if (page != null && !page.equals("")) {
                    PageRouter.dispatchPageCode(this, page, param);
                    finish();
                }
            } else if (adInfo.getType().equals("03")) {

            }
        }
    }

    private Intent createMainIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is set on the base intent of the two-activity stack started in openAdTarget.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Both branches start MainActivity and the target together, so MainActivity sits under the
     * target and back leads to it. Links containing "miningopt" open GuessMarketActivity as a URL
     * page; any other link opens NewsActivity with a NewsThumbnail that holds only the link.
     */
    private void openAdTarget() {
        if(adInfo.getHref().contains("miningopt")){
            Intent intent = new Intent(this, GuessMarketActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "url");
            intent.putExtra("url",adInfo.getHref());
            this.startActivities(new Intent[]{createMainIntent(this), intent});
        } else {
            Intent intent = new Intent(this, NewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            NewsThumbnail news = new NewsThumbnail();
            news.setDetails_url(adInfo.getHref());
            news.setIsLoopHref(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsthumbnail", news);
            intent.putExtras(bundle);
            this.startActivities(new Intent[]{createMainIntent(this), intent});
        }
    }

    private void handleAdAction(String type, String code) {
        if (type.equals("1000") || type.equals("1001")) {
            ActivityNavigator.openStockViewFromCode(this, code);
        } else if (type.equals("1002")) {
            ActivityNavigator.openAccountInfo(this, code);
        } else if (type.equals("1003")) {
            ActivityNavigator.openHotSector(this, code);
        } else if (type.equals("1004")) {
            ActivityNavigator.openHotSectorList(this);
        } else if (type.equals("1005")) {
            ActivityNavigator.openIndexPrediction(this);
        } else if (type.equals("1007")) {
            ActivityNavigator.openStockView(this, code);
        } else if (type.equals("1009")) {
            // 不处理
        } else if (type.equals("1010")) {
            ActivityNavigator.openNewSharesFromLink(this, code);
        } else if (type.equals("1011")) {
            ActivityNavigator.openBuyRepurchase(this, code);
        } else if (type.equals("1012")) {
            ActivityNavigator.openTradeAccountPms(this, code);
        } else if (type.equals("1026")) {
            ActivityNavigator.openNewStockPurchase(this);
        } else if (type.equals("1027")) {
            ActivityNavigator.openUsNewStockPurchase(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-measures on every focus change, so a later remainingSplashDelay call counts from the
        // latest focus time instead of the first measurement.
        startMillis = System.currentTimeMillis() - GlobalState.startTime;
    }


    void playOpeningVideo() {
        // A translucent status bar lets the video draw under it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        adImage.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        // Playback actually starts in onVideoPrepared, which also mutes it and installs the info
        // listener that starts the countdown.
        videoView.setOnPreparedListener(mp -> SplashActivity.this.onVideoPrepared(mp));
        String uriPath = ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                getPackageName() + "/2131689486";
        Uri uri = Uri.parse(uriPath);

        // On API 26 and above AUDIOFOCUS_NONE makes the video view play without requesting audio
        // focus, so other audio keeps playing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE);
        }
        videoView.setVideoURI(uri);
        videoView.start();
        // Tapping the video stops it and opens MainActivity through onClick.
        videoView.setOnClickListener(this);
    }
}
