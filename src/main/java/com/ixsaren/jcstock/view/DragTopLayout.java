/*
 * A FrameLayout subclass with only the inflation constructor and no added behavior.
 */
package com.ixsaren.jcstock.view;

public class DragTopLayout extends android.widget.FrameLayout {
    public DragTopLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
