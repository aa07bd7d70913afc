/*
 * A TextView subclass with only the inflation constructor and no added behavior.
 */
package com.ixsaren.jcstock.view;

public class CustomDigitalClock extends android.widget.TextView {
    public CustomDigitalClock(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
