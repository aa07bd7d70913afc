/*
 * Forwards both constructors to TableFixHeaders and adds nothing, so it behaves exactly like
 * TableFixHeaders.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 表头行和左侧固定列的表格, 行为同 {@link TableFixHeaders}.
 */
public class Tablefixtwocolumns extends TableFixHeaders {

    public Tablefixtwocolumns(Context context) {
        super(context);
    }

    public Tablefixtwocolumns(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
