/*
 * Checks the 行情数据 captions for one stock and one index with the market shut. It reuses
 * QuoteDataTest's helpers to open the dialog and read its title-to-value rows. For 600519 the
 * 52-week high and low must bracket the day's range, and 涨停 must not repeat the 52-week high. For
 * HSI, 上涨, 平盘 and 下跌 must sum to the server's HKEX type-1 instruments, and stock-only rows must be
 * absent.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Market;

/** 行情数据's captions say what their values are: a stock's 52-week high and low, an index's members rising, flat and falling. */
@RunWith(RobolectricTestRunner.class)
public class QuoteCaptionsTest {

    @Test
    public void aStocksYearRangeAndAnIndexsMemberCountsHaveTheirOwnCaptions() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            QuoteDataTest.shut(driver);
            Activity main = driver.logIn("13800000881", "abc12345");
            Market.Instrument stock = driver.server.market.get("600519");
            double high = stock.high, low = stock.low;  // the day's range so far, within the year's
            Map<String, String> rows = QuoteDataTest.quoteData(driver, main, "600519", false);
            System.out.println("600519 " + rows);
            // Example: if the day's high is 1800 and low 1750, 52周最高 must be at least 1800 and
            // 52周最低 at most 1750.
            assertTrue(rows.toString(), Double.parseDouble(rows.get("52周最高")) >= high && Double.parseDouble(rows.get("52周最低")) <= low);
            assertTrue(rows.toString(), Double.parseDouble(rows.get("52周最低")) < Double.parseDouble(rows.get("52周最高")));
            assertFalse(rows.toString(), rows.containsKey("涨停") && rows.get("涨停").equals(rows.get("52周最高")));

            rows = QuoteDataTest.quoteData(driver, main, "HSI", false);
            System.out.println("HSI " + rows);
            // The index's members are every server instrument of type 1 on HKEX, the figure the
            // three counts must add up to.
            long members = driver.server.market.all().stream().filter(s -> s.type == 1 && s.exchange.equals("HKEX")).count();
            assertEquals(rows.toString(), members, Long.parseLong(rows.get("上涨")) + Long.parseLong(rows.get("平盘")) + Long.parseLong(rows.get("下跌")));
            assertFalse(rows.toString(), rows.containsKey("涨跌额") || rows.containsKey("均价") || rows.containsKey("跌停价") || rows.containsKey("涨停价"));
        }
    }
}
