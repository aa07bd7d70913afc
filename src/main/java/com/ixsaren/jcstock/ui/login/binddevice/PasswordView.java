/*
 * A hand-drawn six-cell digit box that takes soft-keyboard input without an EditText. The digits
 * live in one StringBuilder that onKeyDown edits; each change redraws the cells and reports the
 * text to the listener. A touch focuses the view and asks for the keyboard, and
 * onCheckIsTextEditor with onCreateInputConnection lets the input method connect to it.
 */
package com.ixsaren.jcstock.ui.login.binddevice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import com.ixsaren.jcstock.common.DensityUtils;

/**
 * 6 位验证码输入框: 每位一个方格, 当前位画光标; 输满 6 位时 onSubmit, 按回车时 onInputComplete.
 */
public class PasswordView extends View {

    private static final int LENGTH = 6;

    public interface PasswordListener {
        void onTextChanged(String text);

        /** 回车键; isPassword 为 true 表示已输满. */
        void onInputComplete(String text, boolean isPassword);

        void onSubmit();
    }

    private final StringBuilder password = new StringBuilder();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PasswordListener listener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        borderPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(DensityUtils.dp2px(context, 20));
        textPaint.setColor(Color.BLACK);
        cursorPaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        cursorPaint.setColor(Color.GRAY);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPasswordListener(PasswordListener listener) {
        this.listener = listener;
    }

    public void setCursorColor(int color) {
        cursorPaint.setColor(color);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public String getPassword() {
        return password.toString();
    }

    /** 清空输入. */
    public void reset() {
        // Clears without calling onTextChanged, so the listener is not told of the reset.
        password.setLength(0);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows width: 600px wide gives 100px cells, which resolveSize keeps unless the
        // parent fixes the height or allows less.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // 方格为正方形, 高度等于一格的宽度
        setMeasuredDimension(width, resolveSize(width / LENGTH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) LENGTH;
        // Half the stroke width, so the border lines fall inside the view and are not clipped at
        // its edges.
        float inset = borderPaint.getStrokeWidth() / 2;
        // Centres digits vertically: with height 100, ascent -37 and descent 10, the baseline is
        // 50 + 13.5 = 63.5.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < LENGTH; i++) {
            float left = i * cell;
            canvas.drawRect(left + inset, inset, left + cell - inset, getHeight() - inset, borderPaint);
            if (i < password.length()) {
                canvas.drawText(String.valueOf(password.charAt(i)), left + cell / 2, baseline, textPaint);
            } else if (i == password.length() && hasFocus()) {
                float x = left + cell / 2;
                canvas.drawLine(x, getHeight() / 4f, x, getHeight() * 3 / 4f, cursorPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event is consumed so that ACTION_UP arrives; only then does the view take
        // focus and ask for the keyboard.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
        return true;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Marks the view as a text editor so the input method connects to it when focused.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE;
        // Asks for a numeric keyboard with a Done action. The connection is not a full editor, and
        // this view handles input only as the key events that reach onKeyDown.
        return new BaseInputConnection(this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            if (password.length() > 0) {
                password.deleteCharAt(password.length() - 1);
                changed();
            }
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            if (password.length() < LENGTH) {
                // Maps the key code to its digit, so KEYCODE_7 appends '7'. Digit keys past the
                // sixth are consumed and ignored.
                password.append((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
                changed();
                // onSubmit follows onTextChanged and fires again whenever a delete and retype
                // refill the sixth cell.
                if (password.length() == LENGTH && listener != null) listener.onSubmit();
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (listener != null) listener.onInputComplete(getPassword(), password.length() == LENGTH);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void changed() {
        invalidate();
        if (listener != null) listener.onTextChanged(getPassword());
    }
}
