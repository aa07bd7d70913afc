/*
 * Drives the account-detail screen end to end against the test server. A user gets a broker
 * account, cash rows and one market-order fill, then opens 资金流水 from the trade menu. The test
 * checks that both kinds of rows appear and that a short pull leaves the month header shown. It
 * also checks that paging past a full page reports no more data once, and that the kind and date
 * filters narrow the list to the fill alone or to an empty view.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.ixsaren.jcstock.trade.accountdetail.HKMyAccountDetailsActivity;
import com.ixsaren.jcstock.trade.totalMenus.TotalMenusPopup;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Account detail: the trade menu's 资金流水 lists the fills and cash movements the stand-in recorded. */
@RunWith(RobolectricTestRunner.class)
public class StatementTest {
    /**
     * Wraps data in the envelope the server reads: the session the server holds for the phone's
     * account goes in header.user_name, and data is spliced in raw, so it must already be valid
     * JSON.
     */
    static void post(AppDriver driver, String phone, String path, String data) throws Exception {
        String body = "{\"header\":{\"user_name\":\"" + driver.server.accounts.byPhone(phone).session + "\"},\"request_data\":" + data + "}";
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + driver.server.httpHost() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the reply makes the connection send the request and wait for the answer; an HTTP
        // error status makes this throw, which fails the test.
        c.getInputStream().readAllBytes();
    }

    @Test
    public void accountDetailListsFillsAndDepositsOfTheChosenKindAndDays() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000420", "abc12345");
            // The broker account is opened first, before any cash is booked or order placed for
            // this phone.
            DepositTest.brokerAccount(driver, main, "13800000420");
            IpoTest.cash(driver, "13800000420");
            // thirty rows in all, a full page: the list offers the next one at its end
            for (int i = 0; i < 28; i++) IpoTest.cash(driver, "13800000420");
            // A market buy of 100 shares of 00700, which produces the 买入 腾讯控股 100股 row.
            post(driver, "13800000420", "/exchange/stockOrder", "{\"code\":\"00700\",\"dir\":1,\"qty\":100,\"type\":\"MarketPrice\"}");
            // The popup is built on main only to reach its menu row; the click starts the detail
            // screen from main, which is why follow is given main.
            new TotalMenusPopup(main, null, false, false).getContentView().findViewById(R.id.rl_account_flow).performClick();
            Activity screen = driver.follow(main);
            assertTrue(screen instanceof HKMyAccountDetailsActivity);
            // The rows arrive by an asynchronous request, so the test waits for both a fill and a
            // 入金 row before reading the text.
            driver.until("the deposit and the fill", () -> AppDriver.visibleText(screen).stream().anyMatch(t -> t.startsWith("买入 腾讯控股 100股"))
                    && AppDriver.visibleText(screen).contains("入金"));
            List<String> text = AppDriver.visibleText(screen);
            assertTrue(text.toString(), text.contains("入金") && text.contains("50000.0") && text.stream().anyMatch(t -> t.startsWith("买入 腾讯控股 100股")));
            // a pull let go short of a refresh sends nothing; the month header sticks again
            AppDriver.drag(screen.findViewById(R.id.recycler_view), 100);
            driver.run(2500);
            AppDriver.screenshot(screen, "statement");
            assertEquals(android.view.View.VISIBLE, screen.findViewById(R.id.header_view).getVisibility());

            // at the end of the full page the next one is asked for; there is none: told once, and the loading row goes
            androidx.recyclerview.widget.RecyclerView list = ((com.ixsaren.jcstock.view.support.PullToRefreshRecycleView) screen.findViewById(R.id.recycler_view)).getRefreshableView();
            // The count taken before scrolling lets the wait below notice a new toast rather than
            // any earlier one.
            int toasts = ShadowToast.shownToastCount();
            // At most twenty upward drags of 300 pixels, stopping once the list can't scroll
            // further, so a list that keeps growing can't hang the test.
            for (int i = 0; i < 20 && list.canScrollVertically(1); i++) AppDriver.drag(list, -300);
            driver.until("no more rows told", () -> ShadowToast.shownToastCount() > toasts);
            assertEquals(screen.getString(R.string.str_no_more_data), ShadowToast.getTextOfLatestToast());
            driver.run(1000);
            assertNull("the loading row", AppDriver.seen(list.findViewById(R.id.pull_to_refresh_progress)));
            ShadowToast.reset();
            // A small downward drag first moves the list off its end, so the upward drags that
            // follow reach the end anew and could ask again.
            AppDriver.drag(list, 100);
            for (int i = 0; i < 20 && list.canScrollVertically(1); i++) AppDriver.drag(list, -300);
            driver.run(1000);
            // With the toasts reset, a second no-more-data message would show up here; the failure
            // text names the latest toast.
            assertTrue("no more rows told once: " + ShadowToast.getTextOfLatestToast(), !ShadowToast.showedToast(screen.getString(R.string.str_no_more_data)));

            // the kind 证券交易 lists the fill only
            screen.findViewById(R.id.ll_choose_1).performClick();
            driver.run(300);
            android.widget.ListView kinds = org.robolectric.Shadows.shadowOf(driver.app).getLatestPopupWindow().getContentView().findViewById(R.id.list_view);
            // Position 1 of the kinds list is 证券交易.
            kinds.performItemClick(null, 1, 1);
            driver.until("the fills only", () -> !AppDriver.visibleText(screen).contains("入金") && AppDriver.visibleText(screen).stream().anyMatch(t -> t.startsWith("买入")));
            text = AppDriver.visibleText(screen);
            assertTrue(text.toString(), !text.contains("入金") && text.stream().anyMatch(t -> t.startsWith("买入")));

            // days of their own: a start after the end is refused on the page; days before the fill list nothing
            screen.findViewById(R.id.ll_choose_2).performClick();
            driver.run(300);
            android.view.View days = org.robolectric.Shadows.shadowOf(driver.app).getLatestPopupWindow().getContentView();
            ((TextView) days.findViewById(R.id.tv_start_date)).setText("2020-02-01");
            ((TextView) days.findViewById(R.id.tv_stop_date)).setText("2020-01-01");
            days.findViewById(R.id.tv_search).performClick();
            // Checked at once, with no run in between, since the page refuses the range itself
            // before any request.
            assertEquals(screen.getString(R.string.str_date_setting_unreasonable), ShadowToast.getTextOfLatestToast());
            ((TextView) days.findViewById(R.id.tv_start_date)).setText("2020-01-01");
            days.findViewById(R.id.tv_search).performClick();
            // Both dates on 2020-01-01 fall before the fill and cash rows made during the test, so
            // the list is empty and the loading view turns to its no-data state.
            driver.until("no rows", () -> LoadingViewManager.getInstance().getLoadingView(screen.findViewById(R.id.content_view)).getLoadingType()
                    == BaseLoadingView.LoadingType.NoDataView);
            assertEquals(BaseLoadingView.LoadingType.NoDataView,
                    LoadingViewManager.getInstance().getLoadingView(screen.findViewById(R.id.content_view)).getLoadingType());
            // Every request the screens made reached a path the server answers.
            assertTrue(driver.server.unknownPaths.toString(), driver.server.unknownPaths.isEmpty());
        }
    }
}
