/*
 * Confirm-button handler for the US revoke dialog: each click starts trade authentication with a
 * UsVerificationCallback that wraps this listener, then dismisses the adapter's confirmDialog. The
 * callback later reads this listener's adapter and stock fields.
 */
package com.ixsaren.jcstock.hkusipo;

import android.view.View;

import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;

class UsPurchaseClickListener implements View.OnClickListener {
    final NewStockAdapter adapter;

    final NewStockBuyInfo stockInfo;

    UsPurchaseClickListener(NewStockAdapter adapter, NewStockBuyInfo stockInfo) {
        this.adapter = adapter;
        this.stockInfo = stockInfo;
    }

    @Override
    public void onClick(View v) {
        TradeAuthManager.getInstance().authenticate(this.adapter.context, new UsVerificationCallback(this));
        this.adapter.confirmDialog.dismiss();
    }
}
