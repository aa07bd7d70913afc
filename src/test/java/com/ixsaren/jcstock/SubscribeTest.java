/*
 * Runs an IPO cash subscription end to end. A lot costing more than the cash opens no protocol.
 * One lot shows a single amount on its row and in the protocol dialog, and is refused while the
 * agreement box is unticked. It is then submitted after the trade password. Afterwards the account
 * has one IPO of 500 shares and 5100 HKD frozen, and the records tab lists it. The helpers tapText
 * and shownRow are also used by other tests.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.module.ipo.NewStockPurchaseDetailsActivity2;
import com.ixsaren.jcstock.ui.verification.AuthTradePwdDialog;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** IPO: a cash subscription agreed and authorised with the trade password freezes its amount and is recorded; more lots than the cash send nothing. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {
    /**
     * Walks the dialog's view tree breadth first, with pop taking from the head and add appending
     * to the tail. It clicks every TextView whose text equals the given text exactly: all matches
     * are clicked, and nothing is clicked if none matches.
     */
    static void tapText(Dialog d, String text) {
        java.util.ArrayDeque<View> todo = new java.util.ArrayDeque<>(java.util.List.of(d.getWindow().getDecorView()));
        while (!todo.isEmpty()) {
            View v = todo.pop();
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
        }
    }

    /** The list's row of that place in its adapter (past the list's headers), scrolled onto the screen as a user swipes to it. */
    static View shownRow(AppDriver driver, ListView list, int index) throws Exception {
        // An adapter index plus the header count gives the ListView position; for example, with
        // one header, lot 0 is position 1.
        int position = list.getHeaderViewsCount() + index;
        list.setSelection(position);
        // getChildAt counts only laid-out rows, so the first visible position is subtracted. The
        // wait lasts until the selection has put that row on screen.
        return driver.until("the list's row " + index + " on screen", () -> AppDriver.seen(list.getChildAt(position - list.getFirstVisiblePosition())));
    }

    @Test
    public void cashSubscriptionIsAuthorisedFrozenAndRecorded() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000122", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000122");
            IpoTest.cash(driver, "13800000122");
            TradeModule.Account account = (TradeModule.Account) driver.server.accounts.byPhone("13800000122").attributes.get("broker");
            // The password set here is the one typed into the authorisation dialog later.
            account.tradePassword = "135790";

            Activity list = driver.tradeEntry(main, "新股申购");
            list.findViewById(R.id.tv_btn).performClick();  // 认购
            Activity purchase = driver.follow(list);
            assertEquals(NewStockPurchaseDetailsActivity2.class, purchase.getClass());
            // Waits until the purchase page shows the 50000.00 HKD of cash.
            driver.until("the cash", () -> AppDriver.visibleText(purchase).contains("50000.00港元"));
            ListView lots = purchase.findViewById(R.id.lv_purchase_amount);
            // The list has headers, so its adapter is a HeaderViewListAdapter. The wrapped adapter
            // counts only lot rows, so count - 1 is the largest lot.
            ListAdapter rows = ((HeaderViewListAdapter) lots.getAdapter()).getWrappedAdapter();

            // 20 lots (101,050 HKD) are more than the 50,000 cash: no protocol, nothing sent
            shownRow(driver, lots, rows.getCount() - 1).performClick();
            driver.run(1000);
            // No ConfirmDialog2 is the latest dialog after the tap, so no protocol opened.
            assertFalse(ShadowDialog.getLatestDialog() instanceof ConfirmDialog2);

            // one lot: 500 at 10.00, 1% levies and the 50 fee, one amount on its row, in the protocol and frozen
            View lot = shownRow(driver, lots, 0);
            assertEquals("500股(5100.00港元)", ((TextView) lot.findViewById(R.id.tv_new_stock_amount)).getText().toString());
            lot.performClick();
            // The wait yields the protocol dialog once it is the latest dialog.
            Dialog protocol = driver.until("the protocol", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog2 ? ShadowDialog.getLatestDialog() : null);
            // The protocol states the row's amount with the localized HKD unit.
            assertTrue(WithdrawTest.text(protocol).toString(), WithdrawTest.text(protocol).contains("5100.00" + purchase.getString(R.string.str_hk_yuan)));
            // the agreement box shows, ticked, beside its words (the terms' line), and its picture tells ticked from unticked
            View content = ((ConfirmDialog2) protocol).getContentView();
            // Waits until the box has a non-zero size and sits on the same row as tv_tip, so it is
            // laid out beside the terms.
            View agree = driver.until("the agreement box beside its words", () -> {
                View v = content.findViewById(R.id.iv_agree_protocol);
                return v.getWidth() > 0 && v.getHeight() > 0 && AppDriver.sameRow(v, content.findViewById(R.id.tv_tip)) ? v : null;
            });
            assertTrue(agree.isSelected());
            // getCurrent gives the drawable for the current state; it is kept so the unticked look
            // can be compared by reference.
            android.graphics.drawable.Drawable ticked = ((android.widget.ImageView) agree).getDrawable().getCurrent();
            agree.performClick();  // the box starts ticked: untick it
            assertFalse(agree.isSelected());
            assertTrue("the unticked box looks otherwise", ((android.widget.ImageView) agree).getDrawable().getCurrent() != ticked);
            // Confirming while unticked only toasts the agree tip, and no IPO is recorded.
            tapText(protocol, "确认");
            driver.run(500);
            assertEquals(purchase.getString(R.string.str_hk_purchase_i_agree_tip), ShadowToast.getTextOfLatestToast());
            assertTrue(account.ipos.isEmpty());

            agree.performClick();
            assertTrue(agree.isSelected());
            tapText(protocol, "确认");
            // Ticking again and confirming opens the trade password dialog.
            driver.until("the trade password dialog", () -> ShadowDialog.getLatestDialog() instanceof AuthTradePwdDialog);
            Dialog auth = ShadowDialog.getLatestDialog();
            assertTrue(auth instanceof AuthTradePwdDialog);
            driver.typeTradePassword(auth, "135790");
            // After the password, the purchase screen starts the records activity and toasts
            // success.
            Activity records = driver.follow(purchase);
            assertEquals(purchase.getString(R.string.str_operation_successful), ShadowToast.getTextOfLatestToast());
            assertEquals(com.ixsaren.jcstock.hkusipo.NewStockPurchaseActivity.class, records.getClass());
            assertEquals(1, account.ipos.size());
            assertEquals(500L, ((Number) account.ipos.get(0).get("qty")).longValue());
            assertEquals(5100.0, account.frozen.get("HKD"), 0.001);  // 500 at 10.00, 1% levies, the 50 fee
            // the records tab (the sliding tab strip's 近一月认购记录) lists the subscription
            java.util.ArrayList<View> tab = new java.util.ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
            // The first match's parent, the tab itself, is clicked.
            records.getWindow().getDecorView().findViewsWithText(tab, purchase.getString(R.string.str_purchase_record_nearly_one_month), View.FIND_VIEWS_WITH_TEXT);
            ((View) tab.get(0).getParent()).performClick();
            // The record row shows the quantity, the amount and 现金认购; the assertion repeats the
            // waited-for condition with the text as its message.
            driver.until("the subscription's record", () -> AppDriver.visibleText(records).containsAll(java.util.List.of("500股", "5100.00港元", "现金认购")));
            assertTrue(AppDriver.visibleText(records).containsAll(java.util.List.of("500股", "5100.00港元", "现金认购")));
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
