/*
 * Hosts the signing pad, sized from the screen metrics minus the status bar and a further 45 dp,
 * then turned a quarter turn. Clear empties the pad. Save, if the pad has strokes, stores the
 * signature bitmap in AppGlobals.pendingBitmap and replaces this page with
 * SignatureConfirmFragment on the back stack; it forwards the agreement arguments when the
 * activity's upgradeAccount flag is false. The pad's empty-state listener keeps the save button's
 * look and the tip text in step with whether anything is drawn.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.sign.SignatureView;

public class SignatureDrawFragment extends JCBaseFragment {
    /**
     * Package-private views bound in setupSignatureView; saveButton is null-checked in the
     * listener.
     */
    SignatureView signatureView;
    TextView signTipsView;
    Button clearButton;
    Button saveButton;
    private Activity activity = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_signature, container, false);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.setupHeader();
        this.setupSignatureView();
    }

    private void setupHeader() {
        TextView textView = getView().findViewById(R.id.activity_title);
        textView.setText(this.getString(R.string.str_sign_confirm));
        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.tv_close).setOnClickListener(this);
        getView().findViewById(R.id.tv_statement).setVisibility(View.GONE);
    }

    private void setupSignatureView() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // On a 1080 by 2340 pixel screen with density 3 and a 72 px status bar, this gives 2340 -
        // 135 - 72 = 2133.
        int screenHeight = (int) (dm.heightPixels - 45 * dm.density - getStatusBarHeight());
        // rotate the content by 90 degrees so the signing area is laid out in landscape
        LinearLayout contentView = getView().findViewById(R.id.contentView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        // Width and height are swapped for the quarter turn. In the example the view is laid out
        // 2133 wide and 1080 tall, and after rotation it covers 1080 by 2133 on screen.
        params.height = screenWidth;
        params.width = screenHeight;
        contentView.setRotation(90);
        // Rotation turns about the view's centre by default, so the view is shifted to put that
        // centre where the swapped box's centre belongs. With integer division, Y becomes (2133 -
        // 1080) / 2 = 526 and X becomes (1080 - 2133) / 2 = -526.
        contentView.setY((screenHeight - screenWidth) / 2);
        contentView.setX((screenWidth - screenHeight) / 2);
        contentView.setLayoutParams(params);

        clearButton = getView().findViewById(R.id.sign_clear);
        clearButton.setOnClickListener(this);
        saveButton = getView().findViewById(R.id.sign_save);
        saveButton.setOnClickListener(this);
        signatureView = (SignatureView) getView().findViewById(R.id.signview);
        // An empty pad greys the save button and shows the tip; a non-empty pad uses the active
        // background and hides the tip. The listener reads signTipsView, which is assigned below,
        // so it relies on not being called before that assignment.
        signatureView.setEmptyListener(new SignatureView.EmptyStateListener() {
            @Override
            public void onEmptyChanged(boolean isEmpty) {
                if (isEmpty) {
                    if (saveButton != null) {
                        saveButton.setBackgroundResource(R.drawable.btn_no_login_grey);
                        signTipsView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (saveButton != null) {
                        saveButton.setBackgroundResource(R.drawable.jcdialog_btn_ok);
                        signTipsView.setVisibility(View.GONE);
                    }
                }
            }
        });
        signTipsView = getView().findViewById(R.id.tv_sign_tips);
        // The tip starts visible, matching a pad with no strokes.
        signTipsView.setVisibility(View.VISIBLE);
    }

    private int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform dimension by name. If it is not found, the id is 0 and the height
        // counts as 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String eventLabel = "";
        int id = v.getId();
        if (id == R.id.sign_clear) {
            eventLabel = "重写";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            signatureView.clear();
        } else if (id == R.id.sign_save) {
            eventLabel = "确认";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            // On an empty pad nothing happens beyond the event report, so no empty signature is
            // handed on.
            if (!signatureView.isEmpty()) {
                // The confirm page reads this global both to display it and to upload it.
                AppGlobals.pendingBitmap = Bitmap.createBitmap(signatureView.getSignBitmap());
                final FragmentTransaction transaction = getFragmentManager().beginTransaction();
                final Fragment fragment = new SignatureConfirmFragment();
                // SignatureConfirmFragment reads these keys only in its matching upgradeAccount
                // false branch, so when the flag is true no arguments are passed.
                if (!((UpgradeAccountActivity) activity).upgradeAccount) {
                    boolean isAgreeUS = getArguments().getBoolean("isAgreeUS");
                    boolean isAgreeCN = getArguments().getBoolean("isAgreeCN");
                    boolean isAgreeDer = getArguments().getBoolean("isAgreeDer");
                    String HKYcheck = getArguments().getString("HKYcheck");
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAgreeUS", isAgreeUS);
                    bundle.putBoolean("isAgreeCN", isAgreeCN);
                    bundle.putBoolean("isAgreeDer", isAgreeDer);
                    bundle.putString("HKYcheck", HKYcheck);
                    fragment.setArguments(bundle);
                }
                transaction.replace(R.id.fl_fragment, fragment)
                        .addToBackStack(null)
                        .commit();
                hideKeyboard();
            }
        } else if (id == R.id.ib_back) {
            eventLabel = "返回";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.goBack();
        } else if (id == R.id.tv_close) {
            eventLabel = "关闭";
            EventReporter.reportBatch(getTitleText(), null, eventLabel);
            this.showExitDialog();
        }
    }

    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        EventReporter.reportBatch(getTitleText(), null, "客服电话");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public String getTitleText() {
        return "签字确认";
    }

    public void goBack() {
        getFragmentManager().popBackStack();
    }

    public void showExitDialog() {
        // Confirm finishes the activity and cancel closes the dialog, as on the confirm page.
        final ConfirmDialog2 dialog = new ConfirmDialog2(activity);

        dialog.setTitleText(getString(R.string.str_close_confirm));
        dialog.setContentText(getString(R.string.str_st_exit_upgrade));

        dialog.setConfirmButton(getString(R.string.str_st_confirm), new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });
        dialog.setCancelButton(getString(R.string.str_st_cancel), new View.OnClickListener() {
            public void onClick(View v) {
                dialog.close();
            }
        });
    }
}
