package com.ixsaren.jcstock.view;

public class Tablefixtwocolumns extends android.view.ViewGroup {
    public Tablefixtwocolumns(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
