/*
 * Button that records audio while held: a press shows a lazily built dialog and starts the
 * injected AudioRecorder, and a background thread polls the amplitude every 100 ms. Each reading
 * is posted to a Handler that swaps the wave icon, and release stops recording. Sliding the finger
 * up far enough marks the take as cancelled, so release discards it. Takes under one second are
 * also discarded, with a toast. The state, cancelled, volume and recordDuration fields are shared
 * between the UI-thread touch handler and the polling thread.
 */
package com.ixsaren.jcstock.audio;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.R;

/**
 * 自定义RecordButton
 *
 */
public class RecordButton extends Button {

    private static final int STATE_IDLE = 0; // normal
    private static final int STATE_RECORDING = 1; // record
    /**
     * Equals STATE_RECORDING (1); it is only passed to showRecordDialog to pick the cancel texts
     * and is never stored in state.
     */
    private static final int STATE_CANCELING = STATE_RECORDING; // cancel

    private int state = STATE_IDLE;
    private float startY;
    /**
     * Seconds counted by the polling thread in 0.1 steps, one per 100 ms sleep, and reset to 0
     * each time that thread starts.
     */
    private float recordDuration = 0; // record duration
    private double volume = 0; //Amplitude
    /**
     * While true, the polling thread skips getAmplitude and icon updates but keeps counting
     * duration, and release discards the take.
     */
    private boolean cancelled = false;

    private Context context;
    private Dialog recordDialog;
    private TextView dialogText;
    private ImageView dialogImage;

    private AudioRecorder audioRecorder; // Recorder Interface
    private RecordListener recordListener; // Callback when record finished
    private Thread recordThread; // Record thread

    /**
     * The loop ends once state leaves STATE_RECORDING, which release sets before interrupting; the
     * interrupt only cuts a sleep short, and the caught InterruptedException lets the loop
     * re-check state and stop.
     */
    private Runnable volumeRunnable = new Runnable() {

        @Override
        public void run() {
            recordDuration = 0;
            while (state == STATE_RECORDING) {
                try {
                    Thread.sleep(100); // 10 times per second
                    // Duration grows by tick count rather than wall-clock time; for example nine
                    // ticks give about 0.9, which release treats as too short.
                    recordDuration += 0.1;
                    if (!cancelled) {
                        volume = audioRecorder.getAmplitude();
                        // Only a message is sent from here because views must be changed on the
                        // Handler's thread, not on this background thread.
                        uiHandler.sendEmptyMessage(1);
                    }
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Built with no Looper argument, so it is bound to the thread that constructs the button and
     * runs updateVolumeIcon there.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            updateVolumeIcon();
        }
    };

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContext(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public RecordButton(Context context) {
        super(context);
        setContext(context);
    }

    private void startRecordThread() {
        recordThread = new Thread(volumeRunnable);
        recordThread.start();
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * Below 4000 gives soundwave1, 4000 up to but not including 8000 gives soundwave2, 8000 or
     * more gives soundwave3; for example 5000 shows soundwave2. dialogImage exists because
     * showRecordDialog runs on press before the thread starts.
     */
    private void updateVolumeIcon() {

        if (volume < 4000) {
            dialogImage.setImageResource(R.drawable.soundwave1);
        } else if (volume >= 4000 && volume < 8000) {
            dialogImage.setImageResource(R.drawable.soundwave2);
        } else {
            dialogImage.setImageResource(R.drawable.soundwave3);
        }
    }

    /**
     * Builds the dialog on first call and reuses it after; every call resets the icon to
     * soundwave1 and sets both the dialog tip and the button text.
     */
    private void showRecordDialog(int state) {
        if (recordDialog == null) {
            recordDialog = new Dialog(context, R.style.dialogRecord);
            recordDialog.setContentView(R.layout.dialog_record);
            dialogImage = (ImageView) recordDialog.findViewById(R.id.record_dialog_img);
            dialogText = (TextView) recordDialog.findViewById(R.id.record_dialog_txt);
        }

        switch (state) {
            case STATE_CANCELING:
                dialogImage.setImageResource(R.drawable.soundwave1);
                dialogText.setText(context.getString(R.string.str_release_cancel_tip));
                setText(context.getString(R.string.str_release_cancel));
                break;
            default:
                dialogImage.setImageResource(R.drawable.soundwave1);
                dialogText.setText(context.getString(R.string.str_swipe_cancel));
                setText(context.getString(R.string.str_release_finish));
                break;
        }

        dialogText.setTextSize(14);
        recordDialog.show();
    }

    private void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (state != STATE_RECORDING) {
                    showRecordDialog(STATE_IDLE);
                    startY = event.getY();

                    // When start record, invoke prepare of audio recorder
                    if (audioRecorder != null) {
                        audioRecorder.prepare();
                        // State is set before start and the thread launch so the loop sees
                        // STATE_RECORDING on its first check; without a recorder the dialog still
                        // shows but state stays idle and release does nothing.
                        state = STATE_RECORDING;
                        audioRecorder.start();
                        startRecordThread();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                // Y grows downward, so startY minus currentY is the upward travel: over 50
                // cancels, under 20 restores, 20 to 50 keeps the previous choice. From startY 300,
                // currentY 240 gives 60 and cancels, 285 gives 15 and restores, 270 gives 30 and
                // changes nothing.
                if (startY - currentY > 50) {
                    cancelled = true;
                    showRecordDialog(STATE_CANCELING);
                }
                if (startY - currentY < 20) {
                    cancelled = false;
                    showRecordDialog(STATE_IDLE);
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (state == STATE_RECORDING) {
                    state = STATE_IDLE;
                    if (recordDialog.isShowing()) {
                        recordDialog.dismiss();
                    }

                    // Recording stops before the outcome is chosen; a discarded take goes to
                    // cancel, a kept one reaches the listener as its file path.
                    audioRecorder.stop();
                    recordThread.interrupt();
                    volume = 0;

                    if (cancelled) { // cancel record
                        audioRecorder.cancel();
                    } else if (recordDuration < 1.0f) { // record time too short
                        showToast(context.getString(R.string.str_time_tooshort));
                        audioRecorder.cancel();
                    } else {
                        if (recordListener != null) {
                            recordListener.onRecordFinished(audioRecorder.getFilePath(), recordDuration);
                        }
                    }
                    // Cleared here because ACTION_DOWN does not reset it.
                    cancelled = false;
                    setText(context.getString(R.string.str_speak));
                }
                break;
            default:
                break;
        }
        // Consuming every event, ACTION_DOWN included, is what lets this view receive the later
        // MOVE and UP events of the same gesture.
        return true;
    }

    public void setAudioRecord(AudioRecorder audioRecorder) {
        this.audioRecorder = audioRecorder;
    }

    public void setRecordListener(RecordListener audioFinishRecorderListener) {
        this.recordListener = audioFinishRecorderListener;
    }

    /**
     * audioTime receives the tick-counted recordDuration, which is at least 1.0 whenever this is
     * called.
     */
    public interface RecordListener {
        /**
         * 回调函数，当用户录制完毕之后调用
         *
         * @param filePath     监听录音文件对应的路径
         * @param audioTime 录制音频长度
         */
        void onRecordFinished(String filePath, float audioTime);
    }
}
