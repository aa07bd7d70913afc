package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.ixsaren.jcstock.stockchart.KLineSeries;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Market;

/** A tap on the detail's time-share chart turns to the landscape chart (the manifest's landscape); a double tap there turns back to its tab. */
@RunWith(RobolectricTestRunner.class)
public class LandscapeTest {

    @Test
    public void chartTapOpensLandscapeWithStandInBarsAndDoubleTapReturnsOnItsTab() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.inSession();
            Activity main = driver.logIn("13800000153", "abc12345");
            Activity detail = DepositTest.detail(driver, main, "00700");
            TimeChartViewPush portrait = find(detail.getWindow().getDecorView(), TimeChartViewPush.class);
            driver.until("the time share", () -> portrait.getCount() > 0);
            tap(portrait, 0);
            Intent opened = driver.until("the landscape chart", () -> shadowOf(detail).getNextStartedActivity());
            org.robolectric.RuntimeEnvironment.setQualifiers("+w640dp-h360dp-land");  // the phone turned
            driver.server.push.close();  // no push: the landscape's own polls bring its data
            Activity landscape = driver.start(opened);
            long built = System.currentTimeMillis();
            driver.until("the landscape's time share", () -> find(landscape.getWindow().getDecorView(), TimeChartViewPush.class).getCount() > 0
                    && AppDriver.visibleText(landscape).contains("腾讯控股(00700)"));
            assertEquals(FragmentStockDetailLandscape.class, landscape.getClass());
            // the transactions beside the time share (in the order book's place: no switch to it without HK level 2) come from the polls
            android.widget.ListView deals = landscape.findViewById(R.id.lv_stock_handicap_time);
            driver.until("the transactions", () -> deals.isShown() && deals.getCount() > deals.getHeaderViewsCount());
            assertTrue(AppDriver.visibleText(landscape).toString(), AppDriver.visibleText(landscape).contains("腾讯控股(00700)"));
            // the title's price takes its colour through the landscape's hue filter once, not twice
            android.widget.TextView price = landscape.findViewById(R.id.tv_titile).findViewById(R.id.tv_price);
            v5.SkinConfig hue = new v5.SkinConfig(-370f, true);
            java.util.List<Integer> once = new java.util.ArrayList<>();
            for (int id : new int[]{R.color.cor_public_rise, com.ixsaren.jcstock.common.ResourceUtils.resolveColorRes(R.color.cor_public_fall), R.color.cor_public_text_suspension})
                once.add(hue.apply(driver.app.getResources().getColor(id)));
            assertTrue(Integer.toHexString(price.getCurrentTextColor()) + " in " + once, once.contains(price.getCurrentTextColor()));
            assertTrue("time-share points", find(landscape.getWindow().getDecorView(), TimeChartViewPush.class).getCount() > 0);
            assertTrue("the time chart's height", find(landscape.getWindow().getDecorView(), TimeChartViewPush.class).getHeight() > 0);
            // a landscape screen, as the manifest declares it
            assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
                    landscape.getPackageManager().getActivityInfo(landscape.getComponentName(), 0).screenOrientation);

            // 1分 as the first K-line after 分时: the tab's first poll asks for minute bars (outside trading hours it is the only one)
            View decor = landscape.getWindow().getDecorView();
            StockDetailTest.assertPeriodMarked(landscape, R.id.rb_time, PERIODS);
            landscape.findViewById(R.id.rb_one_kline).performClick();
            KlineChartView chart = find(decor, KlineChartView.class);
            driver.until("the minute bars", () -> chart.getmKline().getSize() > 10 && chart.getmKline().getItem(0).getDateTime().contains(":"));
            StockDetailTest.assertPeriodMarked(landscape, R.id.rb_one_kline, PERIODS);
            // the tab bar's mark follows 5分钟 when it is picked
            landscape.findViewById(R.id.rb_five_kline).performClick();
            driver.run(200);
            StockDetailTest.assertPeriodMarked(landscape, R.id.rb_five_kline, PERIODS);
            // on a 640x360 dp landscape screen, 60分 and the chart's foot lie within it
            View sixty = landscape.findViewById(R.id.rb_sixty_kline);
            int[] at = new int[2];
            sixty.getLocationOnScreen(at);
            assertTrue(at[0] + "+" + sixty.getWidth(), sixty.isShown() && sixty.getWidth() > 0 && at[0] + sixty.getWidth() <= decor.getWidth());
            chart.getLocationOnScreen(at);
            assertTrue(at[1] + "+" + chart.getHeight(), chart.getHeight() > 0 && at[1] + chart.getHeight() <= decor.getHeight());

            // the day K-line tab: the stand-in's bars, the last one today's (within the day's range)
            landscape.findViewById(R.id.rb_kline).performClick();
            KLineSeries days = driver.until("the day bars", () -> chart.getmKline().getSize() > 10
                    && !chart.getmKline().getItem(0).getDateTime().contains(":") ? chart.getmKline() : null);
            StockDetailTest.assertPeriodMarked(landscape, R.id.rb_kline, PERIODS);
            Market.Instrument tencent = driver.server.market.get("00700");
            float close = days.getItem(days.getSize() - 1).getClose();
            assertTrue(close + " in " + tencent.low + ".." + tencent.high, close >= tencent.low - 1e-3 && close <= tencent.high + 1e-3);
            // the landscape's polls ask for the bars from its last one on: each reply puts that bar anew, and no bar comes twice
            int count = days.getSize();
            for (int poll = 0; poll < 2; poll++) {
                Object last = chart.getmKline().getItem(count - 1);
                driver.until("a poll's bars", () -> chart.getmKline().getSize() != count || chart.getmKline().getItem(count - 1) != last);
            }
            assertEquals(count, chart.getmKline().getSize());
            for (int k = 1; k < count; k++)
                assertTrue(chart.getmKline().getItem(k).getDateTime(), chart.getmKline().getItem(k).getDateTime().compareTo(chart.getmKline().getItem(k - 1).getDateTime()) > 0);

            // the 复权 choices show their words; a finger on each redraws the day K-line with that adjustment for the stand-in's
            // dividend 30 sessions back: 不复权 as traded, 后复权 the bars from it on raised, 前复权 those before it lowered
            int[] rights = {R.id.rb_stock_bufuquan, R.id.rb_stock_houfuquan, R.id.rb_stock_qianfuquan};
            String[] words = {"不复权", "后复权", "前复权"};
            float[][] closes = new float[3][];  // the oldest bar's and yesterday's close
            for (int k = 0; k < 3; k++) {
                RadioButton right = landscape.findViewById(rights[k]);
                assertEquals(words[k], right.getText().toString());
                right.performClick();
                for (int other : rights)  // the picked one marked apart
                    if (other != rights[k]) assertTrue(words[k] + " marked", right.getCurrentTextColor() != ((RadioButton) landscape.findViewById(other)).getCurrentTextColor());
                KLineSeries bars = driver.until(words[k] + "'s bars", () -> chart.getmKline().getSize() > 40 ? chart.getmKline() : null);
                closes[k] = new float[]{bars.getItem(0).getClose(), bars.getItem(bars.getSize() - 2).getClose()};
            }
            assertEquals(closes[0][0], closes[1][0], 1e-3);
            assertEquals(closes[0][1] / Market.EX_FACTOR, closes[1][1], 0.02);
            assertEquals(closes[0][0] * Market.EX_FACTOR, closes[2][0], 0.02);
            assertEquals(closes[0][1], closes[2][1], 1e-3);

            // a double tap on the chart closes the landscape (the screen ignores one in its first second); the detail turns to the tab it was on
            driver.until("the landscape's first second", () -> System.currentTimeMillis() - built > 1000);
            tap(chart, 0);
            tap(chart, 120);
            driver.until("the landscape closing", landscape::isFinishing);
            assertTrue(landscape.isFinishing());
            assertEquals(103, shadowOf(landscape).getResultCode());
            shadowOf(detail).receiveResult(opened, 103, shadowOf(landscape).getResultIntent());
            driver.until("the detail's K-line tab", () -> ((RadioButton) detail.findViewById(R.id.rb_kline)).isChecked());
            assertTrue(((RadioButton) detail.findViewById(R.id.rb_kline)).isChecked());
        }
    }

    private static final int[] PERIODS = {R.id.rb_time, R.id.rb_kline, R.id.rb_week_kline, R.id.rb_month_kline, R.id.rb_one_kline,
            R.id.rb_five_kline, R.id.rb_fifteen_kline, R.id.rb_thirty_kline, R.id.rb_sixty_kline};

    /** A finger down and up at the middle of the view, the down {@code after} ms after the last up. */
    private static void tap(View view, long after) {
        long t = SystemClock.uptimeMillis() + after;
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t + (action == MotionEvent.ACTION_UP ? 50 : 0), action, x, y, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
    }
}
