/*
 * Drives an on-screen KeyboardView from the activity's layout with two key layouts, symbols (shown
 * first) and qwerty, and writes each key press into one EditText at its cursor. The constructor
 * picks which view to use by comparing AppSession.currentSkinId with ServiceNumbers.PRIMARY_CODE,
 * then loads both layouts and attaches the key listener. The listener switches layouts, changes
 * letter case in place on the qwerty layout through toggleLetterCase, and handles several custom
 * codes. isQwertyMode and isShifted record which layout and which case are current.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ixsaren.jcstock.R;

import java.util.List;

// StockKeyboardHelper 软键盘辅助类
public class StockKeyboardHelper {
    private KeyboardView keyboardView;
    private Keyboard symbolsKeyboard;
    private Keyboard qwertyKeyboard;

    private EditText inputField;  // 输入框
    private Activity activity;
    private Context context;

    /**
     * True while the symbols layout is shown: it starts true with symbolsKeyboard, and switching
     * to qwertyKeyboard sets it false.
     */
    public boolean isQwertyMode = true;  // Default mode
    /**
     * True while the qwerty letter keys carry upper-case labels and codes; in this class only
     * toggleLetterCase flips it.
     */
    public boolean isShifted = false;    // Default shift state

    public StockKeyboardHelper(Activity activity, Context context, EditText inputField) {
        this.activity = activity;
        this.context = context;
        this.inputField = inputField;

        // 创建键盘view
        symbolsKeyboard = new Keyboard(context, R.xml.symbols);
        qwertyKeyboard = new Keyboard(context, R.xml.qwerty);

        // The activity's layout must already contain the chosen view, because a null result from
        // findViewById would fail on the next call.
        if(AppSession.currentSkinId == ServiceNumbers.PRIMARY_CODE) {
            keyboardView = (KeyboardView)activity.findViewById(R.id.keyboard_view);
        } else {
            keyboardView = (KeyboardView)activity.findViewById(R.id.keyboard_view_backup);
        }

        keyboardView.setKeyboard(symbolsKeyboard);

        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false); //设置按键是否有preview回显
        // keyActionListener is set by a field initializer, so it already exists when the
        // constructor body runs.
        keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * Rewrites the qwerty layout's letter keys in place and flips isShifted. The 32 step moves
     * between ASCII cases, so code 97 for a becomes 65 for A. This needs each letter key's primary
     * code to match its label's case; two calls return the keys to where they started.
     */
    private void toggleLetterCase() {
        List<Keyboard.Key> keys = qwertyKeyboard.getKeys();
        if (isShifted) {
            isShifted = false;
            for(Keyboard.Key key: keys) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();  // upper to lower
                    key.codes[0] = key.codes[0] + 32;
                }
            }
        } else {
            isShifted = true;
            for(Keyboard.Key key: keys) {
                if (key.label != null && isLetter(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase(); // lower to upper
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }
    }

    /**
     * True for a single Latin letter in either case, since the label is lowered and searched for
     * in the alphabet.
     */
    private boolean isLetter(String str) {
        String chars="abcdefghijklmnopqrstuvwxyz";
        return chars.indexOf(str.toLowerCase()) > -1;
    }


    public int getKeyboardVisibility() {
		return keyboardView.getVisibility();
	}

	/**
	 * Only a visible keyboard is hidden, and it becomes GONE, freeing its space; an INVISIBLE one
	 * stays as it is.
	 */
	public void hideKeyboard() {
        if (keyboardView.getVisibility() == View.VISIBLE) {
            keyboardView.setVisibility(View.GONE);
        }
    }

    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();

        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int keyCode, int[] arg1) {
            Editable editable = inputField.getText();
            // Insertions and backspace work at the start of the selection, so a selected range is
            // not replaced.
            int cursorPos = inputField.getSelectionStart();

            switch(keyCode) {
                case Keyboard.KEYCODE_CANCEL: //-3 Hide keyboard
                    hideKeyboard();
                    break;
                case Keyboard.KEYCODE_DELETE: //-5 backspace
                    // Backspace removes the one character before the cursor and does nothing at
                    // the start of the text.
                    if (editable != null && editable.length() > 0 && cursorPos > 0) {
                        editable.delete(cursorPos - 1, cursorPos);
                    }
                    break;
                // Shift flips the case and then shows the qwerty layout, even if the symbols
                // layout was on screen; isQwertyMode is left unchanged.
                case Keyboard.KEYCODE_SHIFT: //-1 toggle letter case
                    toggleLetterCase();
                    keyboardView.setKeyboard(qwertyKeyboard);
                    break;
                case Keyboard.KEYCODE_MODE_CHANGE: //-2  toggle  Letter <--> Symbol
                    // Going to qwerty also flips the case, so from the unshifted start the letters
                    // first appear upper case. Going back restores lower case first, so the next
                    // visit starts the same way.
                    if (isQwertyMode) {
                        isQwertyMode = false;
                        toggleLetterCase();
                        keyboardView.setKeyboard(qwertyKeyboard);
                    } else {
                        isQwertyMode = true;
                        if (isShifted) {
                            toggleLetterCase();  // restores lower case labels and codes
                        }
                        keyboardView.setKeyboard(symbolsKeyboard);
                    }
                    break;
                case 57421: // hide keyboard and toggle the system input method
                    hideKeyboard();
                    InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    break;
                case 57419: // Clear all
                    inputField.setText("");
                    break;
                case 13: // Done
                    hideKeyboard();
                    break;
                // Each insert goes to the same cursor position, so later characters land before
                // earlier ones: 0, 0, then 6 give 600, and case 2 gives 002.
                case 600:
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('6'));
                    break;
                case 601:
                    editable.insert(cursorPos, Character.toString('1'));
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('6'));
                    break;
                case 0:
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('0'));
                    break;
                case 2:
                    editable.insert(cursorPos, Character.toString('2'));
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('0'));
                    break;
                case 300:
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('0'));
                    editable.insert(cursorPos, Character.toString('3'));
                    break;
                // Any other code is inserted as the single char with that value, so letter keys
                // rely on toggleLetterCase keeping their codes in the shown case.
                default :
                    editable.insert(cursorPos, Character.toString((char)keyCode));
                    break;
            }
        }

        // The remaining callbacks are required by the interface and do nothing.
        @Override
        public void onPress(int arg0) {
        }

        @Override
        public void onRelease(int arg0) {
        }

        @Override
        public void onText(CharSequence arg0) {
        }

        @Override
        public void swipeDown() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeUp() {
        }
    };

}
