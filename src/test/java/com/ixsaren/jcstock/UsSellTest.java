package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.popup;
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

import com.ixsaren.jcstock.module.dialog.ConfirmDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** A US stock sold from the order screen; an empty quantity and a price off the tick size send nothing. */
@RunWith(RobolectricTestRunner.class)
public class UsSellTest {
    private AppDriver driver;

    @Test
    public void usSellAndOrderRules() throws Exception {
        try (AppDriver d = new AppDriver()) {
            driver = d;
            Activity main = d.logIn("13800000219", "abc12345");
            TradeModule trade = TradeModule.of(d.server);
            TradeModule.Account account = trade.openAccount(d.server.accounts.byPhone("13800000219"), "135790");
            account.positions.put("AAPL", new double[]{20, 20, 150, 0});  // an earlier fill: {qty, available, cost, collateral}
            Activity order = d.unlockedOrderScreen(main, "135790");
            driver.pick(order, "AAPL", "苹果");

            // a US stock may also trade before and after its session: the choice shows, each side with its icon and word,
            // 不允许 ticked; a tap on 允许 ticks it instead, and the order then says it includes the pre-market
            View agree = d.until("the pre-market choice", () -> AppDriver.seen(order.findViewById(R.id.ll_premarket_agree)));
            View disagree = AppDriver.seen(order.findViewById(R.id.ll_premarket_disagree));
            assertTrue(find(agree, order.getString(R.string.str_premarket_agree)) != null && find(disagree, order.getString(R.string.str_premarket_disagree)) != null);
            assertEquals(R.drawable.jc_delete_select_no, icon(agree, R.id.iv_agree));
            assertEquals(R.drawable.jc_delete_select, icon(disagree, R.id.iv_disagree));
            agree.performClick();
            assertEquals(R.drawable.jc_delete_select, icon(agree, R.id.iv_agree));
            assertEquals(R.drawable.jc_delete_select_no, icon(disagree, R.id.iv_disagree));

            enter(order, "100", "");
            sell(order.getWindow().getDecorView()).performClick();
            d.run(500);
            assertEquals("请输入正确的股票数量", ShadowToast.getTextOfLatestToast());

            enter(order, "100.005", "10");
            sell(order.getWindow().getDecorView()).performClick();
            d.run(500);
            Dialog tick = ShadowDialog.getLatestDialog();
            assertTrue(tick instanceof ConfirmDialog && tick.isShowing());
            tick.dismiss();
            assertTrue(account.orders.isEmpty());

            // a limit a little under the last price: the stand-in fills it at the last price
            enter(order, String.format(java.util.Locale.US, "%.2f", d.server.market.get("AAPL").last - 0.5), "10");
            sell(order.getWindow().getDecorView()).performClick();
            d.until("the order confirmation", () -> popup().findViewById(R.id.tv_confirm).isShown());
            assertTrue(endsWith(popup(), order.getString(R.string.str_contains_premarket)));
            popup().findViewById(R.id.tv_confirm).performClick();
            d.until("the fill listed", () -> AppDriver.visibleText(order).contains("已成交"));
            assertEquals(1, account.orders.size());
            assertEquals("8", account.orders.get(0).get("orderstatusval"));
            assertEquals(10.0, account.positions.get("AAPL")[0], 0);
            assertTrue(account.cash.get("USD") > 1000);
            assertTrue(AppDriver.visibleText(order).contains("已成交"));
        }
    }

    /** The order form's sell button (the positions list's rows have a tv_sell of their own). */
    private static View sell(View v) {
        if (v.getId() == R.id.tv_sell && v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = sell(((ViewGroup) v).getChildAt(i));
                if (hit != null) return hit;
            }
        return null;
    }

    /** The drawable resource an icon inside the view shows, once shown. */
    private static int icon(View in, int id) {
        android.widget.ImageView icon = AppDriver.seen(in.findViewById(id)) == null ? null : in.findViewById(id);
        return icon == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** Whether a shown text of the view ends with the given words. */
    private static boolean endsWith(View v, String words) {
        if (!v.isShown()) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().endsWith(words)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (endsWith(((ViewGroup) v).getChildAt(i), words)) return true;
        return false;
    }

    private void enter(Activity order, String price, String qty) throws Exception {
        ((EditText) order.findViewById(R.id.id_trade_price)).setText(price);
        ((EditText) order.findViewById(R.id.id_trade_amount)).setText(qty);
        driver.run(1000);
    }
}
