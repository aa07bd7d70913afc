/*
 * Puts a single-line EditText and an eye icon side by side. A click on the eye calls
 * setPasswordVisible with the opposite of the stored flag, which swaps the input type between
 * visible and hidden password and dims the eye while the text is hidden. The field starts hidden.
 */
package com.base.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixsaren.jcstock.common.DensityUtils;

/**
 * 密码输入框: 右侧眼睛图标切换明文/密文显示.
 */
public class EyeEdittextLayout extends LinearLayout {

    private final EditText editText;
    private final ImageView eyeView;
    private boolean visible;

    public EyeEdittextLayout(Context context) {
        this(context, null);
    }

    public EyeEdittextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // This layout's XML attributes are passed to the inner EditText, so hint, text and similar
        // attributes written on the layout apply to the field.
        editText = new EditText(context, attrs);
        // The id from those attributes is cleared so the inner field does not share this layout's
        // id.
        editText.setId(NO_ID);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        eyeView = new ImageView(context);
        eyeView.setImageResource(android.R.drawable.ic_menu_view);
        int padding = DensityUtils.dp2px(context, 8);
        eyeView.setPadding(padding, padding, padding, padding);
        eyeView.setOnClickListener(v -> setPasswordVisible(!visible));
        addView(eyeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setPasswordVisible(false);
    }

    public EditText getEditText() {
        return editText;
    }

    private void setPasswordVisible(boolean visible) {
        this.visible = visible;
        // The cursor end is read before setInputType and restored afterwards, clamped to the text
        // length. A value of -1 means there is no selection, and restoring is skipped.
        int selection = editText.getSelectionEnd();
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        eyeView.setAlpha(visible ? 1f : 0.4f);
        if (selection >= 0) {
            editText.setSelection(Math.min(selection, editText.length()));
        }
    }
}
