/*
 * A TextView whose setSpecifiedTextsColor wraps each match of a key in its own foreground colour
 * span before showing the text.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 搜索关键字列表的文字: 文字中出现的关键字用指定颜色标出.
 */
public class RedKeyTextView extends AppCompatTextView {

    public RedKeyTextView(Context context) {
        super(context);
    }

    public RedKeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RedKeyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows text with every occurrence of key in color. A null text shows nothing; an empty key
     * shows the plain text.
     */
    public void setSpecifiedTextsColor(String text, String key, int color) {
        if (text == null) {
            setText("");
            return;
        }
        if (TextUtils.isEmpty(key)) {
            setText(text);
            return;
        }
        SpannableString styled = new SpannableString(text);
        // Matching is case-sensitive and runs left to right, and the next search starts just past
        // the previous match, so overlaps are skipped. For example, key "aa" in "aaa" colours only
        // the first two characters.
        int start = text.indexOf(key);
        while (start >= 0) {
            // A fresh span object is made for each match, and EXCLUSIVE_EXCLUSIVE keeps it from
            // growing over text inserted at its edges.
            styled.setSpan(new ForegroundColorSpan(color), start, start + key.length(),
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(key, start + key.length());
        }
        setText(styled);
    }
}
