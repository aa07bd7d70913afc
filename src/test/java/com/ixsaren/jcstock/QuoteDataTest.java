package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.ixsaren.jcstock.common.pool.PollManager;

import standin.Market;

/**
 * 更多 on a stock's page (on an index's, its figures) opens 行情数据 with its rows filled from the stand-in's quote;
 * so it does with the market shut (the page then polls once only) as in a session, opened once the page has settled.
 */
@RunWith(RobolectricTestRunner.class)
public class QuoteDataTest {

    @Test
    public void quoteDataOfAStockAndAnIndexShowsTheirRowsWithTheQuotesValues() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            shut(driver);
            Activity main = driver.logIn("13800000841", "abc12345");
            for (boolean open : new boolean[]{false, true}) for (String code : new String[]{"00700", "HSI"}) {
                if (open) driver.inSession();
                Market.Instrument quote = driver.server.market.get(code);
                Map<String, String> rows = quoteData(driver, main, code, open);
                assertEquals(rows.toString(), quote.preClose, Double.parseDouble(rows.get("昨收")), 1e-9);
                assertTrue(rows.toString(), rows.get("量比").matches("\\d+\\.\\d\\d"));
                // a stock's 换手率 and its shares in issue; an index's value traded
                if (code.equals("HSI")) assertTrue(rows.toString(), rows.get("成交额").matches("[\\d.]+[万亿]"));
                else assertTrue(rows.toString(), rows.get("换手率").matches("\\d+\\.\\d\\d%") && rows.get("总股本").equals("4000.00万"));
            }
        }
    }

    /** Sets the stand-in market's clock to a Sunday's 10:00: the market is shut, and the app polls a page once only. */
    static void shut(AppDriver driver) {
        java.time.LocalDateTime sunday = java.time.LocalDate.now().with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.SUNDAY)).atTime(10, 0);
        driver.server.market.clock = java.time.Clock.offset(java.time.Clock.systemDefaultZone(), java.time.Duration.between(java.time.LocalDateTime.now(), sunday));
    }

    /**
     * Opens the stock's page from the home tab's search and, once the page has settled (its first poll's quote in and the app
     * sure the market is open or shut), taps 更多 (on an index, which has none, its figures) and reads 行情数据's rows, title to
     * value, once they hold the quote.
     */
    static Map<String, String> quoteData(AppDriver driver, Activity main, String code, boolean open) throws Exception {
        main.findViewById(R.id.rd_bottom_home).performClick();
        driver.until("the home tab's search button", () -> DepositTest.touchable(main, R.id.img_right_one)).performClick();
        Activity search = driver.follow(main);
        ((android.widget.EditText) search.findViewById(R.id.et_search)).setText(code);
        View found = driver.until(code + " found", () -> AppDriver.find(search.findViewById(R.id.lv_result), driver.server.market.get(code).name));
        while (found.getId() != R.id.ll_namecode) found = (View) found.getParent();
        found.performClick();
        Activity detail = driver.follow(search);
        View info = driver.until(code + "'s figures, tappable once its quote is in", () -> DepositTest.touchable(detail, R.id.ll_info));
        driver.until("the app to see the market " + (open ? "open" : "shut"), () -> PollManager.getInstance().isMarketOpen() == open);
        View more = AppDriver.find(detail.getWindow().getDecorView(), "更多");
        assertEquals("更多 on a stock's page alone", driver.server.market.get(code).type == 0, more == null);
        DepositTest.tapRow(more == null ? info : more);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.find(dialog.getWindow().getDecorView(), "行情数据") != null);
        ListView list = dialog.findViewById(R.id.lv_stock_handicap);
        Map<String, String> rows = driver.until("行情数据's values on " + code, () -> {
            Map<String, String> out = new LinkedHashMap<>();
            for (int i = 0; i < list.getCount(); i++) {  // each row as the list draws it when scrolled to
                View row = list.getAdapter().getView(i, null, list);
                for (int[] pair : new int[][]{{R.id.tv_left_stock_data_title, R.id.tv_left_stock_data}, {R.id.tv_right_stock_data_title, R.id.tv_right_stock_data}})
                    out.put(((TextView) row.findViewById(pair[0])).getText().toString(), ((TextView) row.findViewById(pair[1])).getText().toString());
            }
            return AppDriver.seen(list) != null && out.containsKey("昨收") && !out.get("昨收").equals("- -") ? out : null;
        });
        dialog.dismiss();
        detail.finish();
        return rows;
    }
}
