package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Issue 23: a collateral transfer moves shares from the cash holding into the margin collateral and back. */
@RunWith(RobolectricTestRunner.class)
public class Job23CollateralTest {
    @Test
    public void collateralTransferMovesSharesInAndBack() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000123", "abc12345");
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000123"), "135790");
            account.positions.put("00700", new double[]{300, 300, 350, 0}); // qty, available, cost, collateral
            // the trade home's "more" entry, then its collateral transfer row
            Activity more = d.settle(d.start(new Intent(main, TradeMoreChooseActivity.class).putExtra("isTradeSimulation", true).putExtra("areaType", 1)));
            more.findViewById(R.id.rl_collateral_transfer).performClick();
            Activity ct = d.follow(more);
            d.until("the holdings", () -> AppDriver.visibleText(ct).contains("腾讯控股"));
            assertTrue(AppDriver.visibleText(ct).toString(), AppDriver.visibleText(ct).contains("腾讯控股"));

            transfer(d, ct, "400");
            assertEquals("不能超过您的最大可划转数量", ShadowToast.getTextOfLatestToast());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
            transfer(d, ct, "200");
            assertEquals(200, account.positions.get("00700")[3], 0);
            assertEquals(100, account.positions.get("00700")[1], 0);

            ct.findViewById(R.id.rb_daily_orders).performClick();
            d.until("the pledged holdings", () -> shownList(ct.getWindow().getDecorView()).getChildAt(1));
            transfer(d, ct, "50");
            assertEquals(150, account.positions.get("00700")[3], 0);
            assertEquals(150, account.positions.get("00700")[1], 0);
        }
    }

    /** Taps the first row of the shown tab, types the quantity, confirms (and confirms again when the check passes). */
    private static void transfer(AppDriver d, Activity ct, String qty) throws Exception {
        ListView list = shownList(ct.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(1), 1, 0);
        d.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.id_trade_amount)).setText(qty);
        dialog.findViewById(R.id.btn_confirm).performClick();
        d.run(300);
        if (ShadowDialog.getLatestDialog() != dialog) {
            int toasts = ShadowToast.shownToastCount();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            d.until("the transfer's answer", () -> ShadowToast.shownToastCount() > toasts);
        }
    }

    private static ListView shownList(android.view.View v) {
        if (!v.isShown()) return null;
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView hit = shownList(((android.view.ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        return null;
    }
}
