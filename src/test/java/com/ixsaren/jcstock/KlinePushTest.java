package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.stockchart.KLineSeries;
import com.ixsaren.jcstock.stockchart.KlineChartView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.Market;

/** The push stand-in's updates reach an open stock detail, leaving unsubscribes, and the K-line periods with their MA lines. */
@RunWith(RobolectricTestRunner.class)
public class KlinePushTest {

    /** The codes the push stand-in's connections subscribed, joined. */
    private static String subscribed(AppDriver driver) throws Exception {
        StringBuilder out = new StringBuilder();
        for (Object c : ((Map<?, ?>) field(driver.server.push, "clients")).values()) out.append(field(c, "codes"));
        return out.toString();
    }

    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** The detail of 00700 as the home tab's search opens it, under a controller of its own: the test leaves it. */
    private static ActivityController<StockViewNewActivity> openDetail(AppDriver driver, Activity main) throws Exception {
        Activity search = DepositTest.search(driver, main, "00700");
        android.content.Intent opened = driver.until("the detail started by the search", () -> org.robolectric.Shadows.shadowOf(search).getNextStartedActivity());
        return Robolectric.buildActivity(StockViewNewActivity.class, opened).setup().visible();
    }

    @Test
    public void pushesUpdateTheOpenDetailLeavingUnsubscribesAndPeriodTabsLoadTheirKLines() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.inSession();
            Activity main = driver.logIn("13800000152", "abc12345");
            // MainActivity enqueues NettyWorker, which opens the quote and trade push connections
            driver.until("the push connection", () -> driver.server.push.authedDevices.contains(com.ixsaren.jcstock.common.AppSession.getInstance().getDeviceId()));
            ActivityController<StockViewNewActivity> screen = openDetail(driver, main);
            Activity detail = screen.get();
            driver.until("the subscription", () -> subscribed(driver).contains("00700"));
            assertTrue("subscribed at the push stand-in: " + subscribed(driver), subscribed(driver).contains("00700"));

            // each move of the stand-in's price is pushed and shown at once (the detail's own polling is 5 s apart)
            Market.Instrument tencent = driver.server.market.get("00700");
            for (int round = 0; round < 3; round++) {
                driver.server.market.tick();
                long pushed = android.os.SystemClock.uptimeMillis();
                String shown = driver.until("the pushed price", () -> android.os.SystemClock.uptimeMillis() - pushed > 4000 ? "none before the next poll"
                        : ((android.widget.TextView) detail.findViewById(R.id.tv_price)).getText().toString().equals(String.format(Locale.US, "%.3f", tencent.last))
                        ? String.format(Locale.US, "%.3f", tencent.last) : null);
                assertEquals(String.format(Locale.US, "%.3f", tencent.last), shown);
            }

            // period tabs: day, week and month bars from the stand-in, the last closing at today's price
            KlineChartView chart = find(detail.getWindow().getDecorView(), KlineChartView.class);
            int[] days = {1, 7, 28};
            int[] tabs = {R.id.rb_kline, R.id.rb_week_kline, R.id.rb_month_kline};
            for (int t = 0; t < 3; t++) {
                detail.findViewById(tabs[t]).performClick();
                KLineSeries bars = chart.getmKline();
                // the first reply after the switch (the detail's next poll, 5 s on, puts only the bars from its last one anew)
                driver.until("the bars", () -> bars.getSize() > 0);
                java.util.List<String> dates = new java.util.ArrayList<>();
                for (int k = 0; k < bars.getSize(); k++) dates.add(bars.getItem(k).getDateTime());
                assertTrue(dates.toString(), bars.getSize() > 10);
                for (int k = 1; k < bars.getSize() - 1; k++)  // the last bar is today's
                    assertTrue(t + " " + dates, !day(dates.get(k - 1)).plusDays(days[t]).isAfter(day(dates.get(k))));
            }

            // the month bars' MA5, MA10 and MA20: the stand-in's averages, drawn as lines that end at a price, not at 0
            java.util.List<?> lines = (java.util.List<?>) field(chart.getStockLines(), "lines");
            for (int l = 0; l < 3; l++) {
                com.ixsaren.jcstock.stockchart.IndicatorLine ma = (com.ixsaren.jcstock.stockchart.IndicatorLine) lines.get(l);
                assertEquals("MA" + new int[]{5, 10, 20}[l], ma.getName());
                float last = ma.getPoint(ma.getSize() - 1).getValue();
                assertTrue(ma.getName() + " " + last, last > tencent.preClose * 0.5 && last < tencent.preClose * 1.5);
            }

            // the 5-minute period from the K-line menu: minute bars, each timed, in time order
            detail.findViewById(R.id.rb_other_kline).performClick();
            AppDriver.popup().findViewById(R.id.tv_5min).performClick();
            driver.until("5-minute bars", () -> chart.getmKline().getSize() > 10 && chart.getmKline().getItem(0).getDateTime().contains(":"));
            // the detail's polls ask for the bars from its last one on: each reply puts that bar anew, and no bar comes twice
            int count = chart.getmKline().getSize();
            for (int poll = 0; poll < 2; poll++) {
                Object last = chart.getmKline().getItem(count - 1);
                driver.until("a poll's bars", () -> chart.getmKline().getSize() != count || chart.getmKline().getItem(count - 1) != last);
            }
            assertEquals(count, chart.getmKline().getSize());
            java.util.List<String> times = new java.util.ArrayList<>();
            for (int k = 0; k < count; k++) times.add(chart.getmKline().getItem(k).getDateTime());
            for (int k = 1; k < times.size(); k++)
                assertTrue(times.toString(), times.get(k).matches("\\d{8} \\d{2}:\\d{2}") && times.get(k).compareTo(times.get(k - 1)) > 0);

            // the F10 tab loads the company page of this stock from the H5 host
            AppDriver.scrollUpTo(detail.findViewById(R.id.rb_f10));
            detail.findViewById(R.id.rb_f10).performClick();
            String f10 = driver.until("the F10 page", () -> org.robolectric.Shadows.shadowOf(find(detail.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadedUrl());
            assertTrue(f10, f10.startsWith("https://" + driver.server.httpsHost()) && f10.endsWith("&exchange=HKEX&code=00700"));

            // leaving the screen ends the subscription; the exit goes out on the push connection's own thread, so the
            // main looper stays still while it is awaited (the detail's next poll reply would subscribe again)
            screen.pause();
            for (int i = 0; i < 3000 && subscribed(driver).contains("00700"); i++) Thread.sleep(10);
            assertTrue(subscribed(driver), !subscribed(driver).contains("00700"));
            screen.stop().destroy();
        }
    }

    private static LocalDate day(String dateTime) {
        return LocalDate.parse(dateTime.substring(0, 8), DateTimeFormatter.BASIC_ISO_DATE);
    }
}
