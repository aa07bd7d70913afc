/*
 * Shows a non-cancelable, one-button modal dialog built from the dialog_single layout. create()
 * wraps a context and show() builds a fresh AlertDialog each time it is called, fills in the
 * title, content and button text, and runs the stored callback after the button closes the dialog.
 * dismiss() closes the current dialog and drops the reference to it.
 */
package com.ixsaren.jcstock.common;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

/**
 * 单按钮弹窗
 */
public class SingleButtonDialog {

    private Context context;
    private AlertDialog dialog;
    private DialogCallback callback;

    private SingleButtonDialog(Context context) {
        this.context = context;
    }

    public static SingleButtonDialog create(Context context) {   // 弹窗
        return new SingleButtonDialog(context);
    }

    /**
     * Clearing the field makes repeated calls do nothing; a close through the button does not
     * clear it.
     */
    public void dismiss() {    // 结束
        if (dialog != null) {
            dialog.dismiss();
            this.dialog = null;
        }
    }

    public void show(String title, String content, String buttonText, DialogCallback dialogCallback) {
        // With no context nothing is shown and the new callback is not stored.
        if (context == null) {
            return;
        }
        callback = dialogCallback;
        dialog = new AlertDialog.Builder(context, R.style.dialog).create();
        // The window is customized after show(), because the AlertDialog sets up its own content
        // when first shown and would replace an earlier setContentView.
        dialog.show();

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.alpha = 1.0f;
        // Dims the content behind the dialog to 40% while the dialog itself stays fully opaque.
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);

        // Back presses and outside touches do not close it, so the button is the only way to
        // dismiss it from the UI.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_single);
        TextView titleTextView = window.findViewById(R.id.dialog_title_tv);
        TextView contentTextView = window.findViewById(R.id.dialog_content_tv);
        Button okButton = window.findViewById(R.id.ok_btn);

        if (okButton != null) {
            okButton.setText(buttonText);              // 按钮文字
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is closed before the callback runs, so the callback sees it
                    // already hidden.
                    dialog.dismiss();                  // 隐藏弹窗
                    if (callback != null) {
                        callback.onConfirm();          // 按钮事件回调
                    }
                }
            });
        }

        // A null or empty title hides the whole title row instead of leaving an empty header.
        if (title == null || title.isEmpty()) {
            View layout = window.findViewById(R.id.ll_title);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }
        if (contentTextView != null) {
            contentTextView.setText(content);
        }
        if (titleTextView != null) {
            titleTextView.setText(title);
        }
    }

    /**
     * Called once each time the button is clicked, after the dialog is closed.
     */
    public interface DialogCallback {
        void onConfirm();
    }
}
