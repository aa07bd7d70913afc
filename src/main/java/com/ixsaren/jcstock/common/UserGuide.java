/*
 * Shows one-off guide overlays in a non-cancelable dialog, in two styles. Each show method first
 * goes through createDialog, which opens the dialog, sizes it to screen width and clears the step
 * views, image list and image index; it then inflates a layout into the window and registers
 * either step views or drawable IDs. Step views advance through stepClickListener, which reads the
 * view's tag and calls showStep with the next index, while images advance through the click
 * listener set in showImageGuide. Going past the last step or image dismisses the dialog.
 */
package com.ixsaren.jcstock.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.ui.fingerprint.FingerprintSettingActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class UserGuide {
    private Context context;
    private Dialog dialog;
    /**
     * Both lists hold only the current guide's content; createDialog empties them before a show
     * method adds to them.
     */
    private List<View> guideViews = null;
    private List<Integer> guideImages = null;

    private UserGuide(Context _context) {
        guideViews = new ArrayList<View>();
        guideImages = new ArrayList<Integer>();
        context = _context;
    }

    public static UserGuide newInstance(Context context) {
        return new UserGuide(context);
    }

    /**
     * Shows only the view at stepIndex and hides the rest; an index at or past the list size hides
     * them all and dismisses, which is how a one-step guide closes on its first tap (tag "0" leads
     * to showStep(1)).
     */
    private void showStep(int stepIndex) {
        if (guideViews.isEmpty()) {
            dismiss();
            return;
        }
        int num = guideViews.size();
        for (int i = 0; i < num; i++) {
            View v = guideViews.get(i);
            if (v != null && i == stepIndex) {
                v.setVisibility(View.VISIBLE);
            } else {
                v.setVisibility(View.GONE);
            }
        }
        if (stepIndex >= num) {
            dismiss();
        }
    }

    /**
     * Position in guideImages of the image on screen; reset to 0 by createDialog and advanced by
     * each tap.
     */
    int imageIndex = 0;

    private void showImageGuide(View rootView) {
        if (guideImages.isEmpty()) {
            dismiss();
            return;
        }

        final ImageView imageView = (ImageView) rootView.findViewById(R.id.iv_guide);
        imageView.setVisibility(View.VISIBLE);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With two images, the first tap shows index 1 and the second makes the index 2,
                // equal to the size, so the dialog closes.
                imageIndex++;
                if (imageIndex >= guideImages.size()) {
                    dismiss();
                } else {
                    ImageLoader2.loadResource(imageView, guideImages.get(imageIndex));
                }
            }
        });

        if (guideImages.size() > 0)
            ImageLoader2.loadResource(imageView, guideImages.get(0));
    }

    /**
     * Clearing the field after dismissing makes repeat calls do nothing.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    void showDefaultDialog() {
        createDialog(false, false);
    }

    void showDimmedDialog(boolean fullScreen) {
        createDialog(fullScreen, false);
    }

    /**
     * Must run before content is added, because it ends by clearing the lists and the image index.
     * isFrist picks ConfirmDialog2 over a plain AlertDialog with the dialog style.
     */
    void createDialog(boolean fullScreen, boolean isFrist) {
        if (isFrist) {
            dialog = new ConfirmDialog2(context);
            dialog.show();
        } else {
            dialog = new AlertDialog.Builder(context, R.style.dialog).create();
            dialog.show();
        }
        android.view.WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        attr.alpha = 1.0f;
        // The full-screen variant dims what lies behind at 0.1 and the others at 0.7; the width is
        // the screen width from DensityUtils.
        if (fullScreen) {
            attr.dimAmount = 0.1f;
        } else {
            attr.dimAmount = 0.7f;
        }
        attr.width = DensityUtils.getScreenWidth(context);
        dialog.getWindow().setAttributes(attr);
        // Back presses and outside taps do not close the guide; only its own click handlers do.
        dialog.setCancelable(false);

        //reset all data
        guideViews.clear();
        guideImages.clear();
        imageIndex = 0;
    }

    protected int getDialogHeight() {
        return 1280;
    }

    //指纹
    public void showFingerprintGuide() {
        if (context == null) {
            return;
        }
        showDefaultDialog();
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide_fingerprint, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        view.setTag("0");
        // Both buttons close the dialog directly; the settings button then opens
        // FingerprintSettingActivity from the stored context.
        view.findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.tv_gosetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                Intent intent = new Intent(context, FingerprintSettingActivity.class);
                context.startActivity(intent);
            }
        });
        // The layout is tagged but gets no step listener, so only its two buttons close this
        // guide.
        guideViews.clear();
        guideViews.add(view);
        dialog.setCancelable(false);
        showStep(0);
    }

    //港股买卖买
    public void showHkBuySellGuide() {
        if (context == null) {
            return;
        }

        showDimmedDialog(false);
        Window window = dialog.getWindow();

        View view = android.view.View.inflate(context, R.layout.dialog_user_guide_image, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        // With a single image, the first tap on it closes the dialog.
        guideImages.add(R.drawable.guide_hkbuysell);

        showImageGuide(view);
    }

    //港股交易
    public void showHkTradeGuide() {
        if (context == null) {
            return;
        }

        showDimmedDialog(true);
        Window window = dialog.getWindow();

        View view = android.view.View.inflate(context, R.layout.dialog_user_guide_image, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        guideImages.add(R.drawable.guide_hktrade);

        showImageGuide(view);
    }

    public void showHomeGuideStep2() {
        if (context == null) {
            return;
        }
        showDefaultDialog();
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        // Every home step inflates the same dialog_user_guide layout and picks out a different
        // section of it by ID.
        View root_ll = window.findViewById(R.id.home_guide_step2_ll);
        root_ll.setTag("0");
        root_ll.setOnClickListener(stepClickListener);
        guideViews.add(root_ll);
        showStep(0);
    }

    public void showHomeGuideStep1() {
        if (context == null) {
            return;
        }
        showDefaultDialog();
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        View root_ll = window.findViewById(R.id.home_guide_step1_ll);
        root_ll.setTag("0");
        root_ll.setOnClickListener(stepClickListener);
        guideViews.add(root_ll);
        showStep(0);
    }

    public void showHomeGuideStep0() {
        if (context == null) {
            return;
        }
        showDefaultDialog();
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        guideViews.clear();
        View root_ll = window.findViewById(R.id.home_guide_step0_ll);
        root_ll.setTag("0");
        root_ll.setOnClickListener(stepClickListener);
        guideViews.add(root_ll);
        showStep(0);
    }

    //资讯
    public void showNewsGuide() {
        if (context == null) {
            return;
        }

        showDimmedDialog(true);
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide_image, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        guideImages.add(R.drawable.guide_news);

        showImageGuide(view);
    }

    //自选股
    public void showOptionalGuide() {
        if (context == null) {
            return;
        }

        showDimmedDialog(true);
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide_image, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);

        guideImages.add(R.drawable.guide_optional_1);
        guideImages.add(R.drawable.guide_optional_2);
        showImageGuide(view);
    }

    //股票交易窗口
    public void showStockTradeGuide() {
        if (context == null) {
            return;
        }
        showDefaultDialog();
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        View root_ll = window.findViewById(R.id.stock_trade_guide_step0_ll);
        root_ll.setTag("0");
        root_ll.setOnClickListener(stepClickListener);
        guideViews.add(root_ll);
        showStep(0);
    }

    //快速交易
    public void showFastTradeGuide() {
        if (context == null) {
            return;
        }
        // Takes the ConfirmDialog2 path with light dimming, then steps through three images in
        // order.
        createDialog(true, true);
        Window window = dialog.getWindow();
        View view = android.view.View.inflate(context, R.layout.dialog_user_guide_image, null);
        SkinManager.getInstance().injectSkin(view);
        window.setContentView(view);
        guideImages.add(R.drawable.jc_img_fasttrade_guide1);
        guideImages.add(R.drawable.jc_img_fasttrade_guide2);
        guideImages.add(R.drawable.jc_img_fasttrade_guide3);
        showImageGuide(view);
    }

    View.OnClickListener stepClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Every view given this listener is tagged "0", so a tap always moves to step 1 and,
            // with one view per guide, closes it.
            int tag = Integer.parseInt(v.getTag().toString());
            showStep(tag + 1);
        }
    };
}
