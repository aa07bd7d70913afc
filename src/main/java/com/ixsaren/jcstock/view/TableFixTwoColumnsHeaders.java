package com.ixsaren.jcstock.view;

public class TableFixTwoColumnsHeaders extends android.view.ViewGroup {
    public TableFixTwoColumnsHeaders(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
