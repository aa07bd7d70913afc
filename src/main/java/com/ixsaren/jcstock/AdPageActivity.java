/*
 * Splash screen that shows the cached opening-screen advertisement and then moves on to
 * MainActivity. initViews fetches the ad from AdManager, takes its display time as the countdown
 * and shows the picture only if its file is already on disk, revealing the skip button half a
 * second later. onCreate starts countdownTask, which ticks once a second on the shared handler and
 * opens MainActivity when it reaches zero; onDestroy removes the task from that handler. Tapping
 * the picture routes by ad type and page code to a link or an in-app screen, while the skip button
 * goes straight to MainActivity.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.ads.BaseAdsInfo;
import com.ixsaren.jcstock.common.ActivityNavigator;
import com.ixsaren.jcstock.common.AdFileUtil;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

import java.io.File;

public class AdPageActivity extends JCFragmentActivity implements View.OnClickListener{

    private String TAG = "AdPageActivity";

    // 广告
    private BaseAdsInfo adInfo;

    private ImageView adImage;

    // 跳过广告控件
    private TextView skipTimeText;

    private LinearLayout skipLayout;

    /**
     * Seconds left on the countdown; it stays 3 when no ad is found and is otherwise replaced by
     * the ad's display time.
     */
    private int countdown = 3;

    /**
     * Drives countdownTask; the same handler must be used both to post the task and to remove it.
     */
    private Handler handler = new Handler();

    private void initViews(){

        skipLayout = (LinearLayout) findViewById(R.id.ll_skip_ad);
        skipLayout.setVisibility(View.GONE);
        skipLayout.setOnClickListener(this);

        skipTimeText = (TextView)findViewById(R.id.tv_skip_time);

        adImage = (ImageView)findViewById(R.id.iv_ad_pic);
        adImage.setOnClickListener(this);

        adInfo = AdManager.getInstance().getAd("openingScreen");
        // With no ad, the picture and skip button are never set up, but the countdown still runs
        // with its default, so the screen still ends at MainActivity.
        if( adInfo == null ){
            return;
        }

        countdown = adInfo.getDisplayTime();

        File file = AdFileUtil.getFile( AdPageActivity.this,
                AdFileUtil.getFileName(adInfo.getPicUrl()));
        // Only a file already saved through AdFileUtil is shown; nothing is downloaded here, and
        // without the file the skip button stays hidden.
        if( file.exists() ){

            Glide.with( AdPageActivity.this )
                    .load( Uri.fromFile ( file ) )
                    .apply( new RequestOptions().diskCacheStrategy( DiskCacheStrategy.DATA ) )
                    .into( adImage );

            new Handler().postDelayed(()->
                    showSkipButton(),
                    500);
        }
    }

    /**
     * 创建首页意图
     * @return 首页意图
     */
        private Intent createHomeIntent(Context context) {
        final Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Type "01" needs a non-empty href and type "02" a non-empty page. If either is missing, or
     * the type is "03" or any other value, the tap does nothing and the countdown carries on.
     */
    private void onAdClicked(){
        if( adInfo == null ){
            return;
        }
        if( adInfo.getType().equals("01")){
            // 外部链接
            if( adInfo.getHref() != null && ! adInfo.getHref().equals("")){
                openAdLink();
                // Finishing removes the splash, so backing out of the opened screen does not
                // return to it.
                finish();
            }
        } else if( adInfo.getType().equals("02")){
            // 应用内页
            String page = adInfo.getPage();
            String aid = adInfo.getAid();
            if( page != null && ! page.equals("")){
                dispatchAdAction( page, aid );
                finish();
            }
        } else if( adInfo.getType().equals("03")){
            // 不可点击广告
            return;
        }
    }

    /**
     * 显示跳过按钮
     */
    private void showSkipButton(){
        skipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 分发广告页面Action处理
     * @param page 页面ID
     * @param aid AID
     */
        private void dispatchAdAction( String page, String aid ){

        if( page.equals("1000")){
            ActivityNavigator.openStockViewFromCode(AdPageActivity.this, aid );
        } else if( page.equals("1001")){
            ActivityNavigator.openStockViewFromCode(AdPageActivity.this, aid );
        } else if( page.equals("1002")){
            ActivityNavigator.openAccountInfo( AdPageActivity.this, aid );
        } else if( page.equals("1003")){
            ActivityNavigator.openHotSector( AdPageActivity.this, aid );

        } else if( page.equals("1004")){
            ActivityNavigator.openHotSectorList( AdPageActivity.this );
        } else if( page.equals("1005")){
            ActivityNavigator.openIndexPrediction( AdPageActivity.this );
        } else if( page.equals("1007")){
            ActivityNavigator.openStockView( AdPageActivity.this, aid );
        } else if( page.equals("1009")){
            // 不做处理
        } else if( page.equals("1010")){
            ActivityNavigator.openNewSharesFromLink( AdPageActivity.this, aid );
        } else if( page.equals("1011")){
            ActivityNavigator.openBuyRepurchase( AdPageActivity.this, aid );
        } else if( page.equals("1012")){
            ActivityNavigator.openTradeAccountPms( AdPageActivity.this, aid );
        }
    }

    /**
     * 打开外部链接广告
     */
    private void openAdLink(){

        // An href containing miningopt opens GuessMarketActivity with the URL as an extra; any
        // other href opens NewsActivity with a NewsThumbnail carrying the URL.
        boolean flag = false;
        if( adInfo.getHref().contains("miningopt")){
            flag = true;
        }

        if(flag){
            // 我要押宝连接
            Intent intent = new Intent(this, GuessMarketActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", "url");
            intent.putExtra("url", adInfo.getHref());
            // MainActivity is launched first and the target on top of it, so backing out of the
            // target lands on MainActivity.
            Intent intents[] = new Intent[2];
            intents[0] = createHomeIntent(this);
            intents[1] = intent;
            startActivities(intents);
        } else {

            // 新闻广告连接
            Intent intent = new Intent(this, NewsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            NewsThumbnail thumbnail = new NewsThumbnail();
            thumbnail.setDetails_url(adInfo.getHref());
            thumbnail.setIsLoopHref(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsthumbnail", thumbnail);
            intent.putExtras(bundle);

            Intent intents[] = new Intent[2];
            intents[0] = createHomeIntent(this);
            intents[1] = intent;
            startActivities(intents);
        }
    }

    /**
     * The first tick runs at 500 ms and later ticks follow 1000 ms apart. With countdown 3, the
     * text shows 3s, 2s and 1s at about 0.5, 1.5 and 2.5 seconds, and MainActivity opens at about
     * 3.5 seconds.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if( countdown > 0 ){
                skipTimeText.setText( String.valueOf( countdown ) + "s");
                countdown --;
                handler.postDelayed( countdownTask, 1000);
            } else {
                startActivity( new Intent( AdPageActivity.this, MainActivity.class ) );
                finish();
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch ( v.getId() ){
            case R.id.ll_skip_ad:
                // Skipping ends the screen the same way the countdown does, by starting
                // MainActivity and finishing.
                startActivity( new Intent( AdPageActivity.this, MainActivity.class ) );
                finish();
                break;
            case R.id.iv_ad_pic:
                onAdClicked();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_page);
        initViews();
        handler.postDelayed( countdownTask, 500 );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the countdown from opening MainActivity after the screen
        // has been left through skip or an ad tap.
        handler.removeCallbacks( countdownTask );
    }
}
