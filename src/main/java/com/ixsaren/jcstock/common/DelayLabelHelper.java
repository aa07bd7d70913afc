/*
 * Shows or hides the quote-list delay label from global flags: HK follows the card-bound flag and
 * US follows the account-opened flag.
 */
package com.ixsaren.jcstock.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;

/**
 * 行情列表页的"延时"标签: 用户没有该市场实时行情权限时显示, 有权限时隐藏.
 */
public class DelayLabelHelper {

    /**
     * @param label 标签控件, 可为 null
     * @param market "HK" 或 "US"
     */
    public static void setDelayText(TextView label, String market) {
        if (label == null) {
            return;
        }
        // Stays null for any other market, so such markets always show the label.
        Boolean realTime = null;
        if (TextUtils.equals(market, "HK")) {
            realTime = GlobalState.isCardBound;
        } else if (TextUtils.equals(market, "US")) {
            realTime = GlobalState.isAccountOpened;
        }
        // Boolean.TRUE.equals also treats a null flag as having no real-time access.
        if (Boolean.TRUE.equals(realTime)) {
            label.setVisibility(View.GONE);
        } else {
            label.setText(R.string.str_time_delay);
            label.setVisibility(View.VISIBLE);
        }
    }
}
