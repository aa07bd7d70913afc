package com.ixsaren.jcstock.view;

public class JCFlowLayout extends android.view.ViewGroup {
    public JCFlowLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
