/*
 * Provides a full-screen signature pad laid out sideways and hands the finished drawing to
 * SignatureFragment's confirm page. onActivityCreated sizes and rotates the pad. The SignatureView
 * empty-state listener then toggles the save button's look and the tips text. Saving a non-empty
 * signature stores the bitmap in AppGlobals.pendingBitmap and replaces this fragment with
 * SignatureConfirmFragment on the back stack, which reads the bitmap from there.
 */
package com.ixsaren.jcstock.mailwechat;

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

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.sign.SignatureView;

public class SignatureFragment  extends JCBaseFragment{

    Button clearButton;
    Button saveButton;
    SignatureView signatureView;
    TextView signTipsText;

    private Activity activity = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_signature, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initTitleBar();
        initSignatureLayout();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Asks the platform for its status_bar_height dimension and returns 0 when that resource is
     * not found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void initTitleBar() {
        TextView headText = (TextView) getView().findViewById(R.id.activity_title);
        headText.setText(getString(R.string.str_sign_confirm));

        View back = getView().findViewById(R.id.ib_back);
        back.setOnClickListener(this);
        View close = getView().findViewById(R.id.tv_close);
        close.setVisibility(View.GONE);

        // Unlike the confirm page, this title bar keeps tv_statement visible and fills it with the
        // signing tips.
        TextView tv = (TextView) getView().findViewById(R.id.tv_statement);
        tv.setText(activity.getResources().getString(R.string.str_mail_wechat_sign_tips));
    }

    private void initSignatureLayout() {
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // h is the screen height minus 45dp and the status bar, and w is the screen width. For
        // 1080×1920 pixels at density 3 with a 72px status bar, h = 1920 - 135 - 72 = 1713 and w =
        // 1080.
        int h = (int) (metrics.heightPixels - (45 * metrics.density) - getStatusBarHeight());
        int w = metrics.widthPixels;

        LinearLayout layout = (LinearLayout) getView().findViewById(R.id.contentView);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Width and height are swapped because the layout is turned 90 degrees: it is laid out
        // 1713 wide by 1080 tall and appears 1080 wide by 1713 tall.
        lp.height = w;
        lp.width = h;
        //旋转
        layout.setRotation(90);
        // Rotation turns the view about its centre, so its position is shifted by half the size
        // difference: Y by (1713-1080)/2 = 316 and X by (1080-1713)/2 = -316, since Java integer
        // division truncates toward zero.
        layout.setY((h-w)/2);
        layout.setX((w-h)/2);
        layout.setLayoutParams(lp);

        clearButton = (Button)getView().findViewById(R.id.sign_clear);
        clearButton.setOnClickListener(this);
        saveButton = (Button)getView().findViewById(R.id.sign_save);
        saveButton.setOnClickListener(this);
        signatureView = (SignatureView) getView().findViewById(R.id.signview);
        // While the pad is empty the save button is grey and the tips are shown; both switch back
        // once something is drawn.
        signatureView.setEmptyListener(new SignatureView.EmptyStateListener() {
            @Override
            public void onEmptyChanged(boolean isEmpty) {
                if(isEmpty) {
                    if (saveButton != null) {
                        saveButton.setBackgroundResource(R.drawable.btn_no_login_grey);
                        signTipsText.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (saveButton != null) {
                        saveButton.setBackgroundResource(R.drawable.jcdialog_btn_ok);
                        signTipsText.setVisibility(View.GONE);
                    }
                }
            }
        });

        signTipsText = (TextView) getView().findViewById(R.id.tv_sign_tips);
        // The tips start visible, matching an empty pad.
        signTipsText.setVisibility(View.VISIBLE);
    }

    private void onExitConfirmed(ConfirmDialog dialog){
        activity.finish();
    }

    private static void onExitCancelled(ConfirmDialog dialog){
        dialog.dismiss();
    }

    public void onBackClicked()
    {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int vid = view.getId();
        if (vid == R.id.sign_clear) {
            signatureView.clear();
        }
        else if (vid == R.id.sign_save){
            // Save does nothing on an empty pad.
            if (!signatureView.isEmpty()) {
                Bitmap signature = signatureView.getSignBitmap();
                // The bitmap is handed over through a static field; the confirm page reads
                // AppGlobals.pendingBitmap when it builds its view.
                AppGlobals.pendingBitmap = Bitmap.createBitmap(signature);
                // replace removes this fragment from the container, but addToBackStack lets back
                // restore it.
                getFragmentManager().beginTransaction().replace(R.id.fl_fragment,new SignatureConfirmFragment()).addToBackStack(null).commit();
                hideSoftKeyboard();
            }
        }
        else if(vid == R.id.ib_back){
            onBackClicked();
        }
        else if(vid == R.id.tv_close){
            showExitDialog();
        }
    }

    /**
     * Confirming finishes the whole activity; cancelling only dismisses the dialog.
     */
    public void showExitDialog(){
        DialogHelper.DialogInfo params = new DialogHelper.DialogInfo();
        params.title = getString(R.string.str_close_confirm);
        params.message = getString(R.string.str_st_exit_upgrade);
        params.positiveText = getString(R.string.str_st_confirm);
        params.negativeText = getString(R.string.str_st_cancel);
        DialogHelper.showConfirmInfoDialog(activity, params, this::onExitConfirmed,SignatureFragment::onExitCancelled);
    }
}
