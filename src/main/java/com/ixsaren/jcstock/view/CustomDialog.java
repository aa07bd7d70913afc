package com.ixsaren.jcstock.view;

import android.app.Dialog;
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 通用对话框: 标题, 文字或自定义内容, 附加说明, 底部自定义区域, 左(取消)右(确定)两个按钮.
 * 创建时即显示; 按钮的点击回调由调用方决定是否关闭.
 */
public class CustomDialog extends Dialog {

    private final TextView titleView;
    private final FrameLayout contentLayout;
    private final TextView messageView;
    private final TextView extraMessageView;
    private final FrameLayout bottomLayout;
    private final View buttonDivider;
    private final LinearLayout buttonLayout;
    private final TextView negativeButton;
    private final View buttonGap;
    private final TextView positiveButton;

    public CustomDialog(Context context) {
        this(context, true);
    }

    /**
     * @param cancelable 返回键和点击外部是否可以关闭
     */
    public CustomDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color(R.color.cor_public_new_pop_bg));
        background.setCornerRadius(dp(10));
        rootView.setBackground(background);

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
        contentLayout.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(contentLayout, matchWrap());

        extraMessageView = new TextView(context);
        extraMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        extraMessageView.setTextColor(color(R.color.cor_public_text_assist));
        extraMessageView.setPadding(dp(20), 0, dp(20), dp(16));
        extraMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        extraMessageView.setVisibility(View.GONE);
        rootView.addView(extraMessageView, matchWrap());

        bottomLayout = new FrameLayout(context);
        rootView.addView(bottomLayout, matchWrap());

        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(color(R.color.cor_public_divider_lines));
        buttonDivider.setVisibility(View.GONE);
        rootView.addView(buttonDivider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        buttonLayout = new LinearLayout(context);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setVisibility(View.GONE);
        negativeButton = createButton(color(R.color.cor_public_text_assist));
        buttonGap = new View(context);
        buttonGap.setBackgroundColor(color(R.color.cor_public_divider_lines));
        buttonGap.setVisibility(View.GONE);
        positiveButton = createButton(color(R.color.theme_color));
        buttonLayout.addView(negativeButton, new LinearLayout.LayoutParams(0, dp(48), 1f));
        buttonLayout.addView(buttonGap, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttonLayout.addView(positiveButton, new LinearLayout.LayoutParams(0, dp(48), 1f));
        rootView.addView(buttonLayout, matchWrap());

        super.setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(context.getResources().getDisplayMetrics().widthPixels - dp(60),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        show();
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    // 用 view 替换文字内容
    @Override
    public void setContentView(View view) {
        contentLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        contentLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * 内容下方的附加说明
     * @param bold 是否加粗
     * @param gravity 对齐方式
     */
    public void setExtraMessage(CharSequence message, boolean bold, int gravity) {
        extraMessageView.setText(message);
        extraMessageView.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        extraMessageView.setGravity(gravity);
        extraMessageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    // 按钮上方的自定义区域
    public void setBottomView(View view) {
        bottomLayout.removeAllViews();
        bottomLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        setPositiveText(text);
        setPositiveListener(listener);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        setNegativeText(text);
        setNegativeListener(listener);
    }

    public void setPositiveText(String text) {
        positiveButton.setText(text);
        showButton(positiveButton);
    }

    public void setNegativeText(String text) {
        negativeButton.setText(text);
        showButton(negativeButton);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
        showButton(positiveButton);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
        showButton(negativeButton);
    }

    @Override
    public void dismiss() {
        if (isShowing()) {
            try {
                super.dismiss();
            } catch (IllegalArgumentException e) {
                // 所在的窗口已经销毁
            }
        }
    }

    private void showButton(TextView button) {
        button.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
        buttonDivider.setVisibility(View.VISIBLE);
        boolean both = negativeButton.getVisibility() == View.VISIBLE && positiveButton.getVisibility() == View.VISIBLE;
        buttonGap.setVisibility(both ? View.VISIBLE : View.GONE);
    }

    private TextView createButton(int textColor) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(textColor);
        button.setVisibility(View.GONE);
        return button;
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int color(int colorId) {
        return ResourceUtils.getColor(getContext(), colorId);
    }

    private int dp(float dp) {
        return DensityUtils.dp2px(getContext(), dp);
    }
}
