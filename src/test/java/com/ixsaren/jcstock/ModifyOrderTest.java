/*
 * Opens a trade account with 200000 HKD and buys 100 of 00700 at 300 on the unlocked order screen.
 * It then turns to the day's orders and opens that row's 改单 window. The window's close icon and
 * buying-power rows must show, and each -/+ pair must move its field and bring it back. Setting
 * the price to 310 and confirming must cancel the first order, which keeps its seq at index 1 with
 * status "6", and place a new order at index 0 with price 310. The HKD frozen amount must then be
 * 310 × 100 = 31000 alone.
 */
package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.TradeModule;

/** An open order's price changed from the order screen's list of the day's orders (its quick-change window). */
@RunWith(RobolectricTestRunner.class)
public class ModifyOrderTest {
    private AppDriver driver;

    @Test
    public void openOrderPriceChanged() throws Exception {
        try (AppDriver d = new AppDriver()) {
            // The field holds the same driver as d, which pick uses on the next lines.
            driver = d;
            Activity main = d.logIn("13800000119", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000119"), "135790");
            // The 200000 HKD covers the first order of 300 × 100 = 30000 and the changed one of
            // 31000.
            trade.credit(account, "HKD", 200000, "入金");
            Activity order = d.unlockedOrderScreen(main, "135790");
            driver.pick(order, "00700", "腾讯控股");
            d.buy(order, "300", "100");
            // Both the screen's row and the server's order list must exist before the seq is read.
            d.until("the order listed", () -> ((ViewGroup) order.findViewById(R.id.lv_order_list)).getChildCount() > 0 && !account.orders.isEmpty());
            // The seq is kept so the cancelled order can be matched once the change has been made.
            String seq = (String) account.orders.get(0).get("order_seq");

            ViewGroup list = order.findViewById(R.id.lv_order_list);
            // the day's orders are the second page under the form: its tab (当日委托) turns to them
            View tab = find(order.findViewById(R.id.sliding_tab_layout), order.getString(R.string.str_daily_orders));
            ((View) tab.getParent()).performClick();
            // After the tab tap, the pager is slid so that the day's orders page comes into view.
            d.slide(order.findViewById(R.id.pager_position));
            // a tap on the order's row opens its actions below it; its 改单 opens the change form
            list.getChildAt(0).findViewById(R.id.ll_content).performClick();
            d.until("the row's 改单", () -> AppDriver.<View>seen(list.getChildAt(0).findViewById(R.id.ll_change_order))).performClick();
            // A non-empty price field means the quote has arrived; until then the lambda yields
            // null and until keeps waiting.
            View change = d.until("the change form with the quote", () -> ((EditText) popup().findViewById(R.id.et_trade_price)).getText().length() > 0 ? popup() : null);
            assertTrue("the window lies on an opaque panel", ChangePhoneTest.opaque(change));
            // the form's close icon, the buying power rows with their words, and each field between its -/+
            assertTrue(AppDriver.seen(change.findViewById(R.id.iv_close)) != null);
            assertTrue(find(AppDriver.seen(change.findViewById(R.id.ll_amount)), order.getString(R.string.str_stock_buy_with_cash)) != null);
            assertTrue(find(AppDriver.seen(change.findViewById(R.id.ll_margin_amount)), order.getString(R.string.lay_g1_margin_can_buy)) != null);
            EditText price = change.findViewById(R.id.et_trade_price), qty = change.findViewById(R.id.et_trade_amount);
            // Up then down must return within 0.0001 of the starting price, so the two steps are
            // the same size.
            double before = Double.parseDouble(price.getText().toString());
            assertEquals("100", qty.getText().toString());
            AppDriver.seen(change.findViewById(R.id.id_priceup)).performClick();
            assertTrue(price.getText().toString(), Double.parseDouble(price.getText().toString()) > before);
            AppDriver.seen(change.findViewById(R.id.id_pricedown)).performClick();
            assertEquals(before, Double.parseDouble(price.getText().toString()), 0.0001);
            AppDriver.seen(change.findViewById(R.id.id_stock_num_up)).performClick();
            assertTrue(qty.getText().toString(), Integer.parseInt(qty.getText().toString()) > 100);
            AppDriver.seen(change.findViewById(R.id.id_stock_num_down)).performClick();
            assertEquals("100", qty.getText().toString());
            price.setText("310");
            change.findViewById(R.id.tv_confirm).performClick();
            // The wait needs both rows: the new order at 310.000 already reported, and the old one
            // at 300.000 cancelled.
            d.until("the changed order listed", () -> AppDriver.visibleText(order).containsAll(java.util.List.of("310.000", "已报", "300.000", "已撤单")));
            assertEquals("6", account.orders.get(1).get("orderstatusval"));
            assertEquals(seq, account.orders.get(1).get("order_seq"));
            assertEquals(310.0, ((Number) account.orders.get(0).get("price")).doubleValue(), 0.001);
            // Only the new order's 310 × 100 = 31000 stays frozen; the cancelled order's 30000 has
            // been released.
            assertEquals(310 * 100, account.frozen.get("HKD"), 0.001);
            java.util.List<String> shown = AppDriver.visibleText(order);
            assertTrue(shown.containsAll(java.util.List.of("310.000", "已报", "300.000", "已撤单")));
        }
    }
}
