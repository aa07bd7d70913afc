/*
 * Opens collateral transfer from 更多 for an account holding 500 shares of 00700, none pledged. The
 * test picks the stock from the code field's suggestions and checks that the most that may be
 * pledged is the 500 shares. Choosing 全部 and confirming must move all 500 from available to
 * collateral on the server's position.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** From the trade home's 更多, a collateral transfer pledges all the shares held (its most is those shares, not what cash would buy). */
@RunWith(RobolectricTestRunner.class)
public class CollateralTest {
    @Test
    public void collateralTransferPledgesTheSharesHeld() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000123", "abc12345");
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000123"), "135790");
            account.positions.put("00700", new double[]{500, 500, 350, 0}); // qty, available, cost, collateral
            Activity more = d.tradeEntry(main, "更多");
            more.findViewById(R.id.rl_collateral_transfer).performClick();
            Activity ct = d.follow(more);

            AutoCompleteTextView code = ct.findViewById(R.id.id_stockcode);
            code.setText("00700");
            d.until("the code's stock", () -> code.getAdapter() != null && code.getAdapter().getCount() > 0);
            // The suggestion listener is called directly with a null parent, a null view and
            // position 0, the first suggestion.
            code.getOnItemClickListener().onItemClick(null, null, 0, 0);
            TextView max = ct.findViewById(R.id.tv_max_repay);
            // The maximum is shown only after the stock's data comes back, so the wait lasts until
            // the field has non-blank text.
            d.until("the most it may pledge", () -> !max.getText().toString().trim().isEmpty());
            assertEquals("500", max.getText().toString());
            ct.findViewById(R.id.tv_all).performClick();
            ct.findViewById(R.id.btn_confirm).performClick();
            // The confirmation dialog's ok button sends the transfer.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            d.until("the transfer's reply", () -> ct.getString(R.string.str_place_order_ok).equals(ShadowToast.getTextOfLatestToast()));
            // Index 3 of the position array is collateral and index 1 is available, so the whole
            // 500 must have moved from one to the other.
            assertEquals(500, account.positions.get("00700")[3], 0);
            assertEquals(0, account.positions.get("00700")[1], 0);
        }
    }
}
