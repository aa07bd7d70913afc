/*
 * Checks that the 日期 filter on the order records narrows the list to a chosen range. Two filled
 * orders are seeded, one dated today and one ten days ago; the holding's row on the trade tab
 * opens a menu whose 交易记录 opens the records, and the DeputeOrdersFragment's list must first show
 * both. The range dialog has one DatePicker and two boxes: tapping a box picks which end the
 * wheels set. A range from 12 to 5 days ago keeps only the older order.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsaren.jcstock.module.orders.DeputeOrdersFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.TradeModule;

/** 交易记录's 日期: a finger on each box picks which date the wheels set, both show, 完成 spans the panel and applies a range that ends before today. */
@RunWith(RobolectricTestRunner.class)
public class DateRangeTest {
    @Test
    public void rangeEndingBeforeTodayApplied() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000791", "abc12345");
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000791"), "135790");
            // The holding gives the trade tab a row for 00700, the only way into the records here.
            account.positions.put("00700", new double[]{100, 100, 340, 0});
            // Dates are taken from today so the ranges hold on any run day: 10 days ago lies
            // between 12 and 5 days ago, and today lies after the range's end.
            LocalDate today = LocalDate.now(), before = today.minusDays(10);
            // LocalDate prints as yyyy-MM-dd, so each order's time reads like today plus a clock
            // time.
            account.orders.add(OrderRecordsTest.order("7902", "00700", "腾讯控股", 1, "8", "已成交", today + " 09:40:00"));
            account.orders.add(OrderRecordsTest.order("7901", "00700", "腾讯控股", 1, "8", "已成交", before + " 10:00:00"));
            main.findViewById(R.id.rd_bottom_trade).performClick();
            View cell = d.until("the holding's row", () -> AppDriver.find(main.getWindow().getDecorView(), "00700"));
            while (cell.getId() != R.id.rl_table_first_boddy_item) cell = (View) cell.getParent();
            // The row is dragged into view before the click that opens its menu.
            AppDriver.drag(cell, -400);
            cell.performClick();
            AppDriver.popup().findViewById(R.id.ll_pos_transaction).performClick();
            Activity records = d.follow(main);
            RecyclerView rows = ((FragmentActivity) records).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DeputeOrdersFragment).findFirst().get().getView().findViewById(R.id.recycler_view);
            // Both orders must be listed before filtering, or the later count of 1 would prove
            // nothing.
            d.until("both orders", () -> rows.getAdapter().getItemCount() == 2);

            // 日期: start 12 days ago, end 5 days ago, each box tapped before its wheels turn
            records.findViewById(R.id.osb_2).performClick();
            Dialog range = ShadowDialog.getLatestDialog();
            // The run lets the dialog lay out before its picker is read.
            d.run(300);
            DatePicker wheels = range.findViewById(R.id.data_picker);
            LocalDate from = today.minusDays(12), to = today.minusDays(5);
            range.findViewById(R.id.tv_left).performClick();
            // DatePicker months count from 0, hence getMonthValue() - 1; for March, 3 - 1 = 2.
            wheels.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
            range.findViewById(R.id.tv_right).performClick();
            wheels.updateDate(to.getYear(), to.getMonthValue() - 1, to.getDayOfMonth());
            // Each box shows its date in the same yyyy-MM-dd form as LocalDate.toString.
            assertEquals(from.toString(), ((TextView) range.findViewById(R.id.tv_left)).getText().toString());
            assertEquals(to.toString(), ((TextView) range.findViewById(R.id.tv_right)).getText().toString());
            d.run(300);
            View complete = range.findViewById(R.id.tv_complete);
            // 完成 is as wide as its parent, so it spans the panel.
            assertEquals(((View) complete.getParent()).getWidth(), complete.getWidth());
            complete.performClick();
            // Item count and child count must both be 1, and the one row must carry the older
            // order's date and time.
            d.until("the order of 10 days ago only", () -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1
                    && (before + " 10:00:00").equals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_date)).getText().toString()));
        }
    }
}
