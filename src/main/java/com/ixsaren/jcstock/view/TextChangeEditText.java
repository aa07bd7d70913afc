/*
 * An EditText subclass that only forwards the XML inflation constructor.
 */
package com.ixsaren.jcstock.view;

public class TextChangeEditText extends android.widget.EditText {
    public TextChangeEditText(android.content.Context c, android.util.AttributeSet a) { super(c, a); }
}
