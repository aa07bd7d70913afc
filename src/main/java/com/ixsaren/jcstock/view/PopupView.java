package com.ixsaren.jcstock.view;

public class PopupView extends android.widget.FrameLayout {
    public PopupView(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
