/*
 * Runs the video verification queue page. After the view exists it stores the cached user name in
 * the shared VideoEnqueue object and asks OpenAccountService to enqueue with the stored picture
 * path. A code-1238 success that has a queue length shows the count and starts pollRunnable, which
 * queries the queue status every five seconds, and code-1239 replies refresh the count. A failed
 * enqueue or poll, the close dialog, the back dialog and onDestroyView all clear the handler so
 * the loop stops. The dialog paths also send a leave-queue request with the same VideoEnqueue.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoWangyiAccountParam;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.oa.LogHelper;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import com.ixsaren.jcstock.R;

/**
 * Des: 视频排队页
 */
public class VideoWaitFragment extends BaseOpenAccountFragment {

    TextView waitQueueText;


    BubbleLayout bubbleLayout;

    TextView tipsText;

    LinearLayout footer;

    Button okButton;

    private boolean polling;

    private void initViews() {
        this.waitQueueText = getView().findViewById(R.id.tv_waitqueue);

        this.bubbleLayout = getView().findViewById(R.id.bubblelayout);
        bubbleLayout.setStrokeColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_layout_divide)));
        bubbleLayout.setBubbleColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));

        this.tipsText = getView().findViewById(R.id.tv_tips);
        this.footer = getView().findViewById(R.id.v_footer);
        this.okButton = getView().findViewById(R.id.btn_ok);
        this.okButton.setOnClickListener(this);
        okButton.setText(activity.getString(R.string.str_next_step));
        // INVISIBLE keeps the button's space. Its click does nothing.
        this.okButton.setVisibility(View.INVISIBLE);
        this.initHotline();
    }


    public Activity activity = null;
    /**
     * Shared by pollRunnable and every stop path; removeCallbacksAndMessages(null) on it is what
     * ends the polling loop.
     */
    Handler handler = new Handler();
    /**
     * Set only by the two leave dialogs and read by stopPolling.
     */
    private boolean cancelled;
    private String phoneNumber;
    /**
     * One object serves the whole page. The phone number is set in onActivityCreated, and every poll and leave
     * request sends this same object.
     */
    VideoEnqueue enqueue = new VideoEnqueue();

    // 每 5 秒轮询一次排队状态
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            OpenAccountService.getInstance(VideoWaitFragment.this.activity).queryQueueStatus(VideoWaitFragment.this, VideoWaitFragment.this.enqueue);
            // The next query is scheduled before any reply arrives, so polling goes on every 5000
            // ms whatever the replies are, until the handler is cleared. For example, a post at 0
            // s queries at 0, 5, 10 s and so on.
            VideoWaitFragment.this.handler.postDelayed(VideoWaitFragment.this.pollRunnable, 5000L);
        }
    };

    private void handleAccountParam(VideoWangyiAccountParam param) {
        // A null parameter, including the one passed on a code-1247 error, opens the connection
        // error dialog.
        if (param == null) {
            this.showConnectError();
        } else {
            param.getName();
            param.getToken();
        }
    }

    private void requestEnqueue() {
        // onSuccess and handleErrorMessage both route code 1238 to handleEnqueueResult, the error
        // side passing null.
        OpenAccountService.getInstance(activity).enqueueVideo(this, AppGlobals.picturePath);
    }

    private void handleEnqueueResult(VideoEnqueue result) {
        // A reply without a user length counts as a failure, the same as the null passed on a
        // code-1238 error.
        if (result != null && result.getUserLen() != null) {
            this.showQueueCount(result);
            // post runs the first poll without the five-second delay.
            this.handler.post(this.pollRunnable);
        } else {
            this.showToast("添加排队失败");
            this.showConnectError();
            // Clears any poll already scheduled before the error dialog is acted on.
            this.handler.removeCallbacksAndMessages(null);
        }

    }

    private void resetQueue() {
    }


    private void showQueueCount(VideoEnqueue result) {
        if (result != null && result.getUserLen() != null) {
            int userLen = result.getUserLen();
            // A zero or negative length shows the no-one-waiting text instead of the count.
            if (userLen > 0) {
                String format = activity.getString(R.string.str_openaccount_video_waitqueue);
                Object[] args = new Object[1];
                args[0] = userLen;
                String text = String.format(format, args);
                SpannableString spannable = new SpannableString(text);

                // 数字高亮
                for (int index = 0; index < text.length(); ++index) {
                    // Each digit in the formatted text, including any the format string itself
                    // contains, gets its own span, so a count of 12 colours both characters. Flag
                    // 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                    if (Character.isDigit(text.charAt(index))) {
                        spannable.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.cor_public_rise)), index, index + 1, 33);
                    }
                }

                this.waitQueueText.setText(spannable);
            } else {
                this.waitQueueText.setText(activity.getString(R.string.str_openaccount_video_waitqueue_noperson));
            }
        }

    }

    private void showConnectError() {
        ConfirmDialog2 dialog = new ConfirmDialog2(this.activity);
        dialog.setTitle("提示");
        dialog.setMessage("连接失败，请稍后再试");
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops polling first so no query follows the leave request, then pops the back
                // stack.
                VideoWaitFragment.this.handler.removeCallbacksAndMessages(null);
                OpenAccountService.getInstance(VideoWaitFragment.this.activity).leaveVideoQueue(VideoWaitFragment.this, VideoWaitFragment.this.enqueue);
                VideoWaitFragment.this.getFragmentManager().popBackStack();
                dialog.dismiss();
            }
        });
    }

    private void showToast(String text) {
        Toast.makeText(this.activity, text, Toast.LENGTH_SHORT).show();
    }


    @Override
    public String getPageName() {
        return "开户-视频见证";
    }

    @Override
    public void onHiddenChanged(boolean setVisible) {
        super.onHiddenChanged(setVisible);
        if (!setVisible) {
            ((OAProgressActivity) this.activity).setCurrentFragment(this);
        }
    }


    @Override
    public void onSuccess(TMessage tMessage) {
        // All messages are dropped while isDetached() is true.
        if (this.isDetached()) {
            return ;
        }
        switch (tMessage.what) {
            // Only these three codes are handled, and a 1239 reply only refreshes the text without
            // touching the loop.
            case 1247:
                this.handleAccountParam((VideoWangyiAccountParam) tMessage.obj);
                break;
            case 1239:
                this.showQueueCount((VideoEnqueue) tMessage.obj);
                break;
            case 1238:
                this.handleEnqueueResult((VideoEnqueue) tMessage.obj);
        }
    }

    @Override
    void showExitDialog() {
        ConfirmDialog2 dialog;
        dialog = new ConfirmDialog2(VideoWaitFragment.this.activity);
        dialog.setTitle(this.getString(R.string.str_oa_exit_title));
        dialog.setMessage(this.getString(R.string.str_oa_exit_content));
        dialog.setPositiveButton(this.getString(R.string.str_oa_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the page as cancelled, which lets stopPolling clear the handler again when
                // onDestroyView runs.
                VideoWaitFragment.this.cancelled = true;
                VideoWaitFragment.this.handler.removeCallbacksAndMessages(null);
                OpenAccountService.getInstance(VideoWaitFragment.this.activity).leaveVideoQueue(VideoWaitFragment.this, VideoWaitFragment.this.enqueue);
                // Finishing the hosting activity ends the whole flow rather than returning to the
                // previous page.
                VideoWaitFragment.this.getActivity().finish();
            }
        });
        dialog.setNegativeButton(this.getString(R.string.str_oa_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity) activity).setCurrentFragment(this);
    }

    /**
     * Acts only after a leave dialog set cancelled and while isDetached() is false. It then resets
     * cancelled and drops pending callbacks.
     */
    public void stopPolling() {
        if (!this.cancelled) {
            return;
        }
        if (this.isDetached()) {
            return;
        }
        this.cancelled = false;
        this.handler.removeCallbacksAndMessages(null);
    }

    public void confirmLeaveQueue() {
        ConfirmDialog2 dialog;
        dialog = new ConfirmDialog2(activity);
        dialog.setTitle(this.getString(R.string.str_makesure));
        dialog.setMessage(this.getString(R.string.str_exit_video_queue_tips));
        dialog.setPositiveButton(this.getString(R.string.str_oa_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike showExitDialog, confirming here only pops the back stack, so the activity
                // stays open.
                VideoWaitFragment.this.cancelled = true;
                VideoWaitFragment.this.handler.removeCallbacksAndMessages(null);
                OpenAccountService.getInstance(VideoWaitFragment.this.activity).leaveVideoQueue(VideoWaitFragment.this, VideoWaitFragment.this.enqueue);
                VideoWaitFragment.this.getFragmentManager().popBackStack();
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(this.getString(R.string.str_oa_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initViews();
        // Set before any poll can start, because polls begin only after the enqueue reply and send
        // this same object.
        this.phoneNumber = AppGlobals.cachedUserName;
        this.enqueue.setPhoneNumber(this.phoneNumber);
        this.requestEnqueue();
        this.setTitle(this.activity.getString(R.string.str_openaccount_title_videocheck));
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        switch (tMessage.what) {
            case 1239:
                // A failed status query stops the five-second loop before showing the error
                // dialog, so no further queries run while the dialog is up.
                this.handler.removeCallbacksAndMessages(null);
                this.showConnectError();
                break;
            case 1238:
                this.handleEnqueueResult((VideoEnqueue) null);
                break;
            case 1247:
                this.handleAccountParam((VideoWangyiAccountParam) null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 787) {
            FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
            OpenAccountConfirmFragment fragment = new OpenAccountConfirmFragment();
            // replace removes the fragments in fl_fragment, and commitAllowingStateLoss avoids the
            // exception commit() throws once the activity state has been saved, which can be the
            // case while a result is delivered.
            fragmentTransaction.replace(R.id.fl_fragment, fragment);
            fragmentTransaction.addToBackStack((String) null);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_ok) {
        } else if (id == R.id.tv_close) {
            LogHelper.logEvent(this.activity, this.getPageName(), null, this.getStringSafe(R.string.log_close));
            this.showExitDialog();
        } else if (id == R.id.ib_back) {
            LogHelper.logEvent(this.activity, this.getPageName(), null, this.getStringSafe(R.string.log_back));
            this.confirmLeaveQueue();
        } else {
            super.onClick(view);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_openaccount_video_wait, container, false);
    }

    @Override
    public void onDestroyView() {
        this.stopPolling();
        // Runs after stopPolling whether or not cancelled was set, so the poll loop ends with the
        // view in every case.
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
