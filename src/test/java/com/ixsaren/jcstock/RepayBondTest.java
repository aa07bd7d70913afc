/*
 * Repays an A share short through the 还券 form against the server's books. Setup opens an account,
 * credits CNY, borrows 2000 of 601318 and buys 800 at market, so the form's limits are 2000 owed
 * and 800 held. open taps the stock row and waits for the holding to load. confirm enters an
 * amount, taps 确认 and waits for the toast. 2100 breaks the debt limit and 900 the holding limit,
 * 取消 dismisses the form, and a reopened form repaying 300 leaves 500 held and 1700 owed.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** An A share borrowed (2000) and held (800) is repaid by 还券's form: over the debt or the holding gets the code's message, 取消 closes the form, 300 repays. */
@RunWith(RobolectricTestRunner.class)
public class RepayBondTest {
    @Test
    public void repaysWithinDebtAndHolding() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000823", "abc12345");
            TradeModule.Account a = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000823"), "135790");
            TradeModule.of(d.server).credit(a, "CNY", 100000, "入金");
            IpoWithdrawTest.post(d, "13800000823", "/exchange/marginOrder", "{\"code\":\"601318\",\"exchange\":\"SESH\",\"volume\":2000}");
            IpoWithdrawTest.post(d, "13800000823", "/exchange/stockOrder", "{\"code\":\"601318\",\"exchange\":\"SESH\",\"dir\":1,\"qty\":800,\"type\":\"MarketPrice\"}");

            Activity more = d.tradeEntry(main, "更多");
            more.findViewById(R.id.rl_present_vouchers_revert_vouchers).performClick();
            Activity repay = d.follow(more);
            ListView list = ((PullToRefreshListView) repay.findViewById(R.id.lv_position)).getRefreshableView();
            d.until("the borrowed stock", () -> AppDriver.find(repay.getWindow().getDecorView(), "中国平安"));
            Dialog form = open(d, list);
            // The form's root panel, the first child of the dialog's content view, must be opaque
            // so the list behind it does not show through.
            assertTrue("the form's panel is opaque", ChangePhoneTest.opaque(((android.view.ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0)));
            assertEquals("2000", ((TextView) form.findViewById(R.id.tv_debt_count)).getText().toString());
            for (String caption : new String[]{"负债数量", "可用持仓", "取消", "确认"}) assertNotNull(caption, AppDriver.seen(AppDriver.find(form.getWindow().getDecorView(), caption)));
            // 2100 exceeds the 2000 debt, so the debt message must come first.
            confirm(d, form, "2100", "不能超过您的负债数量");
            // 900 is within the 2000 debt but over the 800 holding, so this case reaches the
            // holding limit on its own.
            confirm(d, form, "900", "不能超过您的可用持仓数量");
            AppDriver.seen(form.findViewById(R.id.btn_cancel)).performClick();
            assertFalse(form.isShowing());

            Dialog again = open(d, list);
            ((TextView) again.findViewById(R.id.id_trade_amount)).setText("300");
            again.findViewById(R.id.btn_confirm).performClick();
            d.run(300);
            // The repayment brings up another dialog, taken as the latest one; its tv_ok is tapped
            // to close it.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
            // The position's first value drops from 800 to 500 after repaying 300, and the list
            // must show 500 as well.
            d.until("the debt and the holding down, and listed", () -> a.positions.get("601318")[0] == 500 && AppDriver.find(list, "500") != null);
            List<Map<String, Object>> loans = (List<Map<String, Object>>) d.server.accounts.byPhone("13800000823").attributes.get("shortApplications");
            // The loan record's volume drops from 2000 to 1700 after repaying 300; it is compared
            // as a string, the form the record holds it in.
            assertEquals("1700", loans.get(0).get("volume"));
        }
    }

    /** Taps the stock's row and waits for the form to show the holding it may repay with (asked of the stand-in). */
    private static Dialog open(AppDriver d, ListView list) throws Exception {
        // Index 1 skips the list's header row at 0.
        list.performItemClick(list.getChildAt(1), 1, 0);  // the list's own header row is 0
        d.run(300);
        Dialog form = ShadowDialog.getLatestDialog();
        // The available holding arrives from the server after the form opens, so waiting for 800
        // ensures the form has the holding limit before any amount is confirmed.
        d.until("the available holding", () -> "800".equals(((TextView) form.findViewById(R.id.tv_available_count)).getText().toString()));
        return form;
    }

    /**
     * Sets the quantity, taps 确认 and waits until exactly the given message is the latest toast.
     */
    private static void confirm(AppDriver d, Dialog form, String amount, String message) throws Exception {
        ((TextView) form.findViewById(R.id.id_trade_amount)).setText(amount);
        AppDriver.seen(form.findViewById(R.id.btn_confirm)).performClick();
        d.until(message, () -> message.equals(ShadowToast.getTextOfLatestToast()));
    }
}
