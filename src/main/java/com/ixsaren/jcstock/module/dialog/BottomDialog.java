/*
 * Bottom sheet dialog assembled entirely in code by its Builder. build stacks an optional bold
 * title, an optional caller view and a row of one or two equal-width buttons in a vertical
 * LinearLayout with rounded top corners, then pins the window to the bottom at full width. A
 * button tap passes the dialog to the matching listener, or dismisses it when no listener is set,
 * so a listener that wants the dialog closed must dismiss it itself.
 */
package com.ixsaren.jcstock.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 从底部弹出的对话框: 标题, 自定义内容, 底部一个或两个按钮. 由 {@link Builder} 设置后 build 得到.
 */
public class BottomDialog extends Dialog {

    /** 按钮点击回调, 参数为对话框本身 */
    public interface OnButtonClickListener {
        void onClick(BottomDialog dialog);
    }

    /**
     * Private, so dialogs are only made through Builder.build.
     */
    private BottomDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private View contentView;
        private String positiveText;
        private String negativeText;
        private OnButtonClickListener positiveListener;
        private OnButtonClickListener negativeListener;
        /**
         * Off by default, so unless setShowNegative(true) is called only the positive button
         * appears.
         */
        private boolean showNegative;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
            // Button labels default to the app's OK and cancel strings until overridden.
            positiveText = context.getString(R.string.str_OK);
            negativeText = context.getString(R.string.str_cancel);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public Builder setPositiveText(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder setNegativeText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setPositiveListener(OnButtonClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnButtonClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public Builder setShowNegative(boolean show) {
            this.showNegative = show;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // Turning cancel off also turns off cancel on touch outside; calling
            // setCanceledOnTouchOutside(true) afterwards undoes that half.
            if (!cancelable) {
                canceledOnTouchOutside = false;
            }
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public BottomDialog build() {
            BottomDialog dialog = new BottomDialog(context);
            // Must be requested before setContentView, which build calls later.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(ResourceUtils.getColor(context, R.color.cor_public_new_pop_bg));
            float radius = dp(10);
            // The eight values give x/y radii for top-left, top-right, bottom-right and
            // bottom-left, so only the top corners are rounded, matching a sheet that sits on the
            // screen's bottom edge.
            background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
            root.setBackground(background);

            // A null or empty title leaves no title row at all.
            if (!TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_title));
                titleView.setPadding(dp(20), dp(16), dp(20), dp(16));
                titleView.setText(title);
                root.addView(titleView, matchWrap());
            }
            if (contentView != null) {
                // A view that still has a parent would make addView throw, so it is detached
                // first; this also lets the same view be passed to another build.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                root.addView(contentView, matchWrap());
            }

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(dp(16), dp(12), dp(16), dp(16));
            if (showNegative) {
                TextView negative = createButton(negativeText, R.color.cor_public_text_assist, R.color.cor_F3F5FA);
                // The lambda captures this dialog instance, so the listener gets the dialog it was
                // clicked in.
                negative.setOnClickListener(v -> {
                    if (negativeListener != null) {
                        negativeListener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                });
                // Zero width with weight 1 splits the row equally, and the 12dp right margin
                // separates this button from the positive one.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(44), 1f);
                params.rightMargin = dp(12);
                buttons.addView(negative, params);
            }
            TextView positive = createButton(positiveText, R.color.white, R.color.theme_color);
            positive.setOnClickListener(v -> {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog);
                } else {
                    dialog.dismiss();
                }
            });
            buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(44), 1f));
            root.addView(buttons, matchWrap());

            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background lets the rounded corners of root show instead of
                // the default window frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // setCanceledOnTouchOutside runs last; when it is true, the platform Dialog makes the
            // dialog cancelable again even if setCancelable(false) was chosen.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        private TextView createButton(String text, int textColorId, int backgroundColorId) {
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(ResourceUtils.getColor(context, textColorId));
            GradientDrawable background = new GradientDrawable();
            background.setColor(ResourceUtils.getColor(context, backgroundColorId));
            background.setCornerRadius(dp(5));
            button.setBackground(background);
            button.setText(text);
            return button;
        }

        private LinearLayout.LayoutParams matchWrap() {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Converts dp to pixels through DensityUtils for this builder's context.
         */
        private int dp(float dp) {
            return DensityUtils.dp2px(context, dp);
        }
    }
}
