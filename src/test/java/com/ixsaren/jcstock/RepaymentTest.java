/*
 * Checks HKD margin lending and cash repayment. The account gets a pledged 00005 position, then a
 * 100-share limit buy of 00700 with no cash, which the server fills at once and lends in full.
 * After a 100000 HKD credit, the repayment screen must show that loan plus a day's interest, and
 * the available cash. Amounts over the cash or over the debt get their toasts. Repaying half
 * through the confirm dialog lowers the loan, and the shown debt adds the remainder's daily
 * interest.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** A buy beyond the cash is lent against the collateral; the repayment page shows the debt with its interest and a repayment lowers it. */
@RunWith(RobolectricTestRunner.class)
public class RepaymentTest {
    @Test
    public void financedBuyRaisesDebtAndRepaymentLowersIt() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000323", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000323"), "135790");
            account.positions.put("00005", new double[]{4000, 0, 60, 4000});  // pledged: credit of half its value
            // a limit buy of 100 00700 with no cash: filled at once, the whole amount lent
            double limit = Math.ceil(d.server.market.get("00700").last * 1.1);
            IpoWithdrawTest.post(d, "13800000323", "/exchange/stockOrder", "{\"code\":\"00700\",\"dir\":1,\"price\":" + limit + ",\"qty\":100}");
            assertEquals("8", account.orders.get(0).get("orderstatusval"));
            // The server keeps margin loans per currency; loan[0] must equal the whole order
            // value, since no cash covered any of it.
            double[] loan = ((Map<String, double[]>) d.server.accounts.byPhone("13800000323").attributes.get("marginLoans")).get("HKD");
            assertEquals(limit * 100, loan[0], 0.001);
            trade.credit(account, "HKD", 100000, "入金");
            // Example: with a limit of 331 the loan is 33100, and a day's interest is 33100 ×
            // 0.068 / 365 ≈ 6.17, so the debt shown is 33106.17.
            double debt = limit * 100 + Math.round(limit * 100 * 0.068 / 365 * 100) / 100.0;  // a day's interest at 6.8% a year

            Activity more = d.tradeEntry(main, "更多");  // the trade home's 更多
            more.findViewById(R.id.rl_present_cash_revert_money).performClick();
            Activity repay = d.follow(more);
            assertEquals(RepaymentActivity.class, repay.getClass());
            TextView debtView = repay.findViewById(R.id.tv_debt_amount);
            assertEquals(String.format(java.util.Locale.US, "%.2f", debt), debtView.getText().toString());
            assertEquals(String.format(java.util.Locale.US, "%.2f", account.available("HKD")), ((TextView) repay.findViewById(R.id.tv_avaliable_money)).getText().toString());

            EditText amount = repay.findViewById(R.id.et_repayment_amount);
            amount.setText("999999");  // more than the cash
            repay.findViewById(R.id.btn_confirm).performClick();
            assertEquals(repay.getString(R.string.str_money_not_enough), ShadowToast.getTextOfLatestToast());
            // Truncating and adding one always gives more than the debt; e.g. 33106.17 becomes
            // 33107.
            amount.setText(String.valueOf((long) debt + 1));  // more than owed
            repay.findViewById(R.id.btn_confirm).performClick();
            assertEquals(repay.getString(R.string.str_corrent_money), ShadowToast.getTextOfLatestToast());

            // btn_half fills the amount field, and the test reads back what the field holds
            // instead of computing half itself.
            repay.findViewById(R.id.btn_half).performClick();
            double half = Double.parseDouble(amount.getText().toString());
            repay.findViewById(R.id.btn_confirm).performClick();
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            SubscribeTest.tapText(confirm, repay.getString(R.string.str_OK));
            // Gives the repayment request and the page's refresh 3000 ms of looper time before the
            // toast and the server are checked.
            d.run(3000);
            assertEquals("还款成功", ShadowToast.getTextOfLatestToast());
            // The same loan array is read again, so the server updates it in place; it now holds
            // the debt with its interest, less the half repaid.
            assertEquals(debt - half, loan[0], 0.01);
            // The refreshed debt adds another day's interest on what remains; e.g. if 16553.09
            // remains, 16553.09 × 0.068 / 365 ≈ 3.08, giving 16556.17.
            assertEquals(String.format(java.util.Locale.US, "%.2f", debt - half + Math.round((debt - half) * 0.068 / 365 * 100) / 100.0), debtView.getText().toString());
            // Request paths the server did not recognise are recorded; the list must stay empty,
            // so no screen here called an endpoint the server lacks.
            assertTrue(d.server.unknownPaths.toString(), d.server.unknownPaths.isEmpty());
        }
    }
}
