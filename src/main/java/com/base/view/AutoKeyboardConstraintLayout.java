/*
 * A ConstraintLayout that checks each touch-down: if the focused view is an EditText and the touch
 * falls outside it, the soft keyboard is hidden and that focus is cleared. The event then goes on
 * to the normal interception.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * 点击输入框以外的区域时收起软键盘的 ConstraintLayout.
 */
public class AutoKeyboardConstraintLayout extends ConstraintLayout {

    public AutoKeyboardConstraintLayout(Context context) {
        super(context);
    }

    public AutoKeyboardConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focused = findFocus();
            if (focused instanceof EditText) {
                int[] location = new int[2];
                // Both sides are screen coordinates, matching getRawX/getRawY. Example: an
                // EditText at (100, 400) sized 300×80 covers x 100–400 and y 400–480.
                focused.getLocationOnScreen(location);
                float x = event.getRawX();
                float y = event.getRawY();
                boolean inside = x >= location[0] && x <= location[0] + focused.getWidth()
                        && y >= location[1] && y <= location[1] + focused.getHeight();
                if (!inside) {
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
                    }
                    focused.clearFocus();
                }
            }
        }
        // The parent's result is returned, so this check never consumes the gesture or takes it
        // from the children.
        return super.onInterceptTouchEvent(event);
    }
}
