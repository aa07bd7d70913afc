/*
 * Shows a full-width login-options panel at the bottom of the screen as soon as it is constructed,
 * then binds its six option rows. Tapping any option only dismisses the dialog and restores the
 * activity window's alpha and dim flag.
 */
package com.ixsaren.jcstock.ui.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;

/**
 * 选择登录方式，点击屏幕下方登录按钮
 */
public class LoginOtherDialog implements View.OnClickListener {


    private Activity activity;
    /**
     * Built and shown by the constructor, so each instance displays itself at once.
     */
    private AlertDialog dialog;
    private Window window;

    public LoginOtherDialog(Activity activity) {
        this.activity = activity;
        buildDialog();
        bindOptionClicks();
    }

    /**
     * Must run before bindOptionClicks, because the option rows exist only once setContentView has
     * run here.
     */
    private void buildDialog() {
        dialog = new AlertDialog.Builder(activity, R.style.dialog).create();
        // The dialog is shown before its window and content are set up, so getWindow returns the
        // window used below.
        dialog.show();
        window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.transparency);
        View view = View.inflate(activity, R.layout.layout_other_login, null);
        dialog.setContentView(view);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.alpha = 1.0f;
        params.dimAmount = 0.4f;
        // Spans the full screen width, sits at the bottom and dims what lies behind it to 40%.
        params.width = DensityUtils.getScreenWidth(activity);
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    //选择登录选项的按钮监听
    private void bindOptionClicks() {
        dialog.findViewById(R.id.rl_code).setOnClickListener(this);
        dialog.findViewById(R.id.rl_account).setOnClickListener(this);
        dialog.findViewById(R.id.rl_email).setOnClickListener(this);
        dialog.findViewById(R.id.rl_wx).setOnClickListener(this);
        dialog.findViewById(R.id.rl_qq).setOnClickListener(this);
        dialog.findViewById(R.id.rl_wb).setOnClickListener(this);
    }

    //不再选择登录方式
    public void dismissDialog() {
        dialog.dismiss();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        // Resets the host activity's window to opaque and clears its dim flag after the dialog
        // closes.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        v.getId();
        // Every option row ends the same way, by closing the dialog.
        dismissDialog();
    }

    public String getLoginTitle() {
        return "登录";
    }



}
