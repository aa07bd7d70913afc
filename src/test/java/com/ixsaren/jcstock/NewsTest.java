/*
 * Follows one reader through news and the message centre. It opens the first listed article and
 * checks its foot layout and its loaded page. It votes bearish and takes the vote back, then
 * bookmarks the article. It finds the article in the favourites, removes it from there and sees
 * the favourites empty. Bookmarks are checked on the server account's keptNews set, and the
 * message centre is fed by adding to that account's messages list. The recursive find helper
 * locates shown text in any view tree.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** News and information, and the message centre. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the article foot's words are measured as drawn
public class NewsTest {

    @Test
    public void newsTabListsArticlesOpensOneKeepsItAndMessageCentreShowsUnreadCount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000018", "abc12345");
            main.findViewById(R.id.rd_bottom_news).performClick();
            // the stand-in writes a report per instrument: "<name>走高，报<last>（<rate>）"
            TextView title = driver.until("the articles", () -> find(main.getWindow().getDecorView(), "，报"));
            assertTrue("the news tab lists the stand-in's articles", title != null);
            View item = title;
            while (!item.hasOnClickListeners()) item = (View) item.getParent();
            item.performClick();
            Activity news = driver.follow(main);
            assertEquals(NewsActivity.class, news.getClass());
            // Polls until the WebView has been given a URL.
            String url = driver.until("the article's page", () -> shadowOf((WebView) news.findViewById(R.id.web_view)).getLastLoadedUrl());
            // The unchecked bookmark icon means the article's detail has loaded and it is not yet
            // kept.
            driver.until("the article's detail", () -> shadowOf(((android.widget.ImageView) news.findViewById(R.id.btn_bookmark)).getDrawable()).getCreatedFromResId()
                    == R.drawable.jc_news_bookmark_normal);
            // the foot: 看多, 看空 and 分享 each its own control, their words apart
            TextView[] foot = {news.findViewById(R.id.text_bullish), news.findViewById(R.id.text_bearish), find(news.findViewById(R.id.btn_share), "分享")};
            // Each neighbour pair needs at least 8 dp between them, converted to pixels by
            // density; at density 2 the gap must be 16 px or more.
            for (int k = 1; k < foot.length; k++)
                assertTrue(foot[k - 1].getText() + " apart from " + foot[k].getText(),
                        AppDriver.onScreen(foot[k - 1]).right + 8 * news.getResources().getDisplayMetrics().density <= AppDriver.onScreen(foot[k]).left);
            // Fetches the URL the WebView loaded and requires the page to contain the tapped
            // title.
            try (java.io.InputStream page = new URL(url).openStream()) {
                assertTrue("the detail page is the article's", new String(page.readAllBytes(), StandardCharsets.UTF_8)
                        .contains(title.getText().toString()));
            }

            // not voted yet: 看空 counts one on its side; a second tap takes it back
            TextView bearish = news.findViewById(R.id.text_bearish);
            news.findViewById(R.id.layout_bearish).performClick();
            driver.until("the bearish vote", () -> bearish.getText().toString().equals("1"));
            news.findViewById(R.id.layout_bearish).performClick();
            // A second tap reverts the count to the plain str_dislike label instead of showing 0.
            driver.until("the vote taken back", () -> bearish.getText().toString().equals(news.getString(R.string.str_dislike)));

            news.findViewById(R.id.layout_bookmark).performClick();
            // Reads keptNews straight from the server account; an empty set maps to null so until
            // keeps waiting.
            Set<?> kept = driver.until("the kept article", () -> {
                Set<?> set = (Set<?>) driver.server.accounts.byPhone("13800000018").attributes.get("keptNews");
                return set.isEmpty() ? null : set;
            });
            assertEquals(1, kept.size());
            news.finish();
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_bookmark).isShown());
            main.findViewById(R.id.ll_my_bookmark).performClick();
            Activity favourites = driver.follow(main);
            assertEquals(MyFavoriteActivity.class, favourites.getClass());
            driver.until("the kept articles", () -> AppDriver.visibleText(favourites).contains(title.getText().toString()));
            assertTrue(AppDriver.visibleText(favourites).contains(title.getText().toString()));
            // opened from the favourites, the article's bookmark takes it out again
            View row = find(favourites.getWindow().getDecorView(), title.getText().toString());
            while (!(row.getParent() instanceof android.widget.ListView)) row = (View) row.getParent();
            android.widget.ListView list = (android.widget.ListView) row.getParent();
            // The row is climbed to its ListView child so the list's item click, not a child
            // view's, opens the article.
            list.performItemClick(row, list.getPositionForView(row), 0);
            Activity again = driver.follow(favourites);
            assertEquals(NewsActivity.class, again.getClass());
            // Opened from favourites, the checked icon shows the article is still kept.
            driver.until("the article's kept mark", () -> shadowOf(((android.widget.ImageView) again.findViewById(R.id.btn_bookmark)).getDrawable()).getCreatedFromResId()
                    == R.drawable.jc_news_bookmark_checked);
            // The bearish vote taken back earlier must stay undone on a fresh opening.
            assertEquals("the taken-back vote counts for neither side", again.getString(R.string.str_dislike),
                    ((TextView) again.findViewById(R.id.text_bearish)).getText().toString());
            again.findViewById(R.id.layout_bookmark).performClick();
            // This wait ends only if kept is the same set the server empties in place.
            driver.until("the article taken out", kept::isEmpty);
            assertTrue(kept.toString(), kept.isEmpty());
            again.finish();
            favourites.finish();
            // Favourites are reopened after the removal, so the empty message comes from a fresh
            // load.
            main.findViewById(R.id.ll_my_bookmark).performClick();
            Activity emptied = driver.follow(main);
            driver.until("the emptied favourites", () -> emptied.findViewById(R.id.tv_empty_content_message).isShown());
            assertTrue(AppDriver.visibleText(emptied).toString(), emptied.findViewById(R.id.tv_empty_content_message).isShown()
                    && !AppDriver.visibleText(emptied).contains(title.getText().toString()));

            // seed: a message the stand-in's trading side files (AppModule.message's shape)
            java.util.List<java.util.Map<String, Object>> messages = driver.server.accounts.byPhone("13800000018")
                    .attribute("messages", java.util.concurrent.CopyOnWriteArrayList::new);
            // Copied into a ConcurrentHashMap so the entry can be changed later, which Map.of
            // would refuse; has_read 0 makes it unread.
            java.util.Map<String, Object> m = new java.util.concurrent.ConcurrentHashMap<>(java.util.Map.of("msg_id", 7, "type", "03",
                    "msg_type", 2, "title", "成交通知", "content", "买入 腾讯控股 100股，成交价 300", "msg_time", System.currentTimeMillis(),
                    "date_str", "2026-12-17 09:30:00", "has_read", 0));
            // The list comes from attribute with a CopyOnWriteArrayList factory, so the test and
            // the server share it.
            messages.add(m);
            emptied.finish();
            main.findViewById(R.id.ll_my_message).performClick();
            Activity centre = driver.follow(main);
            assertEquals(MyMessageClassificationActivity.class, centre.getClass());
            driver.until("the message classes", () -> AppDriver.visibleText(centre).contains("成交通知"));
            java.util.List<String> shown = AppDriver.visibleText(centre);
            // The "1" is the unread count for the single seeded message under its class.
            assertTrue(shown.toString(), shown.contains("成交通知") && shown.contains("1"));
        }
    }

    /** The shown TextView whose text holds the part, or null. */
    static TextView find(View view, String part) {
        // Depth first: a view is tested before its children, and the first match wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(part)) return (TextView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        // Null means no shown match, which callers pass to until as "not yet".
        return null;
    }
}
