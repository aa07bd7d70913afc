package com.ixsaren.jcstock.view;

public class TableFixHeaders extends android.view.ViewGroup {
    public TableFixHeaders(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
