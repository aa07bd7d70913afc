package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 热门板块's rows worded in one row each, and its sort control ranking them by rise. */
@RunWith(RobolectricTestRunner.class)
public class HotSectorSortTest {

    @Test
    public void hotSectorRowsReadAndTheSortControlRanksThemByRise() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000177", "abc12345");
            // 热门板块, opened by a message's jump, as in HotListsTest
            driver.server.accounts.byPhone("13800000177").attribute("messages", java.util.concurrent.CopyOnWriteArrayList::new).add(new java.util.HashMap<>(java.util.Map.of(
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
            ListView notes = ((PullToRefreshListView) messages.findViewById(R.id.listView)).getRefreshableView();
            driver.until("the message", () -> AppDriver.visibleText(messages).contains("今日热门板块"));
            // Taps the row at position 2, as HotListsTest does for the same message.
            notes.performItemClick(notes.getChildAt(2), 2, 0);
            Activity hot = driver.follow(messages);
            assertEquals(HotSectorListAcvitiy.class, hot.getClass());
            ListView rows = ((PullToRefreshListView) hot.findViewById(R.id.lv_hot_sectors)).getRefreshableView();
            // Waiting for all three sector names ensures the rows are filled before the layout
            // checks read them.
            driver.until("the A-share sectors", () -> AppDriver.visibleText(hot).containsAll(List.of("白酒", "新能源车", "大金融")));

            // each row: the heat box worded 热度, the name with its rise and 相关个股 beside their labels, 订阅 in the same row
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).findViewById(R.id.tv_sector_name) == null) continue;  // the list's header and footer
                // box is the heat container. The name and the 订阅 view are each checked against it.
                View row = rows.getChildAt(i), box = row.findViewById(R.id.ll_hot_degree), name = row.findViewById(R.id.tv_sector_name);
                assertEquals("热度", ((TextView) row.findViewById(R.id.label_hot_degree)).getText().toString());
                assertEquals("相关个股:", ((TextView) row.findViewById(R.id.label_relevant_stocks)).getText().toString());
                assertTrue(AppDriver.seen(row.findViewById(R.id.tv_hot_degree)) != null && AppDriver.sameRow(name, box) && AppDriver.sameRow(row.findViewById(R.id.tv_subscribe), box));
                assertTrue(AppDriver.sameRow(row.findViewById(R.id.tv_rise_rate), row.findViewById(R.id.rise_type))
                        && AppDriver.sameRow(row.findViewById(R.id.tv_relevant_stocks1), row.findViewById(R.id.label_relevant_stocks)));
                // The name's bottom must be at or above the rate's top, so the rise line sits
                // below the name, not beside it.
                assertTrue(AppDriver.onScreen(name).bottom <= AppDriver.onScreen(row.findViewById(R.id.tv_rise_rate)).top);
            }

            // the sort control shows the order inside it; a finger on it opens the popup, whose 涨幅 ranks the sectors by rise
            View control = AppDriver.seen(hot.findViewById(R.id.ll_sort_type));
            TextView order = hot.findViewById(R.id.tv_sort_type);
            // The order text must lie inside the control's bounds, not merely be shown elsewhere
            // on the screen.
            assertTrue(DepositTest.within(AppDriver.seen(order), control));
            assertEquals("按热度排序", order.getText().toString());
            control.performClick();
            ListView options = AppDriver.popup().findViewById(R.id.lvGroup);
            View pick = driver.until("涨幅", () -> AppDriver.seen(AppDriver.find(options, "涨幅")));
            while (pick.getParent() != options) pick = (View) pick.getParent();
            options.performItemClick(pick, options.getPositionForView(pick), 0);
            // Checked with no wait, so the control's text must change within the item click
            // itself.
            assertEquals("涨幅", order.getText().toString());
            // the list redrawn in the new order: each rise at most the one above it
            driver.until("the rows ranked by rise", () -> {
                List<Float> out = new ArrayList<>();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    if (rows.getChildAt(i).findViewById(R.id.tv_rise_rate) == null) continue;
                    String rate = ((TextView) rows.getChildAt(i).findViewById(R.id.tv_rise_rate)).getText().toString();
                    // Drops the rate text's last character before parsing it as a float.
                    out.add(Float.parseFloat(rate.substring(0, rate.length() - 1)));
                }
                for (int i = 1; i < out.size(); i++) if (out.get(i - 1) < out.get(i)) return null;
                return out.size() == 3;
            });
        }
    }
}
