/*
 * Edit text that regroups its content into blocks of four characters separated by single spaces as
 * the user types. Each constructor installs one text watcher. On every change the watcher strips
 * all spaces, rebuilds the grouped string and writes it back with setText. It then puts the caret
 * back near where the user was editing. A flag shared with the watcher makes it skip the extra
 * callback that its own setText causes.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class HPEditText extends EditText {


    /**
     * Set just before the watcher calls setText; the nested onTextChanged that setText triggers
     * clears it and returns, so one flag absorbs exactly one self-made change.
     */
    private boolean selfChanging = false;
    private int maxLength;
    private String lastText;
    private String formattedText = "";

    public HPEditText(Context context) {
        super(context);
        addWatcher();
    }


    private void insertText(EditText editText, String text) {
        editText.getText().insert(getSelectionStart(), text);
    }

    private void addWatcher() {
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // 如果本次改变是程序自身触发的，不用进行操作。
                if (selfChanging) {
                    selfChanging = false;
                    return;
                }
                selfChanging = true;
                formattedText = "";
                // Spaces are removed first so that earlier grouping, or spaces the user typed,
                // never doubles up.
                String inputedText = s.toString().replace(" ", "");
                int i = 0;
                // 每4个字符插入一个空格，重构字符串
                while ((i + 4) < inputedText.length()) {
                    String per4 = inputedText.substring(i, i + 4);
                    formattedText += (per4 + " ");
                    i += 4;
                }
                formattedText += inputedText.substring(i, inputedText.length());

                // 重设文本
                int selectStart = getSelectionStart();
                // The caret position is read before this call so it can be restored from the
                // pre-format position.
                setText(formattedText);

                // 确保光标不出界
                try {
                    // Typing a fifth character into "1234" leaves the caret at 5 in "1234 5",
                    // which has length 6, so it moves to 6 to step past the space that was
                    // inserted. A deletion (before 1) or other insert keeps the old position when
                    // it is still inside the text, and otherwise the caret goes to the end.
                    if (selectStart % 5 == 0 && before == 0) {
                        if (selectStart + 1 <= formattedText.length())
                            setSelection(selectStart + 1);
                        else
                            setSelection(formattedText.length());
                    } else if (before == 1 && selectStart < formattedText.length()) {
                        setSelection(selectStart);
                    }else if (before == 0 && selectStart < formattedText.length()) {
                        setSelection(selectStart);
                    } else {
                        setSelection(formattedText.length());
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public HPEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addWatcher();
    }

    public HPEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addWatcher();
    }


}
