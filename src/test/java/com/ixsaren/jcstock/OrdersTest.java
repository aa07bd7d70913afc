package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsaren.jcstock.common.FormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** Broker unlock with the trade password, an HK limit buy filled by the stand-in, an open order cancelled, the cancel page turned with the screen. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    private AppDriver driver;
    private TradeModule.Account account;
    private Activity main;

    /**
     * One test (each further test in a class would need the app's singletons reset): the unlock's wrong and right trade
     * password, the lot-size rule, a limit buy filled and listed, an open order cancelled from the cancel page, which the screen's turn makes again.
     */
    @Test
    public void unlockBuyFilledAndOpenOrderCancelled() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity order = orderScreen(d);
            Dialog unlock = unlock(order, "000000");
            assertEquals("交易密码错误", ((TextView) unlock.findViewById(R.id.tv_tips_view)).getText().toString());
            assertTrue(unlock.isShowing());
            unlock(order, "135790");
            assertFalse(unlock.isShowing());

            // the stock picked on the way in, with its lot, on the buy page of the account's type (a margin one)
            assertEquals("腾讯控股", ((TextView) order.findViewById(R.id.tv_stock_name)).getText().toString());
            assertEquals("100股", ((TextView) order.findViewById(R.id.tv_trading_unit)).getText().toString());
            assertTrue(((android.widget.RadioButton) order.findViewById(R.id.rb_buy)).isChecked());
            assertEquals("港股融资账户(" + account.number.substring(4) + ")", ((TextView) order.findViewById(R.id.tv_title)).getText().toString());
            enter(order, "400", "150");
            order.findViewById(R.id.tv_buy).performClick();
            driver.run(500);
            assertEquals("买入股数必须是100的倍数", ShadowToast.getTextOfLatestToast());
            assertTrue(account.orders.isEmpty());

            enter(order, "400", "200");
            // the margin account's buying power: 200000 HKD at 400 a share
            driver.until("the buyable amount", () -> "500".equals(((TextView) order.findViewById(R.id.tv_stock_cash_amount)).getText().toString()));
            submit(order);
            assertEquals("8", account.orders.get(0).get("orderstatusval"));
            assertEquals(200.0, account.positions.get("00700")[0], 0.001);
            driver.until("the fill listed", () -> AppDriver.visibleText(order).contains("已成交"));
            assertTrue(AppDriver.visibleText(order).contains("已成交"));

            enter(order, "300", "100");
            submit(order);
            assertEquals("1", account.orders.get(0).get("orderstatusval"));
            order.findViewById(R.id.rb_cancel_order).performClick();
            driver.until("the open order to cancel", () -> order.findViewById(R.id.ll_cancel_order).isShown());
            order.findViewById(R.id.ll_cancel_order).performClick();
            driver.until("the cancel confirmation", () -> popup().findViewById(R.id.tv_confirm).isShown());
            popup().findViewById(R.id.tv_confirm).performClick();
            driver.until("the cancel", () -> "6".equals(account.orders.get(0).get("orderstatusval")) && account.frozen.get("HKD") == 0);
            assertEquals("6", account.orders.get(0).get("orderstatusval"));
            assertEquals(0.0, account.frozen.get("HKD"), 0.001);
            // the screen turns on the cancel page: the system makes it and its page again, which lists the live account's orders again, the cancelled one too
            Activity turned = driver.turn(order);
            driver.until("the cancel page after the turn, with the cancelled order", () -> AppDriver.visibleText(turned).containsAll(java.util.List.of(
                    turned.getString(R.string.str_change_cancel_order), "已撤单", "300.000")));

            // the trade menu's 查询, its 当日成交: the day's fill and the total bought
            d.tradeMenu(main, "全部");
            popup().findViewWithTag(R.drawable.jc_icon_query).performClick();
            Activity query = d.follow(main);
            // its 当日委托 first: the column titles above the day's order rows
            View dayRow = d.until("the day's orders", () -> query.findViewById(R.id.scrollview_daily).findViewById(R.id.ll_content));
            int[] title = new int[2], value = new int[2];
            find(query.getWindow().getDecorView(), query.getString(R.string.str_stock_1)).getLocationInWindow(title);
            dayRow.getLocationInWindow(value);
            assertTrue(title[1] < value[1]);
            DepositTest.tapRow(find(query.getWindow().getDecorView(), "当日成交"));  // its tab
            String bought = FormatUtils.formatUnitDouble(((Number) account.orders.get(1).get("matchamt")).doubleValue());
            d.until("the day's fill and its total", () -> bought.equals(((TextView) query.findViewById(R.id.tv_total_buy_amount_value)).getText().toString()));
            // the fill's row under the column titles, its price under 成交价
            View price = d.until("the fill's row", () -> query.findViewById(R.id.scrollview_finish).findViewById(R.id.tv_traded_price));
            query.findViewById(R.id.finished_order_header).findViewById(R.id.tv_title_4).getLocationInWindow(title);
            price.getLocationInWindow(value);
            assertTrue(title[0] == value[0] && title[1] < value[1]);
        }
    }

    /** Logs in a user with a funded broker account, opens the trade tab, then its 交易: the stock search, and there 00700, for the order screen. */
    private Activity orderScreen(AppDriver d) throws Exception {
        driver = d;
        main = d.logIn("13800000019", "abc12345");
        TradeModule trade = TradeModule.of(d.server);
        account = trade.openAccount(d.server.accounts.byPhone("13800000019"), "135790");
        trade.credit(account, "HKD", 200000, "入金");
        main.findViewById(R.id.rd_bottom_trade).performClick();
        d.until("the trade tab's holdings", () -> AppDriver.holdingsShown(main));
        assertTrue("the trade tab shows the holdings page", AppDriver.holdingsShown(main));
        d.tradeMenu(main, "交易");
        Activity search = d.follow(main);
        d.choose(search, "00700", "腾讯控股");
        return d.follow(search);
    }

    /** Taps the lock (unless its dialog is still open), types the trade password in the unlock dialog and confirms. */
    private Dialog unlock(Activity order, String password) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (!(dialog instanceof com.ixsaren.jcstock.ui.verification.AuthTradePwdDialog) || !dialog.isShowing()) {
            order.findViewById(R.id.tv_lock_view).performClick();
            dialog = ShadowDialog.getLatestDialog();
        }
        driver.typeTradePassword(dialog, password);
        Dialog shown = dialog;
        driver.until("the unlock's answer", () -> !shown.isShowing() || shown.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        return dialog;
    }

    private void enter(Activity order, String price, String qty) throws Exception {
        ((EditText) order.findViewById(R.id.id_trade_price)).setText(price);
        ((EditText) order.findViewById(R.id.id_trade_amount)).setText(qty);
        driver.run(1000);
    }

    /** Taps buy, agrees to the margin account's tip (the buy goes beyond the cash it reads) and confirms on the order confirmation. */
    private void submit(Activity order) throws Exception {
        order.findViewById(R.id.tv_buy).performClick();
        driver.run(1000);
        SubscribeTest.tapText(ShadowDialog.getLatestDialog(), order.getString(R.string.str_OK));
        driver.run(1000);  // the confirmation opens on the tip's OK
        int placed = account.orders.size(), toasts = ShadowToast.shownToastCount();
        popup().findViewById(R.id.tv_confirm).performClick();
        driver.until("the order placed and its answer shown", () -> account.orders.size() > placed && ShadowToast.shownToastCount() > toasts);
        driver.run(3000);  // the screen then asks for its buying power and orders again; the next order waits for that
    }
}
