/*
 * Opens a broker account with a pledged 00005 holding and 10,000 HKD, then picks 00700 on the
 * order screen through the search screen and buys twice. The 400,000 HKD order must be refused
 * with 可用资金不足, leaving no order and no loan. The 40,000 HKD order must fill, add 100 shares and
 * record a 30,000 HKD loan in the account's marginLoans attribute. Shrinking the pledge and
 * refreshing the trade home must then show the attention band.
 */
package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** On the order screen a buy beyond the cash, confirmed past the over-limit tip, is lent against the collateral; beyond the credit it is refused; the trade tab shows the debt's risk band. */
@RunWith(RobolectricTestRunner.class)
public class FinancedBuyTest {
    @Test
    public void buyBeyondCashIsFinancedWithinTheCredit() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000423", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000423"), "135790");
            account.positions.put("00005", new double[]{4000, 0, 60, 4000});  // pledged: 124,000 HKD of credit
            trade.credit(account, "HKD", 10000, "入金");
            Activity order = d.unlockedOrderScreen(main, "135790");

            order.findViewById(R.id.id_stockcode).performClick();
            // The started intent is peeked before follow, so the search's result can be matched to
            // it below.
            Intent searchIntent = shadowOf(order).peekNextStartedActivity();
            Activity search = d.follow(order);
            ((EditText) search.findViewById(R.id.et_search)).setText("00700");
            View list = search.findViewById(R.id.recycler_view), row = d.until("the found stock", () -> find(list, "腾讯控股"));
            while (row.getParent() != list) row = (View) row.getParent();
            row.findViewById(R.id.content_view).performClick();
            // The search screen's result code and intent are handed to the order screen against
            // the intent that started the search; the picked stock reaches the order screen only
            // through this result.
            shadowOf(order).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
            d.until("the picked stock", () -> find(order.getWindow().getDecorView(), "腾讯控股"));

            d.buy(order, "400", "1000");  // 400,000 HKD: beyond cash and credit
            d.until("the refusal", () -> ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "可用资金不足") != null);
            assertTrue(account.orders.isEmpty());
            Dialog refused = ShadowDialog.getLatestDialog();
            assertTrue(refused.isShowing() && find(refused.getWindow().getDecorView(), "可用资金不足") != null);
            assertTrue(loans(d).isEmpty());
            // Traced: 400 × 100 = 40,000 HKD, and the 10,000 HKD credited earlier covers part of
            // it, leaving 40,000 − 10,000 = 30,000 to lend.
            d.buy(order, "400", "100");  // 40,000 HKD: 30,000 lent
            // The wait needs both the order's status value and a positive loan, so the checks
            // below don't run before the fill is booked.
            d.until("the financed fill", () -> "8".equals(account.orders.get(0).get("orderstatusval")) && loans(d).get("HKD")[0] > 0);
            assertEquals("8", account.orders.get(0).get("orderstatusval"));
            assertEquals(100, account.positions.get("00700")[0], 0);
            assertEquals(30000, loans(d).get("HKD")[0], 0.001);
            account.positions.get("00005")[3] = 900;  // the pledge shrinks to 27,900 HKD of credit
            order.finish();
            // The refresh makes the trade home read the account again after the pledge change.
            main.findViewById(R.id.image_button_refresh).performClick();  // the trade home's refresh
            // the trade tab's card bands the stand-in's debt against the credit, 107%: attention
            d.until("the attention band", () -> find(main.getWindow().getDecorView(), order.getString(R.string.str_venture_value_attention)));
            assertTrue(find(main.getWindow().getDecorView(), order.getString(R.string.str_venture_value_attention)) != null);
        }
    }

    /**
     * The account's marginLoans attribute is cast to a map from currency to values; [0] is the
     * amount compared with the lent sum.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, double[]> loans(AppDriver d) {
        return (Map<String, double[]>) d.server.accounts.byPhone("13800000423").attributes.get("marginLoans");
    }
}
