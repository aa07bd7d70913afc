/*
 * Shows a translucent loading dialog with an optional message and keeps it open until each
 * showLoading call has been matched by a hideLoading call. A counter tracks open requests.
 * messageView stays null until initLayout sets it, so until then showMessage only stores the text,
 * and onDialogStart applies it.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.base.develop.ui.TranslucentDialog;

import loading.LoadingView;
import com.ixsaren.jcstock.R;

public class LoadingDialog extends TranslucentDialog implements LoadingView {

    private TextView messageView = null;
    /**
     * Counts showLoading calls not yet matched by hideLoading; it never goes below 0, and the
     * dialog closes only when it returns to 0.
     */
    private int showRequests = 0;
    private String message;
    private Context context;

    /***
     * 构造加载对话框
     * @param context 应用程序上下文
     */
    public LoadingDialog(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.dialog_loading);
        messageView = (TextView) findViewById(R.id.alert_content_tv);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onDialogStart() {
        showMessage(message);
    }

    /***
     * 显示对话框
     * @param message 将要显示的消息
     */
    @Override
    public void showLoading(final String message) {
        this.message = message;
        // The counter rises even while the dialog is showing, so nested callers each need their
        // own hideLoading; show() runs only when the dialog is not yet visible.
        showRequests++;
        if (!isShowing()) {
            show();
        }
    }

    /***
     * 显示对话框
     */
    @Override
    public void showLoading() {
        showLoading(null);
    }

    @Override
    public void hideLoading() {
        if(showRequests>0) {
            showRequests--;

            if (showRequests == 0&& isShowing()) {
                // context must be an Activity, or this cast throws ClassCastException; if the
                // Activity is finishing, the count still reaches 0 but dismiss is skipped.
                if (!((Activity) context).isFinishing())
                    dismiss();

            }
        }
    }


    /***
     * 显示消息
     * @param message 将要显示的消息
     */
    public void showMessage(final String message) {
        this.message = message;
        if (messageView != null) {
            // A null or empty message hides the text view rather than leaving a blank line;
            // showLoading() with no argument takes this path.
            if (TextUtils.isEmpty(message)) {
                messageView.setVisibility(View.GONE);
            } else {
                messageView.setVisibility(View.VISIBLE);
                messageView.setText(message);
            }
        }
    }
}
