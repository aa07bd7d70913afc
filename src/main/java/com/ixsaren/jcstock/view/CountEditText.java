package com.ixsaren.jcstock.view;

public class CountEditText extends android.widget.LinearLayout {
    public CountEditText(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
