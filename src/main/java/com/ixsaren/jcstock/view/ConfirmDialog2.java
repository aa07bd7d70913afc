/*
 * Builds its whole layout in code: a rounded card holding, top to bottom, title, content area,
 * agreement row, extra note, a free bottom area, a divider and a button row, with a close icon
 * laid over the card's top-right corner. The optional parts stay hidden until a setter fills them,
 * and bindButton decides the row, divider and gap between buttons. Most public setters are aliases
 * that end in setTitle, setMessage, bindButton or dismiss, and all of them return this for
 * chaining.
 */
package com.ixsaren.jcstock.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 确认对话框: 标题, 内容(文字或自定义View), 可选的协议勾选行, 左(取消)右(确定)两个按钮.
 * 创建时即显示; 按钮的点击回调由调用方决定是否关闭对话框. 内容下方可加附加说明和自定义区域.
 */
public class ConfirmDialog2 extends PopupView {

    private final Context context;
    private final LinearLayout rootView;
    private final ImageView closeButton;
    private final TextView titleView;
    private final FrameLayout contentLayout;
    private final TextView messageView;
    private final LinearLayout agreementLayout;
    private final ImageView agreementCheck;
    private final TextView agreementTextView;
    private final TextView extraMessageView;
    private final FrameLayout bottomLayout;
    private final View buttonDivider;
    private final LinearLayout buttonLayout;
    private final TextView negativeButton;
    private final View buttonGap;
    private final TextView positiveButton;

    public ConfirmDialog2(Context context) {
        this(context, true);
    }

    /**
     * @param cancelable 返回键和点击外部是否可以关闭
     */
    public ConfirmDialog2(Context context, boolean cancelable) {
        super(context);
        this.context = context;
        // Window features must be requested before content is added, so this precedes
        // super.setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // The outer FrameLayout lets the close icon sit on top of the card's corner instead of
        // taking a row inside it.
        FrameLayout frame = new FrameLayout(context);
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color(R.color.cor_public_new_pop_bg));
        background.setCornerRadius(dp(10));
        rootView.setBackground(background);
        frame.addView(rootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        closeButton = new ImageView(context);
        closeButton.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.jc_icon_close_black));
        closeButton.setPadding(dp(12), dp(12), dp(12), dp(12));
        closeButton.setVisibility(View.GONE);
        // Closes directly, without running any button listener.
        closeButton.setOnClickListener(v -> dismiss());
        frame.addView(closeButton, new FrameLayout.LayoutParams(dp(44), dp(44), Gravity.TOP | Gravity.END));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(color(R.color.cor_public_text_title));
        titleView.setPadding(dp(20), dp(20), dp(20), 0);
        titleView.setVisibility(View.GONE);
        rootView.addView(titleView, matchWrap());

        contentLayout = new FrameLayout(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(color(R.color.cor_public_topic_headings));
        messageView.setLineSpacing(dp(4), 1f);
        messageView.setPadding(dp(20), dp(16), dp(20), dp(20));
        // The text view is the default child of the content area; setContentView swaps it out.
        contentLayout.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(contentLayout, matchWrap());

        agreementLayout = new LinearLayout(context);
        agreementLayout.setOrientation(LinearLayout.HORIZONTAL);
        agreementLayout.setGravity(Gravity.CENTER_VERTICAL);
        agreementLayout.setPadding(dp(20), 0, dp(20), dp(16));
        agreementLayout.setVisibility(View.GONE);
        agreementCheck = new ImageView(context);
        agreementCheck.setImageResource(android.R.drawable.checkbox_off_background);
        // The selected state holds the tick; tapping flips it through setAgreementChecked, which
        // also swaps the image.
        agreementCheck.setOnClickListener(v -> setAgreementChecked(!agreementCheck.isSelected()));
        agreementLayout.addView(agreementCheck, new LinearLayout.LayoutParams(dp(24), dp(24)));
        agreementTextView = new TextView(context);
        agreementTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        agreementTextView.setTextColor(color(R.color.cor_public_text_assist));
        agreementTextView.setPadding(dp(6), 0, 0, 0);
        // Lets clickable spans in the agreement text, such as links, react to taps.
        agreementTextView.setMovementMethod(LinkMovementMethod.getInstance());
        agreementLayout.addView(agreementTextView, matchWrap());
        rootView.addView(agreementLayout, matchWrap());

        extraMessageView = new TextView(context);
        extraMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        extraMessageView.setTextColor(color(R.color.cor_public_text_assist));
        extraMessageView.setPadding(dp(20), 0, dp(20), dp(16));
        extraMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        extraMessageView.setVisibility(View.GONE);
        rootView.addView(extraMessageView, matchWrap());

        bottomLayout = new FrameLayout(context);
        // Empty, and so zero height, until setBottomView fills it.
        rootView.addView(bottomLayout, matchWrap());

        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(color(R.color.cor_public_divider_lines));
        buttonDivider.setVisibility(View.GONE);
        // One raw pixel high, not dp.
        rootView.addView(buttonDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setVisibility(View.GONE);
        // The cancel text uses the assist colour and the OK text the theme colour.
        negativeButton = createButton(color(R.color.cor_public_text_assist));
        buttonGap = new View(context);
        buttonGap.setBackgroundColor(color(R.color.cor_public_divider_lines));
        buttonGap.setVisibility(View.GONE);
        positiveButton = createButton(color(R.color.theme_color));
        positiveButton.setId(R.id.tv_ok); // the screens' click listeners tell OK by this id
        // Equal weights split the row in half; a GONE button takes no space, so a lone visible
        // button spans the whole row.
        buttonLayout.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttonLayout.addView(buttonGap, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttonLayout.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(48), 1f));
        rootView.addView(buttonLayout, matchWrap());

        // Goes to the superclass so that this class's own setContentView, which replaces only the
        // content area, is not used for the frame.
        super.setContentView(frame);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background, so only the rounded card shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The back key and outside touches both follow the constructor's flag; setDialogCancelable
        // and setOutsideCancelable later change them one at a time.
        super.setCancelable(cancelable);
        super.setCanceledOnTouchOutside(cancelable);
        // Shown from the constructor, so later setters change a dialog already on screen.
        show();
    }

    public ConfirmDialog2 setTitle(String title) {
        titleView.setText(title);
        // A null or empty title hides the row; any other text shows it.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        return this;
    }

    public ConfirmDialog2 setTitleText(String title) {
        return setTitle(title);
    }

    public ConfirmDialog2 setMessage(CharSequence message) {
        // The message view stays visible even with empty text. Once setContentView has replaced
        // it, text set here no longer appears.
        messageView.setText(message);
        return this;
    }

    public ConfirmDialog2 setMessageText(String message) {
        return setMessage(message);
    }

    public ConfirmDialog2 setContent(String content) {
        return setMessage(content);
    }

    public ConfirmDialog2 setContentText(CharSequence content) {
        return setMessage(content);
    }

    public ConfirmDialog2 setHtmlContent(CharSequence content) {
        // Only enables link taps; the caller passes text that is already styled, as nothing here
        // parses HTML.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        return setMessage(content);
    }

    /**
     * 用自定义View代替文字内容.
     */
    @Override
    public void setContentView(View view) {
        // Drops the text view or an earlier custom view before adding the new one at full width.
        contentLayout.removeAllViews();
        contentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ConfirmDialog2 setCustomView(View view) {
        setContentView(view);
        return this;
    }

    /**
     * 内容下方的附加说明
     * @param bold 是否加粗
     * @param gravity 对齐方式
     */
    public ConfirmDialog2 setExtraMessage(CharSequence message, boolean bold, int gravity) {
        extraMessageView.setText(message);
        extraMessageView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        extraMessageView.setGravity(gravity);
        // Hidden for null or empty text; bold and gravity are applied either way.
        extraMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * 按钮上方的自定义区域.
     */
    public ConfirmDialog2 setBottomView(View view) {
        // Replaces any earlier bottom view; show(View) also ends here.
        bottomLayout.removeAllViews();
        bottomLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * 对话框的根View, 可以从中查找自定义内容里的控件.
     */
    public View getContentView() {
        // The card, not the outer frame, so the close icon is not among its children, while the
        // custom content, agreement, extra and bottom views are.
        return rootView;
    }

    /**
     * 显示协议勾选行, 默认未勾选.
     */
    public ConfirmDialog2 setAgreementText(CharSequence text) {
        agreementTextView.setText(text);
        agreementLayout.setVisibility(View.VISIBLE);
        // Calling it again with new text resets an earlier tick.
        setAgreementChecked(false);
        return this;
    }

    public boolean isAgreementChecked() {
        // Reads the same selected flag that the tick image follows.
        return agreementCheck.isSelected();
    }

    private void setAgreementChecked(boolean checked) {
        agreementCheck.setSelected(checked);
        agreementCheck.setImageResource(checked ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
    }

    /** 右侧(确定)按钮 */
    public ConfirmDialog2 setPositiveButton(String text, View.OnClickListener listener) {
        bindButton(positiveButton, text, listener);
        return this;
    }

    public ConfirmDialog2 setConfirmButton(String text, View.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    public ConfirmDialog2 setRightButton(String text, View.OnClickListener listener) {
        return setPositiveButton(text, listener);
    }

    /** 左侧(取消)按钮 */
    public ConfirmDialog2 setNegativeButton(String text, View.OnClickListener listener) {
        bindButton(negativeButton, text, listener);
        return this;
    }

    // 分别设置按钮文字和点击回调
    public ConfirmDialog2 setPositiveText(String text) {
        // hasOnClickListeners is true only after a non-null listener was set. Otherwise bindButton
        // shows the button with no listener, and a later setPositiveListener adds one while
        // keeping this text.
        if (positiveButton.hasOnClickListeners()) {
            positiveButton.setText(text);
        } else {
            bindButton(positiveButton, text, null);
        }
        return this;
    }

    public ConfirmDialog2 setNegativeText(String text) {
        if (negativeButton.hasOnClickListeners()) {
            negativeButton.setText(text);
        } else {
            bindButton(negativeButton, text, null);
        }
        return this;
    }

    public ConfirmDialog2 setPositiveListener(View.OnClickListener listener) {
        // Keeps the current text, which is empty if none was set, and shows the button either way.
        bindButton(positiveButton, positiveButton.getText().toString(), listener);
        return this;
    }

    public ConfirmDialog2 setNegativeListener(View.OnClickListener listener) {
        bindButton(negativeButton, negativeButton.getText().toString(), listener);
        return this;
    }

    public ConfirmDialog2 setCancelButton(String text, View.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    public ConfirmDialog2 setLeftButton(String text, View.OnClickListener listener) {
        return setNegativeButton(text, listener);
    }

    /**
     * 只有一个"确定"按钮: 点击后关闭对话框, 再通知 listener (可以为 null).
     */
    public ConfirmDialog2 setOnConfirmListener(View.OnClickListener listener) {
        // The button text is R.string.str_OK, and any negative button bound earlier stays visible.
        return setPositiveButton(context.getString(R.string.str_OK), v -> {
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }

    public ConfirmDialog2 setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public ConfirmDialog2 setOutsideCancelable(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    @Override
    public void show() {
        // Only a context that is itself an Activity is checked; showing is skipped while that
        // Activity is finishing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A call while already showing does nothing, and the width is set only on the call that
        // shows the dialog.
        if (!isShowing()) {
            super.show();
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The width is 4/5 of the screen, so 1080px gives 864px; the height keeps the
                // window's own value.
                params.width = DensityUtils.getScreenWidth(context) * 4 / 5;
                window.setAttributes(params);
            }
        }
    }

    /**
     * 显示对话框; showClose 为 true 时右上角显示关闭按钮.
     */
    public void show(boolean showClose) {
        // The close icon's visibility is set even when the dialog is already showing, and show()
        // then does nothing more.
        closeButton.setVisibility(showClose ? View.VISIBLE : View.GONE);
        show();
    }

    /**
     * 显示对话框, view 显示在内容(文字)下方.
     */
    public void show(View view) {
        // Sets the bottom area, then shows the dialog; if it is already showing, only the bottom
        // view changes.
        setBottomView(view);
        show();
    }

    @Override
    public void dismiss() {
        // Only a showing dialog is dismissed. An IllegalArgumentException from it is swallowed, so
        // repeated or late calls do not throw.
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在的窗口已经销毁
            }
        }
    }

    public void close() {
        dismiss();
    }

    public void closeDialog() {
        dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Shows the button, the row and the divider, then shows the gap only when both buttons are
     * visible. Binding the positive button alone leaves the gap hidden; binding the negative one
     * afterwards shows it.
     */
    private void bindButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        // A null listener leaves the button visible but doing nothing on tap.
        button.setOnClickListener(listener);
        button.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonDivider.setVisibility(View.VISIBLE);
        boolean both = negativeButton.getVisibility() == View.VISIBLE && positiveButton.getVisibility() == View.VISIBLE;
        buttonGap.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    private TextView createButton(int textColor) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(textColor);
        // Buttons start hidden; only bindButton shows them.
        button.setVisibility(View.GONE);
        return button;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int color(int colorId) {
        // Colours resolve through ResourceUtils against the dialog's context.
        return ResourceUtils.getColor(context, colorId);
    }

    /**
     * Converts to whole pixels for the paddings and sizes above.
     */
    private int dp(float value) {
        return DensityUtils.dp2px(context, value);
    }
}
