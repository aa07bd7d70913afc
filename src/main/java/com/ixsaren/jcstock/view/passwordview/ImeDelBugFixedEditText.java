/*
 * Wraps the input connection an input method uses, so that a request to delete exactly one
 * character before the cursor is replayed as a delete key press and release, while every other
 * deletion passes through unchanged.
 */
package com.ixsaren.jcstock.view.passwordview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 修正部分输入法在内容为空时删除键不发送按键事件的问题: 把 deleteSurroundingText 转为删除键事件.
 */
public class ImeDelBugFixedEditText extends AppCompatEditText {

    public ImeDelBugFixedEditText(Context context) {
        super(context);
    }

    public ImeDelBugFixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (connection == null) {
            // With no connection there is nothing to wrap, and null is passed on.
            return null;
        }
        return new InputConnectionWrapper(connection, true) {
            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                if (beforeLength == 1 && afterLength == 0) {
                    // Down then up, as a real key would send; because of &&, the up event is
                    // skipped if the down event is refused.
                    return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                            && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                }
                return super.deleteSurroundingText(beforeLength, afterLength);
            }
        };
    }
}
