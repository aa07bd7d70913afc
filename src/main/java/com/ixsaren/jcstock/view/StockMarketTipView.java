/*
 * A small rounded label that turns an exchange code into a short market tag. It is hidden when the
 * text is empty and otherwise shown on a background colored for its market. Every text change goes
 * through the setText override, which maps the input before passing it to TextView.
 */
package com.ixsaren.jcstock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

/**
 * 显示市场来源类
 */
@SuppressLint("AppCompatCustomView")
public class StockMarketTipView extends TextView {
    private GradientDrawable background;

    public StockMarketTipView(Context context) {
        super(context);
        initView();
    }

    public StockMarketTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public StockMarketTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // TextView's constructor calls setText before initView runs, so setText may already have
        // built the drawable, and this check keeps it.
        if (background == null) {
            background = new GradientDrawable();
            // The corner radius is in pixels, while setTextSize(8) below is in sp.
            background.setCornerRadius(3f);
        }
        setTextSize(8);
        setTextColor(getResources().getColor(R.color.white));
        setGravity(Gravity.CENTER);
        setIncludeFontPadding(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Empty or null text hides the view and leaves the background as it was.
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
            super.setText(text, type);
        } else {
            setVisibility(View.VISIBLE);
            String input = text.toString();
            if (background == null) {
                background = new GradientDrawable();
                background.setCornerRadius(3f);
            }
            // 港股
            if (TextUtils.equals(input, "HKEX") || TextUtils.equals(input, "HK")) {
                background.setColor(getResources().getColor(R.color.cor_market_HK_bg));
                setBackgroundDrawable(background);
                // HKEX and HK both end up showing HK.
                input = "HK";
            }
            // 美股之NASDAQ，NYSE、US、USOTC
            else if (TextUtils.equals(input, "NASDAQ")
                    || TextUtils.equals(input, "NYSE")
                    || TextUtils.equals(input, "US")
                    || TextUtils.equals(input, "USOTC")) {
                background.setColor(getResources().getColor(R.color.cor_market_US_bg));
                setBackgroundDrawable(background);
                input = "US";
            } else {
                background.setColor(getResources().getColor(R.color.cor_market_A_bg));
                setBackgroundDrawable(background);
                // Any other code gets the A color with each "SE" removed, so "SZSE" shows as "SZ".
                input = input.replaceAll("SE", "");
            }
            super.setText(input, type);
        }
    }
}
