/*
 * Logs a user in and puts a message on that user's server account whose jump targets the
 * hot-sector page. It then follows the path me tab, message centre, message list, hot sectors, one
 * sector, and a member's stock page. Each follow takes the activity the previous screen started,
 * and each until waits for the next screen's content before tapping, so the steps only work in
 * this order. The end checks that the member's page shows the stock's name with its code.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On 热门板块 → a sector, a finger on a member's name opens that stock's page. */
@RunWith(RobolectricTestRunner.class)
public class SectorMemberTest {

    @Test
    public void aMembersNameOpensItsStock() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000841", "abc12345");
            // 热门板块, opened by a message's jump, as in HotSectorSortTest
            driver.server.accounts.byPhone("13800000841").attribute("messages", java.util.concurrent.CopyOnWriteArrayList::new).add(new java.util.HashMap<>(java.util.Map.of(
                    "msg_id", 1, "type", "02", "page", "1004", "msg_type", 2, "title", "热门板块", "content", "今日热门板块",
                    "msg_time", System.currentTimeMillis(), "date_str", "2026-12-17 09:30:00", "has_read", 0)));
            // The message is already on the account when the message centre asks for it, because
            // it is added before this tab is opened.
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_message).isShown());
            main.findViewById(R.id.ll_my_message).performClick();
            Activity centre = driver.follow(main);
            ListView classes = centre.findViewById(R.id.listView);
            // The wait holds once the class list has laid out its first row, which is then tapped.
            driver.until("the message classes", () -> classes.getChildAt(0));
            classes.performItemClick(classes.getChildAt(0), 0, 0);
            Activity messages = driver.follow(centre);
            // PullToRefreshListView wraps the real list, so item clicks go to its refreshable
            // view.
            ListView notes = ((com.handmark.pulltorefresh.library.PullToRefreshListView) messages.findViewById(R.id.listView)).getRefreshableView();
            driver.until("the message", () -> AppDriver.visibleText(messages).contains("今日热门板块"));
            // The message is expected at position 2 of this list; the view at that child index is
            // passed with the same position.
            notes.performItemClick(notes.getChildAt(2), 2, 0);
            Activity hot = driver.follow(messages);

            // the sector 新能源车, then a finger on its member 比亚迪's name
            DepositTest.tapRow(driver.until("新能源车", () -> AppDriver.find(hot.getWindow().getDecorView(), "新能源车")));
            Activity sector = driver.follow(hot);
            assertEquals(HotSectorActivity.class, sector.getClass());
            // seen yields the name only once it is visible inside the sector's table, so the tap
            // waits for the member rows to render.
            DepositTest.tapRow(driver.until("the member's name", () -> AppDriver.seen(AppDriver.find(sector.findViewById(R.id.table), "比亚迪"))));
            Activity detail = driver.follow(sector);
            // Tapping a member's name must open the stock page, not another sector screen.
            assertEquals(StockViewNewActivity.class, detail.getClass());
            driver.until("the member's page", () -> AppDriver.visibleText(detail).contains("比亚迪(002594)"));
        }
    }
}
