/*
 * Wraps a single EditText in a LinearLayout, gives it the hint set on this layout's android:hint
 * attribute, and returns what the user typed as a String.
 */
package com.ixsaren.jcstock.view;

public class CountEditText extends android.widget.LinearLayout {
    private final android.widget.EditText edit;

    public CountEditText(android.content.Context c, android.util.AttributeSet a) {
        super(c, a);
        addView(edit = new android.widget.EditText(c));
        // Index 0 below matches the one-element attribute array; recycle returns the TypedArray
        // once the hint is read.
        android.content.res.TypedArray t = c.obtainStyledAttributes(a, new int[]{android.R.attr.hint});
        edit.setHint(t.getText(0));
        t.recycle();
    }

    public String getText() {
        return edit.getText().toString();
    }
}
