/*
 * Shows a six-cell PIN box driven by an invisible number field laid under the cells. Typing goes
 * into that field, capped at six characters by a length filter, and its text watcher redraws the
 * cells and reports each change, and a full-length value, to the one listener. Tapping the cells
 * calls showKeyboard, which focuses the hidden field and asks the input method to show.
 * clearPassword empties the field, which runs the same watcher.
 */
package com.ixsaren.jcstock.view.passwordview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;

/**
 * 6 位数字密码格: 输入由隐藏的输入框接收, 每格显示一个圆点; 每次变化和输满 6 位时通知监听者.
 */
public class GridPasswordView extends FrameLayout {

    private static final int PASSWORD_LENGTH = 6;

    public interface PasswordChangedListener {
        void onTextChanged(String psw);

        void onInputFinished(String psw);
    }

    /**
     * Holds the real password text; the cells only mirror its length.
     */
    private final ImeDelBugFixedEditText inputView;
    private final TextView[] cells = new TextView[PASSWORD_LENGTH];
    private PasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputView = new ImeDelBugFixedEditText(context);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        inputView.setCursorVisible(false);
        // Fully transparent rather than gone, so it can still take focus and receive input.
        inputView.setAlpha(0f);
        // Added before the grid, so the grid sits above it and gets the taps.
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setStroke(1, ResourceUtils.getColor(context, R.color.cor_public_divider_lines));
        border.setCornerRadius(DensityUtils.dp2px(context, 4));
        grid.setBackground(border);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_text_title));
            cells[i] = cell;
            // Width 0 with weight 1 gives the six cells equal shares of the row.
            grid.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        grid.setOnClickListener(v -> showKeyboard());

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = s.toString();
                for (int i = 0; i < PASSWORD_LENGTH; i++) {
                    // Each cell shows a dot while its index is below the length, e.g. "123" fills
                    // cells 0 to 2 and blanks cells 3 to 5.
                    cells[i].setText(i < password.length() ? "\u25CF" : "");
                }
                if (listener != null) {
                    listener.onTextChanged(password);
                    // Fires on every change that leaves exactly six digits, right after
                    // onTextChanged.
                    if (password.length() == PASSWORD_LENGTH) {
                        listener.onInputFinished(password);
                    }
                }
            }
        });
    }

    public void setOnPasswordChangedListener(PasswordChangedListener listener) {
        this.listener = listener;
    }

    public void clearPassword() {
        // Goes through the watcher like typing, so the cells clear and the listener gets an empty
        // string.
        inputView.setText(null);
    }

    public void showKeyboard() {
        // Focus comes first, since the input method is shown for the focused field.
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
