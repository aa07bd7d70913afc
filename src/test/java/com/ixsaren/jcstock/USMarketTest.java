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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Market;

/** The market tab's US page, its rankings of the US sort types, and the ranking list re-sorted by its sort column. */
@RunWith(RobolectricTestRunner.class)
public class USMarketTest {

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
                // each row: the name with its code under it, the price and the change in one row, each within its header's column
                for (int k = 0; k < rows.getChildCount(); k++) {
                    View row = rows.getChildAt(k), name = row.findViewById(R.id.layoutliststockorder_item_tv_name), code = row.findViewById(R.id.layoutliststockorder_item_tv_code),
                            price = row.findViewById(R.id.layoutliststockorder_item_tv_price), rate = row.findViewById(R.id.layoutliststockorder_item_tv_pricerate);
                    android.graphics.Rect n = AppDriver.onScreen(name), c = AppDriver.onScreen(code), p = AppDriver.onScreen(price), r = AppDriver.onScreen(rate);
                    assertTrue(word + " row " + k, c.top >= n.bottom && n.top <= p.centerY() && p.centerY() <= c.bottom && n.top <= r.centerY() && r.centerY() <= c.bottom
                            && under(name, stocks, R.id.ll_analysis_stock) && under(code, stocks, R.id.ll_analysis_stock)
                            && under(price, stocks, R.id.LL_last_px) && under(rate, stocks, R.id.ll_rise_fall_rate));
                }
                // the period beside the title (with its arrow) and the title name the period of the first rows: 近3日 for 短线暴涨股, 近1周 for 近期滞涨股
                String first = word.equals("短线暴涨股") ? "近3日" : "近1周";
                View period = stocks.findViewById(R.id.title_order_menu_ll);
                TextView title = stocks.findViewById(R.id.activity_title);
                assertEquals(first + (word.equals("短线暴涨股") ? "涨幅榜" : "跌幅榜"), title.getText().toString());
                assertTrue(word + "'s period", AppDriver.sameRow(period, title) && AppDriver.find(period, first) != null);
                Map<String, Double> firstBases = bases(rows);
                // its choices: 近1月 asks for that period's rows (after the screen's cached answer), each change from another price than the first period's
                pick(driver, stocks, "近1月");
                driver.until("the month's rows", () -> {
                    Map<String, Double> month = bases(rows);
                    for (String n : shares) if (Math.abs(month.get(n) / firstBases.get(n) - 1) < 0.002) return null;
                    return true;
                });
                rates(stocks, word.equals("短线暴涨股") ? -1 : 1);
                if (word.equals("近期滞涨股")) {
                    // and 近1周 asks for the week's rows again: the first rows were the week's
                    pick(driver, stocks, "近1周");
                    driver.until("the week's rows as at first", () -> {
                        Map<String, Double> week = bases(rows);
                        for (String n : shares) if (Math.abs(week.get(n) / firstBases.get(n) - 1) > 0.001) return null;
                        return true;
                    });
                }
                stocks.finish();
            }
        }
    }

    /** Taps the period beside the title and, on its bubble's panel, the choice of that word, which names the title. */
    private static void pick(AppDriver driver, Activity stocks, String word) throws Exception {
        stocks.findViewById(R.id.title_order_menu_ll).performClick();
        View bubble = AppDriver.popup().findViewById(R.id.bubblelayout);
        ListView choices = AppDriver.popup().findViewById(R.id.lvGroup);
        View choice = driver.until("the periods", () -> AppDriver.find(choices, word));
        while (choice.getParent() != choices) choice = (View) choice.getParent();
        assertTrue(word + " on the bubble", AppDriver.seen(choice) != null && AppDriver.onScreen(bubble).contains(AppDriver.onScreen(choice)));
        choices.performItemClick(choice, choices.indexOfChild(choice), 0);
        assertTrue(((TextView) stocks.findViewById(R.id.activity_title)).getText().toString().startsWith(word));
    }

    /** Whether the view lies across within the header's column. */
    private static boolean under(View view, Activity screen, int header) {
        android.graphics.Rect column = AppDriver.onScreen(screen.findViewById(header)), at = AppDriver.onScreen(view);
        return view.isShown() && column.left <= at.left && at.right <= column.right;
    }

    /** Each shown row's price at the period's start, by name: its price now less its change over the period. */
    private static Map<String, Double> bases(ListView rows) {
        Map<String, Double> out = new HashMap<>();
        for (int k = 0; k < rows.getChildCount(); k++) {
            View row = rows.getChildAt(k);
            double price = Double.parseDouble(((TextView) row.findViewById(R.id.layoutliststockorder_item_tv_price)).getText().toString());
            double rate = Double.parseDouble(((TextView) row.findViewById(R.id.layoutliststockorder_item_tv_pricerate)).getText().toString().replace("%", ""));
            out.put(((TextView) row.findViewById(R.id.layoutliststockorder_item_tv_name)).getText().toString(), price / (1 + rate / 100));
        }
        return out;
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

    static TabLayout shownTabs(View view) {
        if (!view.isShown()) return null;
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == 3) return (TabLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = shownTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    static ExpandableListView find(View view, Class<?> adapter) {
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
