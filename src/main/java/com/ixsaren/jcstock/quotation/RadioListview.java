package com.ixsaren.jcstock.quotation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The row list of the quotation tables (warrants, CBBC, financing stocks); it is also the
 * refreshable view of PullToRefreshRadioListView.
 */
public class RadioListview extends ListView {

    public RadioListview(Context context) {
        super(context);
    }

    public RadioListview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
