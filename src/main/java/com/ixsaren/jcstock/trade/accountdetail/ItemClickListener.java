package com.ixsaren.jcstock.trade.accountdetail;

import android.view.View;

/**
 * Click on one row of a BasePagedAdapter, with the row's data and adapter position.
 */
public interface ItemClickListener<T> {
    void onItemClick(View v, T data, int position);
}
