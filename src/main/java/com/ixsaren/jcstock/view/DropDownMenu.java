package com.ixsaren.jcstock.view;

public class DropDownMenu extends android.widget.LinearLayout {
    public DropDownMenu(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
