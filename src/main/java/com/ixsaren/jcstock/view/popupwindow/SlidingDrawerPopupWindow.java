/*
 * Full-screen popup whose content panel enters through a layout animation and, on dismiss, slides
 * up out of view before the window actually closes. Tapping the layout_space area dismisses it,
 * and callers fill the list returned by getListView(). dismiss() runs the exit animation and then
 * calls dismissImmediately(), which closes the window at once.
 */
package com.ixsaren.jcstock.view.popupwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;
import com.zhy.changeskin.SkinManager;

public class SlidingDrawerPopupWindow extends PopupWindow {

    private Context context;
    private View contentView;

    public SlidingDrawerPopupWindow(Context context) {
        this.context = context;

        contentView = View.inflate(context, R.layout.dialog_label_sliding_drawer, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);

        setupViews();
    }

    private void setupViews() {
        setAnimationStyle(R.style.custom_anim_pop);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full height here. On API 24 and later, showAsDropDown narrows it to the area below the
        // anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        //必须，点击外部按返回健才该应隐藏
        this.setBackgroundDrawable(new BitmapDrawable());
        // Taps on the empty area go through the animated dismiss().
        contentView.findViewById(R.id.layout_space).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 内容区域的显示动画，隐藏动画见dismiss()
        Animation contentAniamtion = AnimationUtils.loadAnimation(context, R.anim.popup_anim_in);
        LayoutAnimationController controller = new LayoutAnimationController(contentAniamtion);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        // A delay of 1.0 starts each child of layout_content one full animation duration after the
        // previous one, in child order, so they enter one after another.
        controller.setDelay(1.0F);
        ((RelativeLayout) contentView.findViewById(R.id.layout_content)).setLayoutAnimation(controller);
    }

    /**
     * Looked up again on each call; the caller attaches the adapter.
     */
    public ListView getListView() {
        return (ListView)contentView.findViewById(R.id.listView);
    }

    /**
     * Closes without the exit animation; the animated dismiss() ends here.
     */
    public void dismissImmediately() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        final RelativeLayout layoutContent = ((RelativeLayout) contentView.findViewById(R.id.layout_content));
        int contentHeight = layoutContent.getHeight();
        // Moves the panel up by its own height over 500 ms. If it has not been laid out, the
        // height is 0, so it stays put and the window still closes after 500 ms.
        ViewPropertyAnimator animator = layoutContent.animate()
                .translationY(-contentHeight)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        dismissImmediately();
                        // The translation is reset after the window is gone so the next show
                        // starts from the normal position. The listener is cleared so later
                        // animations on this view do not close the window.
                        layoutContent.setTranslationY(0);
                        layoutContent.animate().setListener(null);
                    }
                })
                .setDuration(500);
        animator.start();
    }

    /** 设置成全屏 */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // A 1920-pixel screen with the anchor's visible bottom at 200 gives a height of 1720.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
