/*
 * Tracks one LoadingDialog in a static field: showLoading dismisses the previous dialog, then
 * creates, configures and shows a new one with a fixed string resource, and catches and prints any
 * failure.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

import com.ixsaren.jcstock.R;

public class LoadingDialogManager {
    private static LoadingDialog loadingDialog=null;
    public static void showLoading(Context mContext) {
        try {
            dismissLoading();
            loadingDialog = new LoadingDialog(mContext);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.setCancelable(true);
            loadingDialog.showMessage(mContext.getString(R.string.str_data_post));
            // This calls show() directly, so the dialog's hideLoading counter stays at 0 and only
            // dismissLoading closes it.
            loadingDialog.show();
        }catch (Exception exception){
            exception.printStackTrace();
        }
    }
    public static void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog instanceof LoadingDialog) {
                // A dialog that is not showing stays in the field and is replaced on the next
                // showLoading.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
        }catch (Exception exception){
        }
    }

}
