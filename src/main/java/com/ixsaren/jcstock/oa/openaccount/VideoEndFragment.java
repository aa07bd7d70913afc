/*
 * Shows the outcome of the video verification step. Once the view exists it asks
 * OpenAccountService for the certification result of the cached user name, and a code-217 message
 * then switches the image, text and button label between success and failure. The passed flag set
 * there decides what the OK button does: success pops the back stack, and failure pops twice and
 * puts a fresh VideoPrepareFragment in fl_fragment. The activity kept from onAttach must be an
 * OAProgressActivity, since onResume and onHiddenChanged cast it to register this page.
 */
package com.ixsaren.jcstock.oa.openaccount;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.CertiResult;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.busi.service.OpenAccountService;
import com.ixsaren.jcstock.oa.LogHelper;

import com.ixsaren.jcstock.R;

/**
 * Des: 视频见证结果页
 */
public class VideoEndFragment extends BaseOpenAccountFragment {

    private Activity activity = null;
    ImageView endImage;
    TextView endText;

    Button okButton;
    /**
     * Stays false until a result with status "10" arrives, so a tap on OK before any result, or
     * after a null result, takes the failure route.
     */
    boolean passed = false;

    private void initViews() {
        this.endImage = this.getView().findViewById(R.id.iv_end);
        this.endText = this.getView().findViewById(R.id.tv_end);
        this.okButton = this.getView().findViewById(R.id.btn_ok);
        this.okButton.setOnClickListener(this);
        this.initHotline();
        VerifyCode code = new VerifyCode();
        code.setPhoneNumber(AppGlobals.cachedUserName);
        // This fragment is passed as the callback, and onMessage acts only on messages with code
        // 217, which it reads as a CertiResult.
        OpenAccountService.getInstance(this.activity).queryCertiResult(code, this);
    }

    private void showResult(CertiResult certiResult) {
        if (certiResult != null) {
            // Only the exact status string "10" counts as passed; any other value, null included,
            // shows the failure image and the back-step label.
            if ("10".equals(certiResult.getCurrentStatus())) {
                this.passed = true;
                this.endImage.setImageResource(R.drawable.success);
                this.endText.setText(this.activity.getString(R.string.str_openaccount_video_success));
                this.okButton.setText(this.activity.getString(R.string.str_next_step));
            } else {
                this.passed = false;
                this.endImage.setImageResource(R.drawable.failure);
                this.endText.setText(this.activity.getString(R.string.str_openaccount_video_fail));
                this.okButton.setText(this.activity.getString(R.string.str_last_step));
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean setVisible) {
        super.onHiddenChanged(setVisible);
        // Android passes true when the fragment is hidden, so this branch runs when the page is
        // shown again, for example after a fragment added over it is popped.
        if (!setVisible) {
            ((OAProgressActivity) this.activity).setCurrentFragment(this);
        }
    }

    @Override
    public void onMessage(TMessage tMessage) {
        if (tMessage.what == 217) {
            this.showResult((CertiResult) tMessage.obj);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((OAProgressActivity) this.activity).setCurrentFragment(this);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.initViews();
        this.setTitle(this.activity.getString(R.string.str_openaccount_title_videocheck));
    }

    @Override
    public String getPageName() {
        return this.getStringSafe(R.string.log_video_end);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            LogHelper.logEvent(this.activity, this.getStringSafe(R.string.log_next));
            if (this.passed) {
                // getBackStackEntryCount() is read again on every pass while popBackStack() runs in the body, so the count is
                // not fixed when the loop starts.
                for (int i = 0; i < this.getFragmentManager().getBackStackEntryCount(); ++i) {
                    // popBackStack() only queues the pop, so the count does not drop inside the
                    // loop and one pop is queued per back stack entry.
                    this.getFragmentManager().popBackStack();
                }
            } else {
                // On failure, popBackStack() is called twice, then this page is swapped for a new
                // VideoPrepareFragment.
                this.getFragmentManager().popBackStack();
                this.getFragmentManager().popBackStack();
                FragmentTransaction fragmentTransaction = this.getFragmentManager().beginTransaction();
                VideoPrepareFragment fragment = new VideoPrepareFragment();
                // This transaction is not added to the back stack, so popping does not bring this
                // result page back.
                fragmentTransaction.remove(this).add(R.id.fl_fragment, fragment);
                fragmentTransaction.commit();
            }
        } else {
            super.onClick(view);
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_openaccount_video_end, container, false);
    }
}
