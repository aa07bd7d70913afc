package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.onScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import standin.TradeModule;

/** After five transfers 银证转账's pages scroll to their last row and totals, a pull refreshes them, and 全部 fills in the usable funds. */
@RunWith(RobolectricTestRunner.class)
public class BankTransferScrollTest {
    @Test
    public void pagesScrollAndRefresh() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000087", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000087"), "135790");
            trade.credit(account, "HKD", 10000, "入金");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View entry = d.until("银证转账", () -> main.findViewById(R.id.rl_stockbank_transaction));
            ScrollView tradePage = AppDriver.find(main.getWindow().getDecorView(), ScrollView.class);
            AppDriver.dragUntilInside(tradePage, entry);
            entry.performClick();
            Activity bank = d.follow(main);
            Rect window = onScreen(bank.getWindow().getDecorView());

            // three 转入 and two 转出, by taps
            d.until("the bank", () -> "示例银行".contentEquals(((TextView) bank.findViewById(R.id.et_bank_name)).getText()));
            double[] cash = {10000};
            for (String amount : new String[]{"1200", "333.33", "1000"}) {
                ((EditText) bank.findViewById(R.id.et_money_amount)).setText(amount);
                ((EditText) bank.findViewById(R.id.et_bank_password)).setText("123456");
                bank.findViewById(R.id.bt_bank_finish).performClick();
                double want = cash[0] += Double.parseDouble(amount);
                d.until("the 转入 of " + amount, () -> Math.abs(account.cash.get("HKD") - want) < 0.001);
            }
            bank.findViewById(R.id.radiobutton2).performClick();
            d.slide(bank.findViewById(R.id.pager));
            for (String amount : new String[]{"500", "77.70"}) {
                ((EditText) bank.findViewById(R.id.et_amount)).setText(amount);
                ((EditText) bank.findViewById(R.id.et_password)).setText("135790");
                bank.findViewById(R.id.bt_stock_to_bank_finish).performClick();
                double want = cash[0] -= Double.parseDouble(amount);
                d.until("the 转出 of " + amount, () -> Math.abs(account.cash.get("HKD") - want) < 0.001);
            }

            // 转出's page: five rows; a drag brings the last one and the totals into the window
            ListView outList = bank.findViewById(R.id.lv_stocktobank_list);
            d.until("the five transfers on 转出's page", () -> outList.getChildCount() == 5 && find(outList, "77.70") != null);
            ScrollView outPage = AppDriver.find(bank.findViewById(R.id.fragment_stock_to_bank_scrollview), ScrollView.class);
            View outTotal = outPage.findViewById(R.id.tv_transfer_out_value);
            assertTrue("the totals start below the window", onScreen(outTotal).top >= window.bottom);
            dragToEnd(outPage, outList, window);
            assertEquals("2533.33", ((TextView) outPage.findViewById(R.id.tv_transfer_in_value)).getText().toString());
            assertEquals("577.70", ((TextView) outTotal).getText().toString());

            // a pull at the top refreshes the list: a deposit made elsewhere appears
            while (outPage.canScrollVertically(-1)) AppDriver.drag(outPage, 300);
            trade.credit(account, "HKD", 888, "入金");
            account.transfers.add(0, new HashMap<>(Map.of("id", 8701, "type", "deposit", "currency", "HKD", "amount", 888.0, "status", "1",
                    "time", java.time.LocalDate.now() + " 10:00:00")));
            d.run(1000);
            assertEquals(null, find(outList, "888.00"));
            AppDriver.drag(outPage, 500);
            d.until("the deposit listed after the pull", () -> find(outList, "888.00") != null && outList.getChildCount() == 6);

            // 全部 fills in all the usable funds, once the pull's answer of them is in (it may come after the list's)
            String usable = String.format(java.util.Locale.ROOT, "%.2f", cash[0] + 888);
            d.until("the usable funds after the pull", () -> usable.contentEquals(((TextView) bank.findViewById(R.id.tv_max_amount)).getText()));
            bank.findViewById(R.id.ll_max_amount).performClick();
            assertEquals(String.format(java.util.Locale.ROOT, "%.2f", cash[0] + 888), ((EditText) bank.findViewById(R.id.et_amount)).getText().toString());

            // 转入's page: a pull brings the later transfers; a drag reaches its last row and totals
            bank.findViewById(R.id.radiobutton1).performClick();
            d.slide(bank.findViewById(R.id.pager));
            ListView inList = bank.findViewById(R.id.lv_transfer_list);
            ScrollView inPage = AppDriver.find(bank.findViewById(R.id.fragment_bank_to_stock_scrollview), ScrollView.class);
            assertEquals(null, find(inList, "888.00"));
            AppDriver.drag(inPage, 500);
            d.until("the six transfers on 转入's page", () -> find(inList, "888.00") != null && inList.getChildCount() == 6);
            View inTotal = inPage.findViewById(R.id.tv_transfer_out_value);
            assertTrue("the totals start below the window", onScreen(inTotal).top >= window.bottom);
            dragToEnd(inPage, inList, window);
            assertEquals("3421.33", ((TextView) inPage.findViewById(R.id.tv_transfer_in_value)).getText().toString());
            assertEquals("577.70", ((TextView) inTotal).getText().toString());
        }
    }

    /** Drags the page up as a finger does until its list's last row and the totals show inside the window. */
    private static void dragToEnd(ScrollView page, ListView list, Rect window) {
        View[] end = {list.getChildAt(list.getChildCount() - 1), page.findViewById(R.id.tv_transfer_in), page.findViewById(R.id.tv_transfer_in_value),
                page.findViewById(R.id.tv_transfer_out), page.findViewById(R.id.tv_transfer_out_value)};
        for (int i = 0; i < 20 && !inside(window, page, end); i++) AppDriver.drag(page, -300);
        assertTrue("the last row and the totals inside the window", inside(window, page, end));
    }

    /** Whether each view shows within the part of the page that lies inside the window. */
    private static boolean inside(Rect window, View page, View... views) {
        Rect shown = onScreen(page);
        if (!shown.intersect(window)) return false;
        for (View v : views) if (AppDriver.seen(v) == null || !shown.contains(onScreen(v))) return false;
        return true;
    }
}
