/*
 * Seeds four messages into the account's "messages" list, then opens 我的 → message centre and
 * checks each class's unread count. Opening the first class must list its two messages, newest
 * first, without the price alert, and mark only them read. Tapping a row with no jump kind must
 * start nothing, and back in the centre the count "2" must be gone. It then opens the article
 * class and its message, which must reach NewsActivity with like/dislike labels. message builds
 * each entry with defaults that callers override.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The message centre's class opens its list (MyMessageListPagerActivity), which marks its messages read; a message without a jump opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void openingAMessageClassListsItsMessagesAndClearsItsUnreadCount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000181", "abc12345");
            // The entries are added to the list the account holds under this attribute; later
            // checks read has_read back from these same maps.
            List<Map<String, Object>> messages = driver.server.accounts.byPhone("13800000181").attribute("messages", CopyOnWriteArrayList::new);
            messages.add(message(8, 2, "成交通知", "卖出 腾讯控股 100股，成交价 310"));
            messages.add(message(7, 2, "成交通知", "买入 腾讯控股 100股，成交价 300"));
            messages.add(message(6, 3, "股价提醒", "AAPL 最新价 200 已高于 190"));
            // This entry starts read and carries type "01" and an address, unlike the defaults
            // from message.
            Map<String, Object> article = message(5, 4, "资讯", "腾讯控股今日行情");  // read; "01" opens its address
            article.putAll(Map.of("type", "01", "has_read", 1, "msg_url", "https://" + driver.server.httpsHost() + "/news/detail?rowkey=1001"));
            messages.add(article);
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_message).isShown());
            main.findViewById(R.id.ll_my_message).performClick();
            Activity centre = driver.follow(main);
            driver.until("the message classes", () -> AppDriver.visibleText(centre).contains("股价提醒"));
            List<String> shown = AppDriver.visibleText(centre);
            // "2" is expected as the unread count of the two unread msg_type 2 messages.
            assertTrue(shown.toString(), shown.contains("成交通知") && shown.contains("2") && shown.contains("股价提醒"));

            ListView classes = centre.findViewById(R.id.listView);
            classes.performItemClick(classes.getChildAt(0), 0, 0);
            Activity list = driver.follow(centre);
            assertEquals(MyMessageListPagerActivity.class, list.getClass());
            // Three read entries means the article, which was already read, plus the two opened
            // messages.
            driver.until("the messages read", () -> AppDriver.visibleText(list).contains("买入 腾讯控股 100股，成交价 300")
                    && messages.stream().filter(m -> Integer.valueOf(1).equals(m.get("has_read"))).count() == 3);
            shown = AppDriver.visibleText(list);
            assertTrue(shown.toString(), shown.contains("成交通知") && shown.indexOf("卖出 腾讯控股 100股，成交价 310") >= 0
                    && shown.indexOf("卖出 腾讯控股 100股，成交价 310") < shown.indexOf("买入 腾讯控股 100股，成交价 300") && !shown.contains("AAPL 最新价 200 已高于 190"));
            // The order follows insertion (ids 8, 7, 6, 5); only the price alert, whose class was
            // not opened, stays unread.
            assertEquals(List.of(1, 1, 0, 1), messages.stream().map(m -> m.get("has_read")).collect(java.util.stream.Collectors.toList()));
            // a fill's jump kind is none: tapping it opens nothing (list position 0 is the list's own header, 1 the date)
            ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.listView)).getRefreshableView();
            rows.performItemClick(rows.getChildAt(2), 2, 0);
            assertEquals(null, org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());
            list.finish();
            centre.finish();
            main.findViewById(R.id.ll_my_message).performClick();
            Activity again = driver.follow(main);
            // The wait ends only when the centre has reloaded and no "2" count remains.
            driver.until("the unread count", () -> AppDriver.visibleText(again).contains("股价提醒") && !AppDriver.visibleText(again).contains("2"));
            shown = AppDriver.visibleText(again);
            // The remaining count "1" must come directly before 股价提醒 in the visible text.
            assertEquals(shown.toString(), "股价提醒", shown.get(shown.indexOf("1") + 1));
            assertTrue(shown.toString(), !shown.contains("2"));

            // the article opened from its message: no list filled its counts, which read as none (0), not "null"
            ListView againClasses = again.findViewById(R.id.listView);
            // Position 2 is the third class, where the article message sits.
            againClasses.performItemClick(againClasses.getChildAt(2), 2, 0);
            Activity articles = driver.follow(again);
            driver.until("the article's message", () -> AppDriver.visibleText(articles).contains("腾讯控股今日行情"));
            ListView articleRows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) articles.findViewById(R.id.listView)).getRefreshableView();
            articleRows.performItemClick(articleRows.getChildAt(2), 2, 0);
            Activity news = driver.follow(articles);
            assertEquals(NewsActivity.class, news.getClass());
            assertEquals(List.of(news.getString(R.string.str_like), news.getString(R.string.str_dislike)), List.of(
                    ((TextView) news.findViewById(R.id.text_bullish)).getText().toString(), ((TextView) news.findViewById(R.id.text_bearish)).getText().toString()));
        }
    }

    /**
     * Returns a ConcurrentHashMap rather than the immutable Map.of, so callers such as the article
     * setup can putAll over the defaults and the flags can change later; every entry starts unread
     * with type "03" and the current time.
     */
    static Map<String, Object> message(int id, int type, String title, String content) {
        return new ConcurrentHashMap<>(Map.of("msg_id", id, "type", "03", "msg_type", type, "title", title, "content", content,
                "msg_time", System.currentTimeMillis(), "date_str", "2026-12-17 09:30:00", "has_read", 0));
    }
}
