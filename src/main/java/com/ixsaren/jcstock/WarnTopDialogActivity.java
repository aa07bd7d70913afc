/*
 * Shows a short, full-width popup pinned to the top of the screen for one PushTradeMessage passed
 * as the "msg" extra, and finishes at once if that extra is missing. The text joins the time,
 * stock name, code and content. The popup closes itself after five seconds through a delayed
 * message to its Handler, or earlier on a mostly vertical fling detected from touches fed to a
 * GestureDetector. onDestroy drops any pending message so the timed close cannot run after
 * destruction.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.mymessage.PushTradeMessage;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;

public class WarnTopDialogActivity extends JCFragmentActivity {
    private GestureDetector gestureDetector;
    Vibrator vibrator;
    Ringtone ringtone;
    Uri ringtoneUri;

    /**
     * Handles only message what 0, which onCreate posts with a 5000 ms delay.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==0){
                finish();
            }
        };
    };

    private void closeDialog() {
        finish();
    }

    /**
     * Plays nothing when voice is disabled in AppSession. The notification ringtone Uri and the
     * Ringtone are looked up once and cached in fields. A call made while the ringtone is playing
     * stops it instead of restarting it, so calls alternate between play and stop. Any exception
     * is ignored.
     */
    private void playRingtone() {
        if (!AppSession.getInstance().isVoiceEnabled()) {
            return;
        }
        try {
            if (null == ringtoneUri) {
                ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION);
            }
            if (null != ringtoneUri && null == ringtone) {
                ringtone = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
            }
            if (null != ringtone) {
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

    @SuppressLint("MissingPermission")
    private void vibrateDevice() {
        if (!AppSession.getInstance().isVibrationEnabled()) {
            return;
        }
        // The vibrator service is fetched on each call, and a 100 ms vibration runs only if the
        // device reports a vibrator.
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(100);
        }
    }
    //修改状态栏颜色
    public void setLightStatusBar(Boolean bang) {
        // On API 21 and above, drawing of the status-bar background is turned on. bang true sets
        // the light-status-bar bit and false clears it, and all other visibility bits are kept.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            //dark font
            int vis = decorView.getSystemUiVisibility();
            if (bang) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(vis);
        };
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Gravity is changed here rather than in onCreate because updateViewLayout needs the decor
        // view already added to the window manager.
        Window window = getWindow();
        View decorView = window.getDecorView();
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        wlp.gravity = Gravity.TOP;//设置dialog显示的位置为顶部
        WindowManager wm = getWindowManager();
        wm.updateViewLayout(decorView, wlp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_warn_top_dialog);
        // Width fills the screen; the height is 96 passed through DensityUtils.dip2px.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 96.0F));
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        findViewById(R.id.content_view);
        PushTradeMessage msg = (PushTradeMessage) getIntent().getSerializableExtra("msg");
        if (msg == null) {
            finish();
            return;
        }
        tvContent.setText(msg.getTime() + "  " + msg.getStock_name() + " " + msg.getStock_code() + " " + msg.getContent());
        // Only skin id 95533 selects the light status bar; any other skin clears it.
        setLightStatusBar(AppSession.currentSkinId == 95533 ? true : false);
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                   float velocityY) {

                float x1 = e1.getX();
                float x2 = e2.getX();
                float y1 = e1.getY();
                float y2 = e2.getY();
                // A fling needs |velocityY| of at least 30 px/s and vertical travel at least as
                // large as horizontal travel. For example dx 10, dy 80 closes; dx 80, dy 10 does
                // not.
                if (Math.abs(velocityY) < 30) {
                    return false;
                }
                if (Math.abs(y1 - y2) < Math.abs(x1 - x2)) {
                    return false;
                }
                closeDialog();
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        });
        // Starts the auto-close timer: 5*1000 ms, then message what 0 calls finish.
        handler.sendEmptyMessageDelayed(0,5*1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing all callbacks and messages before clearing the field stops the delayed close
        // from calling finish on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        handler=null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the detector first; its result is ignored, and the default handling
        // decides the return value.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
