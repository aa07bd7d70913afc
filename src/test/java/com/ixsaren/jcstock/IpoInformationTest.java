/*
 * Opens an IPO information page from an inbox message and stars its stock. The test adds a type
 * "01" message, whose msg_url points at the server's HTTPS information page for HKEX 00700, to the
 * user's messages. It then walks the Me tab, the message centre, the message class and the message
 * row, and each step is followed into the next activity. On the resulting GuessMarketActivity it
 * reports the page's loaded address as finished, waits for the star and taps it. It then expects
 * the success toast and 00700 in watchlist "0" on the server.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.opt.GuessMarketActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.Accounts;

/** An IPO's information page, opened from a message: once the stock's market info arrives its star shows, and a tap adds the stock to the watchlist. */
@RunWith(RobolectricTestRunner.class)
public class IpoInformationTest {

    @Test
    public void ipoInformationPageShowsItsStarWhichAddsTheStockToTheWatchlist() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000291", "abc12345");
            // The server-side record of the logged-in user, whose attributes the test writes to
            // and checks.
            Accounts.User user = driver.server.accounts.byPhone("13800000291");
            String url = "https://" + driver.server.httpsHost() + "/miningopt/hkipo/information?exchange=HKEX&code=00700";
            Map<String, Object> message = MessagesTest.message(1, 4, "新股资料", "腾讯控股招股");  // "01" opens its address
            message.putAll(Map.of("type", "01", "msg_url", url));
            // The message is added before the centre is opened, so the first load of the centre
            // already carries it.
            user.<List<Map<String, Object>>>attribute("messages", CopyOnWriteArrayList::new).add(message);
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_message).isShown());
            main.findViewById(R.id.ll_my_message).performClick();
            Activity centre = driver.follow(main);
            driver.until("the message class", () -> AppDriver.visibleText(centre).contains("新股资料"));
            ListView classes = centre.findViewById(R.id.listView);
            // The first class row is tapped only after the 新股资料 class shows.
            classes.performItemClick(classes.getChildAt(0), 0, 0);
            Activity messages = driver.follow(centre);
            driver.until("the message", () -> AppDriver.visibleText(messages).contains("腾讯控股招股"));
            // The tap goes to the plain ListView inside PullToRefreshListView, at child and
            // position 2.
            ListView rows = ((PullToRefreshListView) messages.findViewById(R.id.listView)).getRefreshableView();
            rows.performItemClick(rows.getChildAt(2), 2, 0);
            Activity page = driver.follow(messages);
            // A type "01" message opens its msg_url in GuessMarketActivity rather than in a
            // message detail screen.
            assertEquals(GuessMarketActivity.class, page.getClass());
            WebView web = page.findViewById(R.id.webView);
            // until hands back the awaited value, here the last URL the web view was asked to
            // load, once it is set.
            String loaded = driver.until("the page's address", () -> shadowOf(web).getLastLoadedUrl());
            // the page finishes loading, as a device's web view reports it
            shadowOf(web).getWebViewClient().onPageFinished(web, loaded);
            View star = page.findViewById(R.id.iv_star);
            driver.until("the star", () -> star.isShown());
            star.performClick();
            // Success is read from the latest toast and compared with the app's own success
            // string, not with fixed text.
            driver.until("the stock added", () -> page.getString(R.string.str_add_stock_favorite_success).equals(ShadowToast.getTextOfLatestToast()));
            // The server's watchlist "0" for this user must now contain 00700.
            assertTrue(user.<Map<String, List<String>>>attribute("watchlists", ConcurrentHashMap::new).get("0").contains("00700"));
        }
    }
}
