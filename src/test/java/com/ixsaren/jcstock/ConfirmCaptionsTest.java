/*
 * Drives the 还券 flow and checks its confirmation dialog. An account is opened and credited, then a
 * margin order for 2000 of 601318 and a market buy of 800 are posted, so the repay form later
 * finds 800 available. The 还券 page's second row opens a form where 300 is entered and confirmed,
 * and captioned then checks each caption of the confirmation against its value. The server state
 * must be in place before the page is opened, since the page loads its list when shown.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** 还券's confirmation shows each value beside its caption (国债逆回购's: RepurchaseLoanTest). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmCaptionsTest {
    @Test
    public void repayConfirmationCaptionsItsValues() throws Exception {
        // The driver is closed when the block ends, whether the assertions pass or throw.
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000871", "abc12345");
            TradeModule.Account a = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000871"), "135790");
            TradeModule.of(d.server).credit(a, "CNY", 100000, "入金");
            IpoWithdrawTest.post(d, "13800000871", "/exchange/marginOrder", "{\"code\":\"601318\",\"exchange\":\"SESH\",\"volume\":2000}");
            IpoWithdrawTest.post(d, "13800000871", "/exchange/stockOrder", "{\"code\":\"601318\",\"exchange\":\"SESH\",\"dir\":1,\"qty\":800,\"type\":\"MarketPrice\"}");

            // 更多 → 还券 → the borrowed stock's row → 300 → 确认, as RepayBondTest does
            Activity more = d.tradeEntry(main, "更多");
            more.findViewById(R.id.rl_present_vouchers_revert_vouchers).performClick();
            Activity repay = d.follow(more);
            ListView list = ((PullToRefreshListView) repay.findViewById(R.id.lv_position)).getRefreshableView();
            d.until("the borrowed stock", () -> AppDriver.find(repay.getWindow().getDecorView(), "中国平安"));
            // The list's second child is clicked at position 1; the form opens as a dialog a
            // little later, hence the 300 ms run before fetching it.
            list.performItemClick(list.getChildAt(1), 1, 0);
            d.run(300);
            Dialog form = ShadowDialog.getLatestDialog();
            // The amount is typed only once the form shows 800 available, so it is not entered
            // before the form has loaded the holding.
            d.until("the available holding", () -> "800".equals(((TextView) form.findViewById(R.id.tv_available_count)).getText().toString()));
            ((TextView) form.findViewById(R.id.id_trade_amount)).setText("300");
            // seen gives null for a view not shown, so a hidden 确认 fails here rather than being
            // clicked.
            AppDriver.seen(form.findViewById(R.id.btn_confirm)).performClick();
            d.run(300);

            // The latest dialog is now the confirmation, not the form opened earlier.
            Dialog confirm = ShadowDialog.getLatestDialog();
            assertTrue(confirm.isShowing());
            captioned(confirm, R.id.label_account, "账户", R.id.tv_account, a.number);
            captioned(confirm, R.id.label_name, "股票名称", R.id.tv_name, "中国平安");
            captioned(confirm, R.id.label_code, "股票代码", R.id.tv_code, "601318");
            captioned(confirm, R.id.label_amount, "数量", R.id.tv_amount, "300");
        }
    }

    /** The caption reads its word and stands in one row with its value, which reads what is given (when given). */
    static void captioned(Dialog dialog, int label, String word, int value, String text) {
        TextView caption = dialog.findViewById(label), shown = dialog.findViewById(value);
        assertEquals(word, caption.getText().toString());
        assertTrue(word + " seen", AppDriver.seen(caption) != null);
        // The caption's right edge must not pass the value's left edge, so the caption lies wholly
        // to the left, e.g. right 120 and left 130 pass, right 140 fails.
        assertTrue(word + " beside its value", AppDriver.sameRow(caption, shown) && AppDriver.onScreen(caption).right <= AppDriver.onScreen(shown).left);
        // A null text checks only the caption and its place, leaving the value unread.
        if (text != null) assertEquals(text, shown.getText().toString());
    }
}
