/*
 * Shows a short-lived warning banner pinned to the top of the screen, full width and 80 dp tall.
 * An optional "tips" extra replaces the message and hides the icon. The banner closes itself after
 * five seconds through a delayed handler message, or sooner on a mostly vertical fling. It also
 * plays the default notification sound when it opens.
 */
package com.ixsaren.jcstock;

import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;

public class NetWorkWarnTopActivity extends JCFragmentActivity{
    private GestureDetector gestureDetector;
    private Ringtone ringtone;
    private Uri ringtoneUri;


    /**
     * Resolves the default notification URI and ringtone once and keeps both in fields. A call
     * while the sound is playing stops it instead of restarting it, and any exception is ignored
     * so the banner still shows.
     */
    private void playAlertRingtone() {

        try {
            if (ringtoneUri == null) {
                ringtoneUri = RingtoneManager
                        .getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION);
            }
            if (ringtoneUri != null) {
                if (ringtone == null)
                    ringtone = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
            }
            if (ringtone != null) {
                if (ringtone.isPlaying()) {
                    ringtone.stop();
                } else {
                    ringtone.setStreamType(AudioManager.STREAM_NOTIFICATION);
                    ringtone.play();
                }
            }
        } catch (Exception e) {
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_warn_network);
        // Only the size is set here; the top gravity is applied in onAttachedToWindow, once the
        // decor view has window layout params.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(NetWorkWarnTopActivity.this, 80));
        String tips = getIntent().getStringExtra("tips");
        if (tips!=null){
            ((TextView)findViewById(R.id.tv_error_tips)).setText(tips);
            ((ImageView)findViewById(R.id.iv_icon)).setVisibility(View.GONE);
        }
        // The status bar is made light only when the current skin id equals the value compared
        // here.
        setLightStatusBar(AppSession.currentSkinId == 95533);

        gestureDetector = new GestureDetector(NetWorkWarnTopActivity.this,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent e1,
                                           MotionEvent e2, float velocityX,
                                           float velocityY) {

                        // Distances are start minus end. A fling closes the banner when the
                        // vertical distance is at least the horizontal one: dx 10 with dy 80
                        // closes, while dx 80 with dy 10 returns false.
                        float x = e1.getX() - e2.getX();
                        float y = e1.getY() - e2.getY();
                        if (Math.abs(y) < Math.abs(x)) {
                            return false;
                        } else {
                            closeSelf();


                        }
                        return super.onFling(e1, e2, velocityX,
                                velocityY);
                    }
                });
        // Message 0 is what handleMessage treats as the automatic close, 5000 ms from now.
        handler.sendEmptyMessageDelayed(0, 5000);
        playAlertRingtone();
    }

    private void closeSelf() {
        finish();
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                closeSelf();
            }
        }
    };

    public void setLightStatusBar(Boolean isLight) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            //设置Window为可以添加背景的
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (isLight) {
                window.setStatusBarColor(NetWorkWarnTopActivity.this.getResources().getColor(R.color.cor_public_rise));
            } else {
                window.setStatusBarColor(NetWorkWarnTopActivity.this.getResources().getColor(R.color.cor_public_rise));
            }
            View decorView = window.getDecorView();
            int vis = decorView.getSystemUiVisibility();
            // The light flag is added or cleared on the decor view so that the status bar icons
            // contrast with the background.
            if (isLight) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view = getWindow().getDecorView();
        // The decor view's layout params exist only once it is attached; updating them through the
        // window manager moves the window to the top.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) view.getLayoutParams();
        lp.gravity = Gravity.TOP;
        WindowManager wm = getWindowManager();
        wm.updateViewLayout(view, lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending close message so that handleMessage does not call finish after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        handler=null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector first so that flings are seen, and is still
        // passed on to the default handling.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

}
