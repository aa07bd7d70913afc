/*
 * Drives the app through AppDriver to check the order-records screen reached from a holding. The
 * test logs in, opens a TradeModule account and seeds its orders. It then walks from the holding's
 * row to the list, to an order's detail and back, and on to the status, code and date filters.
 * Each check waits on the list's adapter and laid-out rows. The order helper builds the maps the
 * account serves, and left and right measure where a row's words are drawn so that adjacent
 * columns can be shown not to touch.
 */
package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.onScreen;
import static com.ixsaren.jcstock.AppDriver.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.hktrade.trade.BuySellOrder2018Activity;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.orders.DeputeOrdersFragment;
import com.ixsaren.jcstock.module.orders.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.TradeModule;

/**
 * 历史订单's 交易记录 from a holding's 交易记录: only that stock's orders, 20 at a time with a load-more that
 * repeats none, each row's columns apart with its 买入/卖出; an order's detail (交易详情) with its values, cancelled there
 * with the trade password and the confirmation, its row then reading 已撤单; the status picker's states; a date range
 * set in the date dialog and applied with 完成 (重置 and the close icon too).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRecordsTest {
    @Test
    public void recordsFilteredPagedAndAnOrderCancelledFromItsDetail() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000468", "abc12345");
            // The trade password given here is the one typed later to authorise the cancel.
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000468"), "135790");
            account.positions.put("00700", new double[]{100, 100, 340, 0});
            // earlier orders, newest first: 00700's open buy, its sell, 26 filled buys and a cancelled one in November; one of 09988
            account.orders.add(order("8999", "00700", "腾讯控股", 1, "1", "已报", "2026-12-19 09:40:00"));
            account.orders.add(order("8998", "00700", "腾讯控股", -1, "8", "已成交", "2026-12-19 09:35:00"));
            // 00700 gets 29 orders in all (8999, 8998, these 26 and 8800), so the list should show
            // a first page of 20 and a second of 9.
            for (int i = 0; i < 26; i++) account.orders.add(order(String.valueOf(8900 + i), "00700", "腾讯控股", 1, "8", "已成交", "2026-12-18 10:30:00"));
            account.orders.add(order("8800", "00700", "腾讯控股", 1, "6", "已撤单", "2026-11-02 10:00:00"));
            account.orders.add(order("8700", "09988", "阿里巴巴-SW", 1, "8", "已成交", "2026-12-18 11:00:00"));
            account.orders.add(order("8701", "09988", "阿里巴巴-SW", 1, "6", "已撤单", "2026-12-18 11:30:00"));
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View cell = d.until("the holding's row", () -> find(main.getWindow().getDecorView(), "00700"));
            while (cell.getId() != R.id.rl_table_first_boddy_item) cell = (View) cell.getParent();
            AppDriver.drag(cell, -400);
            cell.performClick();
            popup().findViewById(R.id.ll_pos_transaction).performClick();
            Activity records = d.follow(main);
            // The list is found through the fragment's own view, because the recycler belongs to
            // DeputeOrdersFragment, not to the activity layout.
            View page = ((FragmentActivity) records).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DeputeOrdersFragment).findFirst().get().getView();
            RecyclerView rows = page.findViewById(R.id.recycler_view);
            // the holding's orders only, a page of 20; each column's words apart, a sell reading 卖出
            d.until("the first page", () -> rows.getAdapter().getItemCount() == 20 && rows.getChildCount() > 2);
            for (int i = 0; i < rows.getChildCount(); i++) assertEquals("00700", text(rows.getChildAt(i), R.id.tv_code));
            View first = rows.getChildAt(0);
            assertEquals("买入", text(first, R.id.tv_sell_or_buy));
            assertEquals("卖出", text(rows.getChildAt(1), R.id.tv_sell_or_buy));
            // Edges come from the first text line, not the view bounds, so padding or gravity
            // cannot hide words that run together; the required gaps are 8 and 4 pixels.
            assertTrue(right(first.findViewById(R.id.tv_date)) + 8 <= left(first.findViewById(R.id.tv_price)));
            assertTrue(right(first.findViewById(R.id.tv_sell_or_buy)) + 4 <= left(first.findViewById(R.id.tv_code)));
            // a finger drags up to the list's end: the next 9, then nothing more
            for (int i = 0; i < 15 && rows.getAdapter().getItemCount() < 29; i++) AppDriver.drag(rows, -600);
            d.until("the second page", () -> rows.getAdapter().getItemCount() == 29);
            // Extra drags plus a second of run time give any further load a chance; the count
            // staying at 29 shows no page was fetched twice.
            for (int i = 0; i < 3; i++) AppDriver.drag(rows, -600);
            d.run(1000);
            assertEquals(29, rows.getAdapter().getItemCount());

            // the open order's detail: its values; 撤单 with the trade password and the confirmation; back, its row 已撤单
            for (int i = 0; i < 15 && rows.getChildAt(0) != rows.getLayoutManager().findViewByPosition(0); i++) AppDriver.drag(rows, 600);
            rows.getLayoutManager().findViewByPosition(0).performClick();
            // The started intent is kept because the detail's result must be delivered back
            // against it.
            Intent opened = d.until("the detail opened", () -> shadowOf(records).peekNextStartedActivity());
            Activity detail = d.follow(records);
            assertEquals(OrderDetailActivity.class, detail.getClass());
            // These are order 8999's seeded values: code with name, limit buy, sequence, 已报 and
            // quantity 100.
            d.until("the order's values", () -> AppDriver.visibleText(detail).containsAll(java.util.List.of("00700(腾讯控股)", "限价单 买入", "8999", "已报", "100")));
            find(detail.getWindow().getDecorView(), "改单").performClick();
            // 改单 must start the order form carrying the same order as an OrderStatus extra; the
            // sequence is compared to prove it.
            Intent edit = shadowOf(detail).getNextStartedActivity();
            assertEquals(BuySellOrder2018Activity.class.getName(), edit.getComponent().getClassName());
            assertEquals("8999", ((OrderStatus) edit.getSerializableExtra("OrderStatus")).getOrderSeq());
            detail.findViewById(R.id.tv_cancle_order).performClick();
            d.typeTradePassword(ShadowDialog.getLatestDialog(), "135790");
            // Yields null until the newest dialog is the ConfirmDialog, so the password dialog is
            // not mistaken for the confirmation.
            Dialog confirm = d.until("the cancel confirmation", () -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog ? ShadowDialog.getLatestDialog() : null);
            d.until("确认", () -> find(confirm.getWindow().getDecorView(), detail.getString(R.string.str_st_confirm))).performClick();
            // In the seeded orders "6" pairs with 已撤单, so the account's first order (8999) must
            // now hold that code, and the detail must hide its cancel button.
            d.until("the order cancelled and read again", () -> "6".equals(account.orders.get(0).get("orderstatusval"))
                    && AppDriver.visibleText(detail).contains("已撤单") && !detail.findViewById(R.id.tv_cancle_order).isShown());
            detail.findViewById(R.id.img_left).performClick();
            assertTrue(detail.isFinishing());
            // Robolectric does not deliver results on its own, so the detail's result code and
            // intent are handed to the records activity, which then redraws the row.
            shadowOf(records).receiveResult(opened, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
            d.until("its row cancelled", () -> "已撤单".equals(text(rows.getLayoutManager().findViewByPosition(0), R.id.tv_status)));

            // 状态: its choices name states; 已撤单 lists the cancelled ones
            records.findViewById(R.id.osb_3).performClick();
            Dialog states = ShadowDialog.getLatestDialog();
            assertEquals("已撤单", ((TextView) states.findViewById(R.id.tv_3)).getText().toString());
            states.findViewById(R.id.tv_3).performClick();
            // Two rows are expected: 8999 just cancelled and 8800. 09988's cancelled 8701 is left
            // out because the list is still scoped to 00700.
            d.until("the cancelled orders", () -> rows.getAdapter().getItemCount() == 2);
            records.findViewById(R.id.osb_3).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_all).performClick();
            // Choosing all again brings back only the first page of 20.
            d.until("all again", () -> rows.getAdapter().getItemCount() == 20);
            // 已成交 picked, then 09988 searched by its code: its filled order only, the status kept
            records.findViewById(R.id.osb_3).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_2).performClick();
            d.until("the filled orders", () -> "已成交".equals(text(rows.getLayoutManager().findViewByPosition(0), R.id.tv_status)));
            // The 已成交 choice stays in force, so 09988 yields 8700 alone; its cancelled 8701 is
            // filtered out.
            searchCode(d, records, page, "09988");
            d.until("09988's orders", () -> rows.getChildCount() > 0 && "09988".equals(text(rows.getChildAt(0), R.id.tv_code)));
            // Waiting half a second lets any late reload land before the count of 1 is asserted.
            d.run(500);
            assertEquals(1, rows.getAdapter().getItemCount());
            assertEquals("已成交", text(rows.getChildAt(0), R.id.tv_status));
            records.findViewById(R.id.osb_3).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_all).performClick();
            // The status is reset to all before searching 00700, so the wait expects the full
            // first page of 20.
            searchCode(d, records, page, "00700");
            d.until("00700's again", () -> rows.getAdapter().getItemCount() == 20 && "00700".equals(text(rows.getChildAt(0), R.id.tv_code)));

            // 日期: the dialog's controls with their words; 重置 sets today, the close icon closes it
            records.findViewById(R.id.osb_2).performClick();
            Dialog dates = ShadowDialog.getLatestDialog();
            for (int id : new int[]{R.id.tv_complete, R.id.tv_reset, R.id.tv_title, R.id.btn_A, R.id.btn_B, R.id.btn_C, R.id.btn_D}) {
                TextView control = d.until("the date dialog's control with its word", () -> AppDriver.seen((TextView) dates.findViewById(id)));
                assertTrue(control.getText().length() > 0);
            }
            View close = dates.findViewById(R.id.img_close);
            // The close icon carries no text, so a content description is required instead.
            assertTrue(AppDriver.seen(close) != null && close.getContentDescription().length() > 0);
            DatePicker wheels = dates.findViewById(R.id.data_picker);
            // The wheels are moved away from today first, so that 重置 returning the start to today
            // is a visible change; months are zero-based, so 0 is January.
            wheels.updateDate(2026, 0, 5);
            dates.findViewById(R.id.tv_reset).performClick();
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            assertEquals(today, ((TextView) dates.findViewById(R.id.tv_left)).getText().toString());
            close.performClick();
            assertFalse(dates.isShowing());
            // a range in November, start and end set on the wheels, applied with 完成: the one November order
            records.findViewById(R.id.osb_2).performClick();
            Dialog range = ShadowDialog.getLatestDialog();
            assertTrue(range.isShowing());
            // Tapping the start or end label picks which date the wheels set; month 10 is
            // November, so the range runs from 2026-11-01 to 2026-11-30.
            range.findViewById(R.id.tv_left).performClick();
            ((DatePicker) range.findViewById(R.id.data_picker)).updateDate(2026, 10, 1);
            range.findViewById(R.id.tv_right).performClick();
            ((DatePicker) range.findViewById(R.id.data_picker)).updateDate(2026, 10, 30);
            assertEquals("2026-11-01", ((TextView) range.findViewById(R.id.tv_left)).getText().toString());
            range.findViewById(R.id.tv_complete).performClick();
            // Only 8800, placed on 2026-11-02, falls inside the range; every other seeded order is
            // in December.
            d.until("November's order", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1
                    && "2026-11-02 10:00:00".equals(text(rows.getChildAt(0), R.id.tv_date)));
            AppDriver.screenshot(records, "job68-order-records");
        }
    }

    /**
     * dir 1 shows as 买入 and -1 as 卖出; status "8" (filled) gets a matched quantity of 100, any
     * other status 0. Map.of holds at most ten pairs, so the keys are split across two calls, and
     * the result is copied into a mutable HashMap.
     */
    static Map<String, Object> order(String seq, String code, String name, int dir, String status, String word, String time) {
        Map<String, Object> o = new HashMap<>(Map.of("order_seq", seq, "code", code, "name", name, "exchange", "HKEX", "dir", dir,
                "type", "Limit", "price", 340.0, "orderprice", 340.0, "qty", 100L, "orderqty", 100L));
        o.putAll(Map.of("matchqty", "8".equals(status) ? 100L : 0L, "matchamt", 0.0, "frozen", 0.0, "orderstatusval", status,
                "status_real", status, "orderstatus", word, "orderdatetime_new", time));
        return o;
    }

    /** Types a code into 股票代码's search (its button tapped first unless the box shows) and searches. */
    private static void searchCode(AppDriver d, Activity records, View page, String code) throws Exception {
        if (AppDriver.seen(page.findViewById(R.id.edt_search)) == null) records.findViewById(R.id.osb_1).performClick();
        EditText box = d.until("the code search", () -> AppDriver.seen((EditText) page.findViewById(R.id.edt_search)));
        box.setText(code);
        // Sends the keyboard's search action to the box's editor-action listener, which runs the
        // search just as pressing the key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Where a text's first line starts and ends on the screen. */
    private static float left(TextView v) {
        // Screen left, plus total padding, plus the line's own left offset, gives the x where the
        // first glyph starts; getLayout is null until the view has been laid out, so callers
        // measure only rows already on screen.
        return onScreen(v).left + v.getTotalPaddingLeft() + v.getLayout().getLineLeft(0);
    }

    private static float right(TextView v) {
        // The same sum, using the line's right offset, gives where the first line's last glyph
        // ends.
        return onScreen(v).left + v.getTotalPaddingLeft() + v.getLayout().getLineRight(0);
    }
}
