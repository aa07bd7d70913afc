package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.adapter.StockExpandAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Market;

/** Issue 14: the market tab's US page, its rankings of the US sort types, and the ranking list re-sorted by its sort column. */
@RunWith(RobolectricTestRunner.class)
public class Job14USMarketTest {

    @Test
    public void usPageShowsUsRankingsAndTheSortColumnReRequestsTheList() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000142", "abc12345");
            main.findViewById(R.id.rd_bottom_stock).performClick();
            TabLayout tabs = driver.until("the market tabs", () -> shownTabs(main.getWindow().getDecorView()));
            tabs.getTabAt(1).select();
            ExpandableListView list = driver.until("the US page", () -> find(main.getWindow().getDecorView(), StockExpandAdapter.class));
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // after the four header groups, the US rankings: 热门中概股 (sort type 1) and 热门美股 (3)
            driver.until("the rankings", () -> adapter.getGroupCount() == 6);
            List<String> us = new ArrayList<>();
            for (Market.Instrument i : driver.server.market.all()) if (i.type == 1 && i.exchange.startsWith("N")) us.add(i.name);
            assertEquals(List.of("阿里巴巴"), names(adapter, list, 4));
            assertTrue(names(adapter, list, 5) + " vs " + us, names(adapter, list, 5).size() == us.size() && names(adapter, list, 5).containsAll(us));

            // 热门美股's "more": its ranking screen in falling rate order; the sort column turns it into its fall list (type 4)
            adapter.getGroupView(5, true, null, list).findViewById(R.id.right_img).performClick();
            Activity ranking = driver.follow(main);
            assertEquals(HKUSStockListOrderActivity.class, ranking.getClass());
            assertEquals("热门美股", ((TextView) ranking.findViewById(R.id.activity_title)).getText().toString());
            assertEquals(us.size(), rates(ranking, -1).size());
            ranking.findViewById(R.id.ll_rise_fall_rate).performClick();
            driver.until("the fall list", () -> "跌幅".equals(((TextView) ranking.findViewById(R.id.rise_fall_rate)).getText().toString())
                    && rates(ranking, 0).size() == us.size());
            rates(ranking, 1);

            // the Shanghai/Shenzhen page: its index and the A-share rankings
            tabs.getTabAt(2).select();
            ExpandableListView cn = driver.until("the Shanghai/Shenzhen page", () -> find(main.getWindow().getDecorView(), com.ixsaren.jcstock.adapter.ExpandableStockAdapter.class));
            List<String> text = driver.until("its rankings and sectors", () -> {
                List<String> out = new ArrayList<>();
                ExpandableListAdapter a = cn.getExpandableListAdapter();
                for (int g = 0; g < a.getGroupCount(); g++)
                    for (int k = 0; k < a.getChildrenCount(g); k++) texts(a.getChildView(g, k, false, null, cn), out);
                return out.contains("600519.SH") && out.contains("白酒") ? out : null;
            });
            // the page asks for sectors naming no market: the A-share ones
            assertTrue(text.toString(), text.contains("000001.SZ") && !text.contains("AAPL") && !text.contains("00700.HK") && !text.contains("互联网"));
            assertTrue(AppDriver.visibleText(main).contains("上证指数"));

            // 短线暴涨股, then 近期滞涨股: the A shares by name, by their rise over the period, most risen first, then least
            List<String> shares = new ArrayList<>();
            for (Market.Instrument i : driver.server.market.all()) if (i.type == 1 && i.currency.equals("CNY")) shares.add(i.name);
            for (String word : new String[]{"短线暴涨股", "近期滞涨股"}) {
                View entry = driver.until(word, () -> AppDriver.find(main.getWindow().getDecorView(), word));
                while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
                entry.performClick();
                Activity stocks = driver.follow(main);
                assertEquals(StocklistOrderActivity.class, stocks.getClass());
                ListView rows = stocks.findViewById(R.id.activity_stocklist_orders_lv_stock_list);
                List<String> shown = driver.until("the rows of " + word, () -> {
                    List<String> out = new ArrayList<>();
                    for (int k = 0; k < rows.getChildCount(); k++)
                        if (rows.getChildAt(k).isShown()) out.add(((TextView) rows.getChildAt(k).findViewById(R.id.layoutliststockorder_item_tv_name)).getText().toString());
                    return out.isEmpty() ? null : out;
                });
                assertEquals(new HashSet<>(shares), new HashSet<>(shown));
                assertEquals(shares.size(), shown.size());
                rates(stocks, word.equals("短线暴涨股") ? -1 : 1);
                if (word.equals("短线暴涨股")) {
                    // the period beside the title (近3日, with its arrow) opens its choices: 近1月 asks for that period's rows
                    View period = stocks.findViewById(R.id.title_order_menu_ll);
                    assertTrue(AppDriver.sameRow(period, stocks.findViewById(R.id.activity_title)) && AppDriver.find(period, "近3日") != null);
                    period.performClick();
                    ListView choices = AppDriver.popup().findViewById(R.id.lvGroup);
                    driver.until("the periods", () -> choices.getChildCount() == 4);
                    View month = AppDriver.find(choices, "近1月");
                    while (month.getParent() != choices) month = (View) month.getParent();
                    choices.performItemClick(month, choices.indexOfChild(month), 0);
                    driver.until("the month's rows", () -> rows.isShown() && rows.getChildCount() == shares.size()
                            && ((TextView) stocks.findViewById(R.id.activity_title)).getText().toString().startsWith("近1月"));
                    rates(stocks, -1);
                }
                stocks.finish();
            }
        }
    }

    private static List<String> names(ExpandableListAdapter adapter, ExpandableListView list, int group) {
        List<String> out = new ArrayList<>();
        for (int k = 0; k < adapter.getChildrenCount(group); k++)
            out.add(((TextView) adapter.getChildView(group, k, false, null, list).findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /** The ranking screen's rows' rates, checked to run the given way (-1 falling, 1 rising, 0 either). */
    private static List<Double> rates(Activity ranking, int direction) {
        ListView rows = ranking.findViewById(R.id.activity_stocklist_orders_lv_stock_list);
        List<Double> out = new ArrayList<>();
        for (int k = 0; k < rows.getAdapter().getCount(); k++) {
            View row = rows.getAdapter().getView(k, null, rows);
            out.add(Double.parseDouble(((TextView) row.findViewById(R.id.layoutliststockorder_item_tv_pricerate)).getText().toString().replace("%", "")));
            if (k > 0) assertTrue(out.toString(), Double.compare(out.get(k), out.get(k - 1)) * direction >= 0);
        }
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    private static TabLayout shownTabs(View view) {
        if (!view.isShown()) return null;
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == 3) return (TabLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = shownTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static ExpandableListView find(View view, Class<?> adapter) {
        if (view instanceof ExpandableListView && adapter.isInstance(((ExpandableListView) view).getExpandableListAdapter()))
            return (ExpandableListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ExpandableListView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        return null;
    }
}
