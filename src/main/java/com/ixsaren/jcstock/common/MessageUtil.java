/*
 * Static helpers for toasts and one shared wait dialog, all gated by the constant enabled flag
 * except showToastMessage, which always shows a long toast.
 */
package com.ixsaren.jcstock.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.ixsaren.jcstock.R;

public class MessageUtil {

	private static final boolean enabled = true;
	/**
	 * The single tracked wait dialog; null once dismissed.
	 */
	private static ProgressDialog waitDialog;
	public static void dismissWaitDialog(){
		if(waitDialog != null && waitDialog.isShowing()){
			waitDialog.dismiss();
		}
		// Cleared even when the dialog was not showing, so the next showWaitDialog always builds a
		// new one.
		waitDialog = null;
	}
	public static void showWaitDialog( Context ctx){
		if(!enabled){
			return;
		}
		// Only one dialog is tracked. A second call before dismissal dismisses the first dialog
		// before replacing the reference.
		dismissWaitDialog();
		waitDialog = new ProgressDialog(ctx);
		waitDialog.setTitle(ctx.getString(R.string.str_wait));
		waitDialog.setMessage(ctx.getString(R.string.str_logining));
		waitDialog.show();
	}
	
	public static void showShortToast(Context ctx, String message) {
		if(!enabled){
			return;
		}
		Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * resid is a string resource id, which Toast resolves itself.
	 */
	public static void showLongToastResource(Context ctx, int resid) {
		if(!enabled){
			return;
		}
		Toast.makeText(ctx, resid, Toast.LENGTH_LONG).show();
	}
	public static void showLongToast(Context ctx, String message) {
		if(!enabled){
			return;
		}
		Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
	}

	public static void showToastMessage(Context ctx, String message) {
		Toast.makeText(ctx, message, Toast.LENGTH_LONG).show();
	}
}
