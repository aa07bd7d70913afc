/*
 * Shows a signature pad turned 90 degrees, so the user signs across the long side of the screen.
 * When the user saves, it stores the signature bitmap in AppGlobals.pendingBitmap and replaces
 * itself with SignatureConfirmNewFragment on the back stack. Lifecycle order matters: onAttach
 * keeps the host activity, onCreateView inflates the layout, and only then does onActivityCreated
 * look up views through getView(). Every button click goes through onClick, which reports an event
 * labelled with getTitleText() before it acts.
 */
package com.ixsaren.jcstock.upgradeaccount;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.sign.SignatureView;

public class SignatureConfirmFragment2 extends JCBaseFragment {
    TextView saveButton;
    TextView clearButton;
    SignatureView signatureView;
    LinearLayout tipsLayout;
    /**
     * Set in onAttach. It is read for the title bar colour and by closeActivity, and the save path
     * casts it to UpgradeAccountActivity, so that path needs that host.
     */
    private Activity activity = null;

    /**
     * Looks up the platform dimension by name; getIdentifier returns 0 when it is not found, and
     * then the height counts as 0.
     */
    private int getStatusBarHeight() {
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * Depends on getView() being non-null, so it must run after onCreateView. The back button and
     * the right label both send their clicks to onClick.
     */
    private void setupTitleBar() {
        TextView actTitle = (TextView)getView().findViewById(R.id.activity_title);
        actTitle.setText(getString(R.string.str_sign_confirm));

        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.tv_statement).setVisibility(View.GONE);
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);

        getView().findViewById(R.id.tv_right_label).setOnClickListener(this);
        TextView tvRightLabel = (TextView) getView().findViewById(R.id.tv_right_label);
        tvRightLabel.setVisibility(View.VISIBLE);
        tvRightLabel.setText(getString(R.string.str_close));
        tvRightLabel.setTextColor(activity.getResources().getColor(R.color.cor_EE2F21));
    }

    /**
     * The pad's width and height are swapped before it is rotated. Example: a 1080x2340 px screen
     * with density 3 and a 72 px status bar gives width 2340 - 135 - 72 = 2133 and height 1080.
     */
    private void setupSignatureView() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;

        // 45 dp is taken off along with the status bar height, so the rotated pad fits the screen
        // height that is left.
        int width = (int) (dm.heightPixels - 45 * density - getStatusBarHeight());
        int height = dm.widthPixels;

        LinearLayout contentView = getView().findViewById(R.id.contentView);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
        params.height = height;
        params.width = width;
        // The view rotates about its centre. With 2133x1080, Y is (2133-1080)/2 = 526 and X is
        // -1053/2 = -526 under int division, which moves the rotated 1080x2133 box back to the
        // top-left of its parent.
        contentView.setRotation(90);
        contentView.setY((width-height)/2);
        contentView.setX((height-width)/2);
        contentView.setLayoutParams(params);

        clearButton = (TextView) getView().findViewById(R.id.sign_clear);
        clearButton.setOnClickListener(this);

        saveButton = (TextView) getView().findViewById(R.id.sign_save);
        saveButton.setOnClickListener(this);

        signatureView = (SignatureView) getView().findViewById(R.id.signview);
        // The pad reports whether it holds strokes, and that switches the tips on or off.
        signatureView.setEmptyListener(isEmpty -> SignatureConfirmFragment2.this.updateTipsVisibility(isEmpty));
        tipsLayout = (LinearLayout) getView().findViewById(R.id.layout_sign_tips);
        tipsLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the tips while the pad is empty and hides them once it has strokes. It does nothing
     * until setupSignatureView has looked up saveButton.
     */
    private void updateTipsVisibility(boolean isEmpty) {
        if (isEmpty){
            if (saveButton != null){
                tipsLayout.setVisibility(View.VISIBLE);
            }
        }else {
            if (saveButton != null){
                tipsLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Pops the top back-stack entry, which returns to the previous fragment.
     */
    public void goBack () {
        getFragmentManager().popBackStack();
    }

    /**
     * The dialog argument is there only to match the callback that showCloseDepositDialog expects;
     * the method finishes the host activity.
     */
    private void closeActivity(final ConfirmDialog dialog) {
        activity.finish();
    }

    /**
     * Asks for confirmation first, and closeActivity runs only through the dialog callback.
     */
    public void showExitDialog() {
        DialogHelper.showCloseDepositDialog(activity, getString(R.string.str_st_exit_upgrade),
                this::closeActivity);
    }

    @Override
    protected void onBeforeDial() {
        super.onBeforeDial();
        // Reports the dial event under this page's title after the base handling has run.
        EventReporter.reportBatch(this.getTitleText(),null,"客服电话");
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater loginInflater, @Nullable ViewGroup loginGroup,
                             @Nullable Bundle bundle) {
        // Inflates with attachToRoot false, so the fragment framework adds the view to the
        // container itself.
        return loginInflater.inflate(R.layout.activity_signature_new, loginGroup, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The title bar is set up before the signature view; both need the view that onCreateView
        // inflated.
        setupTitleBar();
        setupSignatureView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int btnId = v.getId();
        if (btnId==R.id.sign_clear) {
            EventReporter.reportBatch(this.getTitleText(),null,"重写");
            signatureView.clear();
        } else if (btnId==R.id.sign_save) {
            EventReporter.reportBatch(this.getTitleText(),null,"确认");
            boolean isEmpty = signatureView.isEmpty();
            // Saving an empty pad does nothing: no bitmap is stored and the screen does not
            // change.
            if (!isEmpty) {
                AppGlobals.pendingBitmap = Bitmap.createBitmap(signatureView.getSignBitmap());
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                Fragment confirmScreen = new SignatureConfirmNewFragment();

                // When the host's upgradeAccount flag is false, three booleans and one string are
                // copied from this fragment's arguments, so the arguments must be non-null on that
                // path. When the flag is true, the next screen gets no arguments.
                if (!(((UpgradeAccountActivity)activity).upgradeAccount)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isAgreeUS", getArguments().getBoolean("isAgreeUS"));
                    bundle.putBoolean("isAgreeCN", getArguments().getBoolean("isAgreeCN"));
                    bundle.putBoolean("isAgreeDer", getArguments().getBoolean("isAgreeDer"));
                    bundle.putString("HKYcheck", getArguments().getString("HKYcheck"));
                    confirmScreen.setArguments(bundle);
                }
                // Because of addToBackStack, pressing back on the next screen comes back here with
                // the signature still on the pad.
                fragmentTransaction.replace(R.id.fl_fragment, confirmScreen).addToBackStack(null).commit();
                hideSoftKeyboard();
            }
        } else if (btnId==R.id.ib_back) {
            EventReporter.reportBatch(this.getTitleText(),null,"返回");
            goBack();
        } else if (btnId==R.id.tv_right_label) {
            EventReporter.reportBatch(this.getTitleText(),null,"关闭");
            showExitDialog();
        }
    }

    @Override
    public String getTitleText() {
        // This title is the page name used in every event report from this fragment.
        return "签字确认";
    }
}
