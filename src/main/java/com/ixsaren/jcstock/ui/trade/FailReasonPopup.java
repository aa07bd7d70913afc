/*
 * Shows a full-width popup built from the fail-reason layout, applies the skin manager to its
 * content, and dims the host activity while the popup exists. The constructor inflates and skins
 * the content, then sets size, focus, outside-touch dismissal and dimming. dismiss undoes the
 * dimming, and showAsDropDown resizes the popup on newer platforms before showing it. The dim is
 * applied in the constructor, not when the popup is shown, so creating one without showing it
 * still darkens the activity until dismiss runs.
 */
package com.ixsaren.jcstock.ui.trade;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

public class FailReasonPopup extends PopupWindow{

    private Activity activity;
    private View contentView;
    private ImageView imageView;

    public FailReasonPopup(Activity activity) {
        this.activity = activity;
        contentView = View.inflate(activity, R.layout.activity_ca_fail_reason, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);
        initConfig();
        initEvents();
    }

    private void initEvents() {
    }

    private void initConfig() {
        /** 设置弹出动画 */
        this.setAnimationStyle(R.style.custom_anim_pop);
        /** 设置popupWindow的大小 */
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        /** 设置popupWindow获得焦点 */
        /** 设置popupWindow点击其他区域失去焦点 */
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        /** 给popupWindow设置一个空白背景 */
        this.setBackgroundDrawable(new BitmapDrawable());
        /** 动画效果 */
        this.setAnimationStyle(R.style.anim_menu_bottombar);

        /** 此处使背景变成半透明色 */
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Lowering alpha on the activity window's attributes, together with FLAG_DIM_BEHIND,
        // darkens the activity behind the popup. The change takes effect only once setAttributes
        // writes lp back.
        lp.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void dismiss() {
        // Alpha goes back to 1 and the flag is cleared after the popup closes. Because outside
        // touches also end in dismiss, the activity is restored however the popup is closed.
        super.dismiss();
        /** 恢复原状 */
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAsDropDown(View parent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //适配 android 7.0
            Rect visibleFrame = new Rect();
            parent.getGlobalVisibleRect(visibleFrame);
            // The popup fills the screen below the anchor's visible bottom edge. For example, a
            // 1920-pixel display with an anchor whose visible bottom is 400 gives a popup height
            // of 1520.
            int height = parent.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(parent);
    }
}
