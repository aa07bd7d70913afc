package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static com.ixsaren.jcstock.AppDriver.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.hktrade.trade.conditional.ConditionalRecordFragment;
import com.ixsaren.jcstock.module.orders.DeputeOrdersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Trade4Module;
import standin.TradeModule;

/**
 * The conditional order records (order records page from a holding's menu on the trade tab; its first tab, 交易记录,
 * lists the account's orders in rows and scrolls): the broker's records listed, filtered by direction, one
 * cancelled after the trade password; a second cancel shows the broker's refusal.
 * No app screen sends /condition/insertConditionOrder, so the records are stored at the stand-in as placed earlier.
 */
@RunWith(RobolectricTestRunner.class)
public class ConditionalOrdersTest {
    @Test
    public void conditionalOrdersListedFilteredAndCancelled() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000419", "abc12345");
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000419"), "135790");
            Trade4Module broker = Trade4Module.of(d.server);
            account.positions.put("00700", new double[]{100, 100, 340, 0});  // an earlier fill: {qty, available, cost, collateral}
            main.findViewById(R.id.rd_bottom_trade).performClick();
            // the order records from the trade tab: a holding's row opens its menu, whose 交易记录 opens them (the day's
            // orders' 查看更多 shows only once they fill a page of 300)
            View cell = d.until("the holding's row", () -> find(main.getWindow().getDecorView(), "00700"));
            while (cell.getId() != R.id.rl_table_first_boddy_item) cell = (View) cell.getParent();
            AppDriver.drag(cell, -400);  // a finger drags the page up to the row
            cell.performClick();
            for (int i = 0; i < 300; i++) {  // the account's filled orders, more than a screen holds
                Map<String, Object> order = new HashMap<>(Map.of("order_seq", String.valueOf(9000 + i), "code", "00700", "name", "腾讯控股",
                        "exchange", "HKEX", "dir", 1, "orderprice", 340.0, "orderqty", 100L, "matchqty", 100L, "orderstatusval", "8", "orderstatus", "已成交"));
                order.put("orderdatetime_new", "2026-12-18 10:30:00");
                account.orders.add(order);
            }
            popup().findViewById(R.id.ll_pos_transaction).performClick();
            Activity records = d.follow(main);
            // its first tab, 交易记录: each order a row of its own, its fields under 股票 / 日期 / 价格/数量 / 状态 with its date and
            // status word; a finger's drag scrolls the list
            View page = ((FragmentActivity) records).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof DeputeOrdersFragment).findFirst().get().getView();
            RecyclerView orders = page.findViewById(R.id.recycler_view);
            d.until("the orders in rows", () -> orders.getAdapter().getItemCount() == DeputeOrdersFragment.QUERY_NUM && orders.getChildCount() > 5);
            View first = orders.getChildAt(0), header = page.findViewById(R.id.layout_header);
            assertEquals("2026-12-18 10:30:00", ((TextView) first.findViewById(R.id.tv_date)).getText().toString());
            assertEquals("已成交", ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
            int[][] columns = {{R.id.tv_name, R.id.tv_code}, {R.id.tv_date, R.id.tv_date}, {R.id.tv_price, R.id.tv_right}, {R.id.tv_status, R.id.tv_status}};
            for (int[] c : columns) {
                View field = first.findViewById(c[0]), head = header.findViewById(c[1]);
                assertTrue(AppDriver.sameRow(field, first.findViewById(R.id.tv_name)) && AppDriver.onScreen(head).left <= AppDriver.onScreen(field).centerX()
                        && AppDriver.onScreen(field).centerX() <= AppDriver.onScreen(head).right);
            }
            AppDriver.drag(orders, -400);
            assertTrue(((LinearLayoutManager) orders.getLayoutManager()).findFirstVisibleItemPosition() > 0);
            DepositTest.tapRow(find(records.getWindow().getDecorView(), "条件单记录"));  // its tab
            ListView list = ((PullToRefreshListView) records.findViewById(R.id.pull_refresh)).getRefreshableView();
            // none yet: the no-data view shows and stays
            View conditional = ((FragmentActivity) records).getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ConditionalRecordFragment).findFirst().get().getView();
            String none = records.getString(R.string.str_order_list_nodata_tips);
            d.until("the no-data view", () -> AppDriver.seen(find(conditional, none)));
            d.run(1000);
            assertTrue(AppDriver.seen(find(conditional, none)) != null);
            broker.placeCondition(account, "09988", -1, 120, 119, 200);
            Map<String, Object> buy = broker.placeCondition(account, "00700", 1, 350, 351, 100);
            // 交易方向's choices lie on the bubble's panel; 全部 reloads them
            records.findViewById(R.id.ll_buysell).performClick();
            assertTrue(DepositTest.within(popup().findViewById(R.id.tv_all), popup().findViewById(R.id.bubblelayout)));
            popup().findViewById(R.id.tv_all).performClick();
            d.until("the conditional orders", () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2 && AppDriver.visibleText(records).contains("腾讯控股 00700"));
            List<String> shown = AppDriver.visibleText(records);
            assertTrue(shown.contains("腾讯控股 00700") && shown.contains("350.0"));
            assertEquals(2, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            assertTrue(AppDriver.seen(find(conditional, none)) == null);
            // a row shows its state word, and its words stand apart
            View top = find(records.getWindow().getDecorView(), "腾讯控股 00700");
            while (top.getParent() != list) top = (View) top.getParent();
            assertEquals("待触发", ((TextView) top.findViewById(R.id.tv_status)).getText().toString());
            View trade = top.findViewById(R.id.tv_changeorder), recall = top.findViewById(R.id.tv_recall);
            assertTrue(AppDriver.onScreen(top.findViewById(R.id.tv_dir)).right < AppDriver.onScreen(top.findViewById(R.id.tv_status)).left
                    && AppDriver.onScreen(trade).right - trade.getPaddingRight() < AppDriver.onScreen(recall).left + recall.getPaddingLeft());
            // 订单类型 opens the stand-in's types on the bubble: 止盈止损 matches none, 到价买入/卖出 both
            for (String type : new String[]{"止盈止损", "到价买入/卖出"}) {
                records.findViewById(R.id.ll_type).performClick();
                ListView types = popup().findViewById(R.id.list_view);
                assertTrue(DepositTest.within(types, popup().findViewById(R.id.bubblelayout)));
                View pick = d.until(type, () -> AppDriver.seen(find(types, type)));
                while (pick.getParent() != types) pick = (View) pick.getParent();
                types.performItemClick(pick, types.getPositionForView(pick), 0);
                int rows = type.equals("止盈止损") ? 0 : 2;
                d.until(type + "'s rows", () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == rows
                        && (rows == 0) == (AppDriver.seen(find(conditional, none)) != null));
            }
            // a frame drawn, as the screen does: the ViewPager2 slides to the tab in its frames, which Robolectric doesn't draw
            d.run(1000);
            AppDriver.screenshot(records, "job19-conditional-orders");
            records.findViewById(R.id.ll_buysell).performClick();
            popup().findViewById(R.id.tv_2).performClick();
            d.until("the sell orders", () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 1);
            shown = AppDriver.visibleText(records);
            assertTrue(shown.contains("阿里巴巴-SW 09988") && !shown.contains("腾讯控股 00700"));
            assertEquals(1, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            records.findViewById(R.id.ll_buysell).performClick();
            popup().findViewById(R.id.tv_all).performClick();
            d.until("all orders", () -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2 && AppDriver.visibleText(records).contains("腾讯控股 00700"));

            View row = find(records.getWindow().getDecorView(), "腾讯控股 00700");
            while (row.getParent() != list) row = (View) row.getParent();
            row.findViewById(R.id.tv_recall).performClick();
            Dialog unlock = ShadowDialog.getLatestDialog();
            d.typeTradePassword(unlock, "135790");
            d.until("the cancel confirmation", () -> popup().findViewById(R.id.tv_confirm).isShown());
            assertTrue("the order on an opaque panel", ChangePhoneTest.opaque(popup()));
            // its close icon shows beside the order's stock
            View close = popup().findViewById(R.id.iv_close);
            assertTrue(AppDriver.seen(close) != null && AppDriver.sameRow(close, popup().findViewById(R.id.tv_stock_name)));
            popup().findViewById(R.id.tv_confirm).performClick();
            d.until("the cancelled order listed", () -> {
                View cancelled = find(records.getWindow().getDecorView(), "腾讯控股 00700");
                while (cancelled.getParent() != list) cancelled = (View) cancelled.getParent();
                return "已撤单".equals(((TextView) cancelled.findViewById(R.id.tv_status)).getText().toString());
            });
            assertEquals("4", buy.get("orderstatusval"));
            assertEquals("1", broker.conditions(account).get(1).get("orderstatusval"));

            row = find(records.getWindow().getDecorView(), "腾讯控股 00700");
            while (row.getParent() != list) row = (View) row.getParent();
            assertEquals("已撤单", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
            row.findViewById(R.id.tv_recall).performClick();
            d.run(500);
            popup().findViewById(R.id.tv_confirm).performClick();
            d.until("the refusal", () -> "该条件单不可撤销".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("该条件单不可撤销", ShadowToast.getTextOfLatestToast());
        }
    }
}
