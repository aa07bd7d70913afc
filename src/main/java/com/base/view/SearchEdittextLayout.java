/*
 * Builds a horizontal search bar in code from a search icon and a borderless single-line EditText
 * that fills the remaining width. Callers reach the field through getSearchEditText to read its
 * text or listen for actions.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 搜索框: 左侧搜索图标和一个单行输入框.
 */
public class SearchEdittextLayout extends LinearLayout {

    private final EditText searchEditText;

    public SearchEdittextLayout(Context context) {
        this(context, null);
    }

    public SearchEdittextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = DensityUtils.dp2px(context, 8);
        ImageView icon = new ImageView(context);
        icon.setImageResource(ResourceUtils.resolveDrawableRes(R.drawable.jc_icon_search_black));
        // Gives 8dp before the icon and 4dp between the icon and the field, both converted to
        // pixels by dp2px.
        icon.setPadding(padding, 0, padding / 2, 0);
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        searchEditText = new EditText(context);
        searchEditText.setBackground(null);
        searchEditText.setSingleLine(true);
        // With single line set, this makes the keyboard show a search key. An
        // OnEditorActionListener then receives actionId IME_ACTION_SEARCH.
        searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(searchEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public EditText getSearchEditText() {
        return searchEditText;
    }
}
