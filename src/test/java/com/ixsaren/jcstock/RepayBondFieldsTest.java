/*
 * Sets up a short sale on the server: it opens a trade account and posts a 1000-share margin order
 * for 00700. It then walks from the trade entry's 更多 page to the 还券 list. Once the borrowed
 * stock's name shows, tapping its row opens a repay dialog whose debt must read 1000. The code,
 * debt and quantity fields must each lie wholly on screen, and the two text fields are tapped too.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** 还券 lists the borrowed stock with its debt, and a row's repay form shows its code, debt and quantity where a finger reaches them. */
@RunWith(RobolectricTestRunner.class)
public class RepayBondFieldsTest {
    @Test
    public void repayFormShowsItsFields() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000798", "abc12345");
            TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000798"), "135790");
            // The margin order goes straight to the server endpoint, not through the app's
            // screens, so the list has a borrowed stock to show.
            IpoWithdrawTest.post(d, "13800000798", "/exchange/marginOrder", "{\"code\":\"00700\",\"exchange\":\"HKEX\",\"volume\":1000}");  // borrowed to sell short

            Activity more = d.tradeEntry(main, "更多");
            more.findViewById(R.id.rl_present_vouchers_revert_vouchers).performClick();
            Activity repay = d.follow(more);
            assertEquals(BondRepayBondActivity.class, repay.getClass());
            ListView list = ((PullToRefreshListView) repay.findViewById(R.id.lv_position)).getRefreshableView();
            d.until("the borrowed stock", () -> AppDriver.find(repay.getWindow().getDecorView(), "腾讯控股"));
            assertNotNull(AppDriver.seen(repay.findViewById(R.id.btn_repay)));
            // Position 1 is the first stock row because the pull-to-refresh list puts its own
            // header at 0.
            list.performItemClick(list.getChildAt(1), 1, 0);  // the list's own header row is 0
            // The dialog opens after the click's work runs on the looper; running 300 ms lets it
            // show before getLatestDialog is read.
            d.run(300);
            Dialog form = ShadowDialog.getLatestDialog();
            assertEquals("1000", ((TextView) form.findViewById(R.id.tv_debt_count)).getText().toString());
            Rect shown = new Rect();
            for (int id : new int[]{R.id.id_stockcode, R.id.tv_debt_count, R.id.id_trade_amount}) {
                TextView field = AppDriver.seen(form.findViewById(id));
                // getGlobalVisibleRect returns false when nothing shows, and a clipped field has a
                // visible height below its own; e.g. a 48 px field cut to 30 px fails.
                assertTrue(field + " whole on screen", field.getGlobalVisibleRect(shown) && shown.height() == field.getHeight());
                if (id != R.id.tv_debt_count) field.performClick();  // the text fields take a finger
            }
            assertEquals("00700", ((TextView) form.findViewById(R.id.id_stockcode)).getText().toString());
        }
    }
}
