package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.adapter.HkExpandableMarketAdapter;
import com.ixsaren.jcstock.adapter.StockExpandAdapter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The hot sector, industry and ETF lists opened from the market tab's HK and US pages, each of its own type and
 * market, and a sector's cell opening its page with its own members; 热门板块's period tabs, each worded and reloading its
 * period.
 */
@RunWith(RobolectricTestRunner.class)
public class HotListsTest {

    @Test
    public void hkAndUsPagesOpenTheirSectorIndustryAndEtfListsAndACellListsItsOwnMembers() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000143", "abc12345");
            // Set on the server before the market tab is opened, so the HK page's first load
            // already carries this price.
            driver.server.market.get("01810").last = 14;  // under its lower limit, 16 × 0.9
            main.findViewById(R.id.rd_bottom_stock).performClick();
            // find returns null until an ExpandableListView with an HkExpandableMarketAdapter is
            // attached, so until keeps polling.
            ExpandableListView list = driver.until("the HK page", () -> find(main.getWindow().getDecorView(), HkExpandableMarketAdapter.class));
            ExpandableListAdapter adapter = list.getExpandableListAdapter();
            // it heads the fall list (group 5, sort type 2), labelled 跌停
            driver.until("the fall list", () -> adapter.getGroupCount() > 5);
            // getChildView with a null convertView builds a fresh row from the adapter instead of
            // reading a child the list has laid out.
            assertEquals("跌停", ((TextView) adapter.getChildView(5, 0, false, null, list).findViewById(R.id.tv_limit_flag)).getText().toString());
            // hot sectors (group 2) and industries (group 3): the stand-in's Hong Kong ones of that type alone
            String[][] names = {{"互联网", "银行"}, {"软件服务", "零售"}};
            for (int group : new int[]{2, 3}) {
                // The arrow's click listener opens the list screen. It is reached on a freshly
                // built group view, not on one the list has laid out.
                adapter.getGroupView(group, true, null, list).findViewById(R.id.right_img).performClick();
                // open waits until the first expected name shows, then one snapshot of the visible
                // text is checked.
                List<String> rows = AppDriver.visibleText(open(driver, main, HKUSTodayHotActivity.class, names[group - 2][0]));
                assertTrue(rows.toString(), rows.containsAll(List.of(names[group - 2])) && !rows.contains(names[3 - group][0]) && !rows.contains("科技"));
            }

            // a hot sector's cell: its page, titled by the sector, charted against the Hang Seng index, with its own members
            click(adapter.getChildView(2, 0, false, null, list), "互联网");
            // No row is passed, so open only checks the class; the chart title and the members are
            // waited for separately below.
            Activity sector = open(driver, main, HotSectorActivity2022.class, null);
            driver.until("the sector's chart", () -> ((TextView) sector.findViewById(R.id.tv_plate1)).getText().toString().equals("恒生指数"));
            // until returns the snapshot only once 美团-W is visible, so the assertion below reads a
            // list whose members have loaded.
            List<String> shown = driver.until("the members", () -> AppDriver.visibleText(sector).contains("美团-W") ? AppDriver.visibleText(sector) : null);
            assertTrue(shown.toString(), shown.contains("互联网") && shown.contains("腾讯控股") && !shown.contains("----") && !shown.contains("汇丰控股"));
            // the members' cells sit on a light placeholder, where their words read
            ViewGroup table = sector.findViewById(R.id.table);
            // Only cells whose background is a BitmapDrawable are checked; cells with other
            // backgrounds are skipped.
            for (int i = 0; i < table.getChildCount(); i++)
                if (table.getChildAt(i).getBackground() instanceof BitmapDrawable) assertTrue(light(table.getChildAt(i)));

            // the US page's hot industries and ETFs: the US ones of each type
            shownTabs(main.getWindow().getDecorView()).getTabAt(1).select();
            ExpandableListView us = driver.until("the US page", () -> find(main.getWindow().getDecorView(), StockExpandAdapter.class));
            // screens and names line up by group - 2: industries open HKUSTodayHotActivity and
            // ETFs open USHotETFActivity.
            Class<?>[] screens = {HKUSTodayHotActivity.class, USHotETFActivity.class};
            names = new String[][]{{"科技", "电商"}, {"纳指科技ETF", "中概互联ETF"}};
            for (int group : new int[]{2, 3}) {
                // The US adapter loads after the tab switch, so each group index is waited for
                // before its header view is built.
                driver.until("group " + group, () -> us.getExpandableListAdapter().getGroupCount() > group);
                us.getExpandableListAdapter().getGroupView(group, true, null, us).findViewById(R.id.right_img).performClick();
                List<String> rows = AppDriver.visibleText(open(driver, main, screens[group - 2], names[group - 2][0]));
                // 互联网 is one of the HK sector names, so its absence shows that the US lists are
                // filtered by market.
                assertTrue(rows.toString(), rows.containsAll(List.of(names[group - 2])) && !rows.contains(names[3 - group][0]) && !rows.contains("互联网"));
            }
            // an ETF's cell lists its own holdings
            click(us.getExpandableListAdapter().getChildView(3, 0, false, null, us), "纳指科技ETF");
            // No row is passed, because the ETF screen's holdings are read from its adapter below,
            // not from visible text.
            ListView rows = open(driver, main, HKUSStockListOrderActivity.class, null).findViewById(R.id.activity_stocklist_orders_lv_stock_list);
            List<String> members = driver.until("the ETF's holdings", () -> {
                List<String> out = new ArrayList<>();
                // Reads the names from the adapter's items rather than the row views, so rows that
                // are off screen still count.
                for (int k = 0; k < rows.getAdapter().getCount(); k++) out.add(((OptionalStockBasicInfo) rows.getAdapter().getItem(k)).getStockInfo().getName());
                // Returning null while the adapter is empty keeps until polling until the holdings
                // arrive.
                return out.isEmpty() ? null : out;
            });
            // Compared as sets, so the order in which the list ranks the holdings does not matter.
            assertEquals(Set.of("苹果", "特斯拉", "示例科技"), new HashSet<>(members));

            // 热门板块 (HotSectorListAcvitiy), opened by a message's jump
            driver.server.accounts.byPhone("13800000143").attribute("messages", java.util.concurrent.CopyOnWriteArrayList::new).add(new java.util.HashMap<>(java.util.Map.of(
                    "msg_id", 1, "type", "02", "page", "1004", "msg_type", 2, "title", "热门板块", "content", "今日热门板块",
                    "msg_time", System.currentTimeMillis(), "date_str", "2026-12-17 09:30:00", "has_read", 0)));
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_message).isShown());
            main.findViewById(R.id.ll_my_message).performClick();
            Activity centre = driver.follow(main);
            ListView classes = centre.findViewById(R.id.listView);
            // until polls until the first class row exists; that row is then tapped.
            driver.until("the message classes", () -> classes.getChildAt(0));
            classes.performItemClick(classes.getChildAt(0), 0, 0);
            Activity messages = driver.follow(centre);
            ListView notes = ((com.handmark.pulltorefresh.library.PullToRefreshListView) messages.findViewById(R.id.listView)).getRefreshableView();
            driver.until("the message", () -> AppDriver.visibleText(messages).contains("今日热门板块"));
            // Taps the row at position 2, as HitListTest does to reach the newest message in this
            // list.
            notes.performItemClick(notes.getChildAt(2), 2, 0);
            // Waits until 白酒 shows, so the list has loaded before the tabs are tried.
            Activity hot = open(driver, messages, HotSectorListAcvitiy.class, "白酒");

            // each period tab shows its word; a finger on it reloads the list, its rise labelled and computed for that period
            int[] tabs = {R.id.rb_hot_sector_week, R.id.rb_hot_sector_month, R.id.rb_hot_sector_realtime, R.id.rb_hot_sector_day};
            String[] words = {"周", "月", "实时", "日"}, labels = {"周  涨  幅:", "月  涨  幅:", "小时涨幅:", "日  涨  幅:"};
            Set<String> rates = new HashSet<>();
            ListView hotRows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) hot.findViewById(R.id.lv_hot_sectors)).getRefreshableView();
            for (int k = 0; k < tabs.length; k++) {
                TextView tab = AppDriver.seen(hot.findViewById(tabs[k]));
                assertEquals(words[k], tab.getText().toString());
                tab.performClick();
                String label = labels[k];
                // Polls the laid-out rows for a rise_type that reads this tab's label and returns
                // that row's rate view. Rows still showing the previous tab's label do not match.
                TextView rate = driver.until(label, () -> {
                    for (int i = 0; i < hotRows.getChildCount(); i++) {
                        TextView type = hotRows.getChildAt(i).findViewById(R.id.rise_type);
                        if (type != null && type.getText().toString().equals(label)) return (TextView) hotRows.getChildAt(i).findViewById(R.id.tv_rise_rate);
                    }
                    return null;
                });
                // Each tab's rate text goes into a set. Four entries are needed, so every period
                // must show a different rise.
                rates.add(rate.getText().toString());
            }
            assertEquals(rates.toString(), 4, rates.size());
        }
    }

    /** Whether a table cell's placeholder background is light, so that its grey or dark words read on it. */
    static boolean light(View cell) {
        // Color.luminance gives 0 to 1, and only the top-left pixel is sampled. Above 0.8 counts
        // as light.
        return Color.luminance(((BitmapDrawable) cell.getBackground()).getBitmap().getPixel(0, 0)) > 0.8f;
    }

    /** Taps the cell of a market page's row that reads the given text. */
    private static void click(View row, String text) {
        // The matching text view may carry no click listener, so the loop climbs to the nearest
        // ancestor that has one.
        View cell = cell(row, text);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
    }

    private static View cell(View view, String text) {
        // The text must match exactly. Children are searched in order, and the first match wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = cell(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Follows to the expected screen; with a row, waits until it shows. */
    private static Activity open(AppDriver driver, Activity from, Class<?> expected, String row) throws Exception {
        Activity next = driver.follow(from);
        assertEquals(expected, next.getClass());
        // With no row given, the screen is returned as soon as its class matches.
        if (row != null) driver.until(row, () -> AppDriver.visibleText(next).contains(row));
        return next;
    }

    private static TabLayout shownTabs(View view) {
        // Hidden subtrees are pruned whole, so a TabLayout on a page that is not showing is never
        // returned.
        if (!view.isShown()) return null;
        // Only a TabLayout with exactly three tabs qualifies; visible TabLayouts with another
        // count are passed over.
        if (view instanceof TabLayout && ((TabLayout) view).getTabCount() == 3) return (TabLayout) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TabLayout found = shownTabs(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    private static ExpandableListView find(View view, Class<?> adapter) {
        // isInstance is false for a list whose adapter is still null, so the search goes on into
        // its children.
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
