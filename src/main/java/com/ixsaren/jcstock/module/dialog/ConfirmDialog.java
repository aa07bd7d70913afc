/*
 * Centered confirm dialog assembled in code by its Builder. build puts a vertical LinearLayout
 * card inside a FrameLayout so an optional close icon can float over the card's top-right corner.
 * It then adds, in order: the title, either the caller's view or a message TextView, an optional
 * agreement checkbox row, a divider with the buttons, and an optional extra text action. Several
 * setters switch other flags on, so the order of setter calls matters. Buttons without a listener
 * dismiss the dialog themselves.
 */
package com.ixsaren.jcstock.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 通用确认对话框: 标题, 文字(或自定义View)内容, 确定/取消两个按钮(可竖排), 可选的右上角关闭按钮和按钮下方的附加操作.
 * 由 {@link Builder} 设置后 build 得到; 按钮的回调收到对话框本身, 由调用方决定是否关闭.
 */
public class ConfirmDialog extends Dialog {

    /** 按钮点击回调, 参数为对话框本身 */
    public interface OnButtonClickListener {
        void onClick(ConfirmDialog dialog);
    }

    /**
     * Private, so dialogs are only made through Builder.build.
     */
    private ConfirmDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private boolean titleVisible = true;
        private CharSequence message;
        private CharSequence spanContent;
        /**
         * Gravity for the built-in message view only; it is ignored when a content view is set.
         */
        private int messageGravity = Gravity.CENTER;
        /**
         * When true, the message view gets LinkMovementMethod so ClickableSpans in its text
         * respond to taps.
         */
        private boolean linkEnabled;
        private View contentView;
        private String positiveText;
        private String negativeText;
        private OnButtonClickListener positiveListener;
        private OnButtonClickListener negativeListener;
        /**
         * Off by default. setNegativeText, setNegativeListener, setShowNegative, setSingleButton
         * and setButtonStyle all change it, and the last call wins.
         */
        private boolean showNegative;
        private boolean showButtons = true;
        private boolean negativeHighlight;
        private boolean buttonsVertical;
        private boolean showCloseIcon;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        /**
         * Only acted on when false; see the key listener at the end of build.
         */
        private boolean dismissOnBack = true;
        private boolean checkable;
        private String extraText;
        private OnButtonClickListener extraListener;

        public Builder(Context context) {
            this.context = context;
            positiveText = context.getString(R.string.str_OK);
            negativeText = context.getString(R.string.str_cancel);
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitleVisible(boolean visible) {
            this.titleVisible = visible;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        /**
         * Same as setMessage but also enables links, for text that carries clickable spans.
         */
        public Builder setSpannableMessage(CharSequence message) {
            this.message = message;
            linkEnabled = true;
            return this;
        }

        // 接在正文后面的可点击文字
        public Builder setSpanContent(CharSequence spanContent) {
            this.spanContent = spanContent;
            linkEnabled = true;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        /**
         * Called after setSpannableMessage or setSpanContent, this can turn links back off.
         */
        public Builder setLinkEnabled(boolean enabled) {
            this.linkEnabled = enabled;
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
            showNegative = true;
            return this;
        }

        public Builder setPositiveListener(OnButtonClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnButtonClickListener listener) {
            this.negativeListener = listener;
            showNegative = true;
            return this;
        }

        public Builder setShowNegative(boolean show) {
            this.showNegative = show;
            return this;
        }

        // 只显示确定按钮
        public Builder setSingleButton(boolean single) {
            this.showNegative = !single;
            return this;
        }

        public Builder setShowButtons(boolean show) {
            this.showButtons = show;
            return this;
        }

        /**
         * @param showNegative 是否显示取消按钮
         * @param negativeHighlight 取消按钮是否与确定按钮同样突出显示(两个按钮都是操作时)
         */
        public Builder setButtonStyle(boolean showNegative, boolean negativeHighlight) {
            this.showNegative = showNegative;
            this.negativeHighlight = negativeHighlight;
            return this;
        }

        public Builder setButtonsVertical(boolean vertical) {
            this.buttonsVertical = vertical;
            return this;
        }

        public Builder setShowCloseIcon(boolean show) {
            this.showCloseIcon = show;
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

        // false 时返回键不关闭对话框
        public Builder setDismissOnBack(boolean dismiss) {
            this.dismissOnBack = dismiss;
            return this;
        }

        // 接在正文后面的文字(setSpanContent)前加勾选框, 勾选后确定按钮才可点击
        public Builder setCheckable(boolean checkable) {
            this.checkable = checkable;
            return this;
        }

        // 按钮下方的附加文字操作
        public Builder setExtraAction(String text, OnButtonClickListener listener) {
            this.extraText = text;
            this.extraListener = listener;
            return this;
        }

        public ConfirmDialog build() {
            ConfirmDialog dialog = new ConfirmDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // The FrameLayout is the window content: the card fills its width, and the close icon
            // is layered over the card's top-right corner.
            FrameLayout frame = new FrameLayout(context);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            GradientDrawable background = new GradientDrawable();
            background.setColor(color(R.color.cor_public_new_pop_bg));
            background.setCornerRadius(dp(10));
            root.setBackground(background);
            frame.addView(root, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            if (showCloseIcon) {
                ImageView close = new ImageView(context);
                close.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.jc_icon_close_black));
                close.setPadding(dp(12), dp(12), dp(12), dp(12));
                // The close icon always dismisses directly and never goes through the button
                // listeners.
                close.setOnClickListener(v -> dialog.dismiss());
                frame.addView(close, new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.END));
            }

            // A title is shown only when it is visible and non-empty.
            if (titleVisible && !TextUtils.isEmpty(title)) {
                TextView titleView = new TextView(context);
                titleView.setGravity(Gravity.CENTER);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextColor(color(R.color.cor_public_text_title));
                titleView.setPadding(dp(20), dp(20), dp(20), 0);
                titleView.setText(title);
                root.addView(titleView, matchWrap());
            }

            if (contentView != null) {
                // A view that still has a parent would make addView throw, so it is detached
                // first.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                root.addView(contentView, matchWrap());
            } else {
                TextView messageView = new TextView(context);
                messageView.setGravity(messageGravity);
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                messageView.setTextColor(color(R.color.cor_public_topic_headings));
                messageView.setLineSpacing(dp(4), 1f);
                messageView.setPadding(dp(20), dp(16), dp(20), dp(20));
                SpannableStringBuilder text = new SpannableStringBuilder();
                if (message != null) {
                    text.append(message);
                }
                // In checkable mode, spanContent moves to the checkbox row instead, so it is not
                // appended here.
                if (spanContent != null && !checkable) {
                    text.append(spanContent);
                }
                messageView.setText(text);
                if (linkEnabled) {
                    messageView.setMovementMethod(LinkMovementMethod.getInstance());
                    // A transparent highlight avoids the colored block that LinkMovementMethod
                    // otherwise leaves on a tapped span.
                    messageView.setHighlightColor(Color.TRANSPARENT);
                }
                root.addView(messageView, matchWrap());
            }

            TextView positive = null;
            // Checkable mode creates the positive button early, disabled and at half opacity, so
            // the checkbox handler can enable it; the showButtons block then reuses it instead of
            // making a new one.
            if (checkable) {
                TextView check = new TextView(context);
                check.setText(spanContent);
                // The checkbox row also gets LinkMovementMethod, so links in spanContent stay
                // clickable there.
                check.setMovementMethod(LinkMovementMethod.getInstance());
                check.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                check.setTextColor(color(R.color.cor_public_text_assist));
                check.setCompoundDrawablePadding(dp(6));
                check.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.checkbox_off_background, 0, 0, 0);
                check.setPadding(dp(20), 0, dp(20), dp(16));
                root.addView(check, matchWrap());
                positive = createButton(positiveText, color(R.color.theme_color));
                final TextView confirm = positive;
                confirm.setEnabled(false);
                confirm.setAlpha(0.5f);
                check.setOnClickListener(v -> {
                    // The view's selected state serves as the checkbox state. Each tap flips it,
                    // swaps the platform on/off checkbox drawable, and enables the confirm button
                    // only while the box is checked.
                    v.setSelected(!v.isSelected());
                    check.setCompoundDrawablesWithIntrinsicBounds(v.isSelected()
                            ? android.R.drawable.checkbox_on_background
                            : android.R.drawable.checkbox_off_background, 0, 0, 0);
                    confirm.setEnabled(v.isSelected());
                    confirm.setAlpha(v.isSelected() ? 1f : 0.5f);
                });
            }

            // With showButtons false, no divider and no buttons are added.
            if (showButtons) {
                View divider = new View(context);
                divider.setBackgroundColor(color(R.color.cor_public_divider_lines));
                root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                LinearLayout buttons = new LinearLayout(context);
                // In vertical mode the positive button goes on top; in horizontal mode negative is
                // on the left and positive on the right, each taking half the width.
                buttons.setOrientation(buttonsVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                if (positive == null) {
                    positive = createButton(positiveText, color(R.color.theme_color));
                }
                positive.setOnClickListener(v -> {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog);
                    } else {
                        dialog.dismiss();
                    }
                });
                if (showNegative) {
                    TextView negative = createButton(negativeText,
                            color(negativeHighlight ? R.color.theme_color : R.color.cor_public_text_assist));
                    negative.setOnClickListener(v -> {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog);
                        } else {
                            dialog.dismiss();
                        }
                    });
                    // A 1px line in the divider color between the two buttons, laid out
                    // horizontally or vertically to match the button layout.
                    View gap = new View(context);
                    gap.setBackgroundColor(color(R.color.cor_public_divider_lines));
                    if (buttonsVertical) {
                        buttons.addView(positive, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                        buttons.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
                        buttons.addView(negative, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                    } else {
                        buttons.addView(negative, new LinearLayout.LayoutParams(0, dp(48), 1f));
                        buttons.addView(gap, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
                        buttons.addView(positive, new LinearLayout.LayoutParams(0, dp(48), 1f));
                    }
                } else {
                    // A single positive button spans the full width.
                    buttons.addView(positive, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                }
                root.addView(buttons, matchWrap());
            }

            // The extra action only calls its listener and never dismisses on its own; with a null
            // listener the text does nothing when tapped.
            if (extraText != null) {
                TextView extra = new TextView(context);
                extra.setText(extraText);
                extra.setGravity(Gravity.CENTER);
                extra.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                extra.setTextColor(color(R.color.cor_public_text_assist));
                extra.setPadding(dp(20), dp(4), dp(20), dp(16));
                extra.setOnClickListener(v -> {
                    if (extraListener != null) {
                        extraListener.onClick(dialog);
                    }
                });
                root.addView(extra, matchWrap());
            }

            dialog.setContentView(frame);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The width is the screen width minus 60dp in total. For example, if dp(60) is
                // 180px on a 1080px-wide screen, the dialog is 900px wide.
                window.setLayout(context.getResources().getDisplayMetrics().widthPixels - dp(60),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // setCancelable(false) also blocks back. If setCanceledOnTouchOutside(true) is applied
            // next, the platform Dialog makes the dialog cancelable again.
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            if (!dismissOnBack) {
                // Returning true for every back key event consumes it, so back neither dismisses
                // nor cancels, while other keys pass through.
                dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
            return dialog;
        }

        /**
         * Buttons are plain TextViews with no background; the color argument is an already
         * resolved color, not a resource id.
         */
        private TextView createButton(String text, int textColor) {
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(textColor);
            button.setText(text);
            return button;
        }

        private LinearLayout.LayoutParams matchWrap() {
            return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        /**
         * Resolves a color resource through ResourceUtils for this builder's context.
         */
        private int color(int colorId) {
            return ResourceUtils.getColor(context, colorId);
        }

        private int dp(float dp) {
            return DensityUtils.dp2px(context, dp);
        }
    }
}
