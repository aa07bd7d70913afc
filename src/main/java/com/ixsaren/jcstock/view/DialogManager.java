/*
 * Lazily created singleton that shows messages for an Activity, either as a simple dialog through
 * DialogHelper or as a ConfirmDialog with one OK button. Both methods return without showing
 * anything when the activity is null or finishing. The confirm variant dismisses the dialog and
 * then runs an optional callback.
 */
package com.ixsaren.jcstock.view;

import android.app.Activity;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.deposit.us.InOutUSActivity;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;

/**
 * 显示接口返回的错误信息的对话框.
 */
public class DialogManager {

    /**
     * volatile is required for the double-checked locking in getInstance, so another thread never
     * sees a partly built instance.
     */
    private static volatile DialogManager instance;

    public static DialogManager getInstance() {
        if (instance == null) {
            synchronized (DialogManager.class) {
                if (instance == null) {
                    instance = new DialogManager();
                }
            }
        }
        return instance;
    }

    // 页面已关闭时不显示
    public void showMessage(Activity activity, String message) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogHelper.showSimpleDialog(activity, message);
    }

    // 点击"确定"关闭后执行 callback
    public void showMessageDialog(Activity activity, String message, InOutUSActivity.ActionCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new ConfirmDialog.Builder(activity).setMessage(message).setPositiveText(activity.getString(R.string.str_OK))
                .setPositiveListener(dialog -> {
                    // Dismiss runs before the callback, so the dialog is already closed when the
                    // callback acts; a null callback only closes it.
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onAction();
                    }
                }).build().show();
    }
}
