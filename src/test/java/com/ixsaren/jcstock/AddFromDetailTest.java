package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Stocks added from their detail screens (search → detail → add) show in the watchlist; a second tap takes one out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "+h1000dp")
public class AddFromDetailTest {

    @Test
    public void stocksAddedFromDetailShowInWatchlistWithPricesAndASecondTapTakesOneOut() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000161", "abc12345");
            main.findViewById(R.id.rd_bottom_home).performClick();
            // The watchlist tab's search button shows only once the home tab is in place.
            driver.until("the watchlist tab", () -> main.findViewById(R.id.img_right_one).isShown());
            main.findViewById(R.id.img_right_one).performClick();
            Activity search = driver.follow(main);
            Activity detail = null;
            // 00700 is added first and its detail closed; AAPL's detail is kept open for the
            // removal below.
            for (String code : new String[]{"00700", "AAPL"}) {
                ((EditText) search.findViewById(R.id.et_search)).setText(code);
                // Waits until the result list shows the code, then taps the first row, which the
                // code must head.
                driver.until(code + " found", () -> AppDriver.find(search.findViewById(R.id.lv_result), code));
                ((ListView) search.findViewById(R.id.lv_result)).getChildAt(0).findViewById(R.id.ll_namecode).performClick();
                detail = driver.follow(search);
                assertEquals(StockViewNewActivity.class, detail.getClass());
                driver.tapFollow(detail);
                TextView added = detail.findViewById(R.id.tv_stock_index_add);
                driver.until("the stock added", () -> added.getText().toString().equals(main.getString(R.string.str_remove_stock_favorite)));
                assertEquals(detail.getString(R.string.str_remove_stock_favorite), ((TextView) detail.findViewById(R.id.tv_stock_index_add)).getText().toString());
                if (code.equals("00700")) detail.finish();
            }
            // Group "0" lists the newest stock first, so AAPL comes before 00700.
            assertEquals("[AAPL, 00700]", lists(driver).get("0").toString());

            // on AAPL's detail a second tap takes it out again
            driver.tapFollow(detail);
            TextView removed = detail.findViewById(R.id.tv_stock_index_add);
            driver.until("the stock taken out", () -> removed.getText().toString().equals(main.getString(R.string.str_add_stock_favorite)));
            assertEquals(detail.getString(R.string.str_add_stock_favorite), ((TextView) detail.findViewById(R.id.tv_stock_index_add)).getText().toString());
            assertEquals("[00700]", lists(driver).get("0").toString());
            detail.finish();
            search.finish();
            // The watchlist reloads when the screens close. The text after 腾讯控股 must parse as a
            // positive price; a parse failure counts as not yet, because until retries on
            // exceptions.
            driver.until("the watchlist without AAPL", () -> !AppDriver.visibleText(main).contains("AAPL")
                    && Double.parseDouble(AppDriver.visibleText(main).get(AppDriver.visibleText(main).indexOf("腾讯控股") + 1)) > 0);
            List<String> shown = AppDriver.visibleText(main);
            assertTrue(shown.toString(), shown.contains("00700") && !shown.contains("AAPL"));
            double price = Double.parseDouble(shown.get(shown.indexOf("腾讯控股") + 1));
            assertEquals(driver.server.market.get("00700").last, price, 10);
        }
    }

    @SuppressWarnings("unchecked")
    private static java.util.Map<String, List<String>> lists(AppDriver driver) {
        // The watchlists attribute maps a group id to its stock codes; the cast is unchecked.
        return (java.util.Map<String, List<String>>) driver.server.accounts.byPhone("13800000161").attributes.get("watchlists");
    }
}
