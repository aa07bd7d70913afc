package com.ixsaren.jcstock;

import static com.ixsaren.jcstock.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixsaren.jcstock.stockchart.TimeChartViewPush;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Market;

/** A stock's detail from the stand-in's quote, its K-line indicators, and its price alerts: saved, rung on the watchlist, fired. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the period tabs' words are measured as drawn
public class StockDetailTest {

    /** The detail screen of 00700, opened from the home tab's search as a user does. */
    private static Activity openDetail(AppDriver driver, Activity main) throws Exception {
        Activity detail = DepositTest.detail(driver, main, "00700");
        driver.until("the quote, order book and time share", () -> AppDriver.visibleText(detail).contains("买一")
                && AppDriver.visibleText(detail).stream().anyMatch(t -> t.matches("[\\d.]+\\s+-?[\\d.]+\\s+[+-][\\d.]+%"))
                && find(detail.getWindow().getDecorView(), TimeChartViewPush.class).getCount() > 0);
        return detail;
    }

    @Test
    public void detailShowsStandInQuoteAndTimeShareAndAPriceAlertIsSavedAndShownAgain() throws Exception {
        // one test: the app's singletons outlive a test, so a second login in the same run finds the app logged in
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000151", "abc12345");
            Activity detail = openDetail(driver, main);
            Market.Instrument tencent = driver.server.market.get("00700");
            List<String> text = AppDriver.visibleText(detail);
            assertTrue(text.toString(), text.contains("腾讯控股(00700)") && text.contains("买一") && text.contains("卖一"));
            // "last  change  rate": the stand-in's price, its change from the previous close and the rate, 3 and 2 places
            String[] quote = null;
            for (String t : text) if (t.matches("[\\d.]+\\s+-?[\\d.]+\\s+[+-][\\d.]+%")) quote = t.split("\\s+");
            assertNotNull(text.toString(), quote);
            double last = Double.parseDouble(quote[0]);
            assertTrue(quote[0] + " within the day's range", last >= tencent.low && last <= tencent.high);
            assertEquals(String.format(Locale.US, "%.3f", last - tencent.preClose), quote[1]);
            assertEquals(String.format(Locale.US, "%+.2f%%", (last - tencent.preClose) * 100 / tencent.preClose), quote[2]);
            // the stock's news: the stand-in's reports on 00700 alone ("<name>走高，报<last>（<rate>）")
            List<String> news = driver.until("the stock's news", () -> {
                List<String> out = new java.util.ArrayList<>();
                for (String t : AppDriver.visibleText(detail)) if (t.contains("，报")) out.add(t);
                return out.isEmpty() ? null : out;
            });
            assertTrue(news.toString(), news.stream().allMatch(t -> t.startsWith("腾讯控股")));
            // the day's session so far, not just the minutes since the stand-in started
            assertTrue("time-share points drawn", find(detail.getWindow().getDecorView(), TimeChartViewPush.class).getCount() > 2);

            // the period tabs upright: each word on one line within the screen
            for (int id : new int[]{R.id.rb_time, R.id.rb_kline, R.id.rb_week_kline, R.id.rb_month_kline, R.id.rb_other_kline}) assertOneLine(detail.findViewById(id));
            // the chosen period is marked: its word in a colour of its own, and the cursor just under it, also after a pick
            assertPeriodMarked(detail, R.id.rb_time, PERIODS);
            detail.findViewById(R.id.rb_kline).performClick();
            driver.run(200);
            assertPeriodMarked(detail, R.id.rb_kline, PERIODS);
            // K线's indicator pane: a tap on the lower chart steps VOL → MACD → KDJ → RSI → BOLL, each with the values
            // the stand-in computes from the day bars; BOLL's middle at a past bar is the mean of the 20 closes up to it
            com.ixsaren.jcstock.stockchart.KlineChartView days = driver.until("the day bars", () -> {
                com.ixsaren.jcstock.stockchart.KlineChartView c = find(detail.getWindow().getDecorView(), com.ixsaren.jcstock.stockchart.KlineChartView.class);
                return c != null && c.getmKline().getSize() > 30 ? c : null;
            });
            int bar = days.getmKline().getSize() - 2;
            tapLower(driver, days);
            driver.until("MACD's values", () -> ((com.ixsaren.jcstock.busi.POJO.klineindex.MACD) item(days, "macdData", "getMacd", bar)).getDea() != null);
            for (int k = 0; k < 3; k++) tapLower(driver, days);
            double closes = 0;
            for (int k = bar - 19; k <= bar; k++) closes += days.getmKline().getItem(k).getClose();
            double middle = closes / 20;
            driver.until("BOLL's values", () -> Math.abs(((com.ixsaren.jcstock.busi.POJO.klineindex.BOLL) item(days, "bollData", "getBollAt", bar)).getMd() - middle) < 0.01);

            // the basic info: each value beside its label, in one row (最高价 今开, 最低价 昨收)
            View info = detail.findViewById(R.id.ll_info);
            int[][] values = {{R.string.str_highest_price, R.id.tv_highest_price}, {R.string.str_today_open, R.id.tv_today_open},
                    {R.string.str_lowest_price, R.id.tv_lowest_price}, {R.string.str_last_close, R.id.tv_last_close}};
            for (int[] pair : values) {
                View label = AppDriver.find(info, detail.getString(pair[0]));
                android.widget.TextView value = detail.findViewById(pair[1]);
                assertTrue(detail.getString(pair[0]) + " beside its value " + value.getText(), label != null && AppDriver.sameRow(label, value)
                        && AppDriver.onScreen(label).right <= AppDriver.onScreen(value).left && value.getText().toString().matches("[\\d.]+"));
            }

            // minute K-lines upright: the 分钟K menu names its periods, and its 1分钟 loads minute bars
            detail.findViewById(R.id.rb_other_kline).performClick();
            View oneMinute = AppDriver.find(AppDriver.popup(), "1分钟");
            assertTrue("the menu's 1分钟", oneMinute != null && AppDriver.find(AppDriver.popup(), "60分钟") != null);
            oneMinute.performClick();
            com.ixsaren.jcstock.stockchart.KlineChartView chart = find(detail.getWindow().getDecorView(), com.ixsaren.jcstock.stockchart.KlineChartView.class);
            driver.until("the minute bars", () -> chart.getmKline().getSize() > 10 && chart.getmKline().getItem(0).getDateTime().contains(":"));
            // picked from the menu, 30分钟 renames the tab and stays on one line
            detail.findViewById(R.id.rb_other_kline).performClick();
            AppDriver.find(AppDriver.popup(), "30分钟").performClick();
            driver.until("the renamed tab", () -> AppDriver.find(detail.getWindow().getDecorView(), "30分钟") == detail.findViewById(R.id.rb_other_kline));
            driver.run(200);
            assertOneLine(detail.findViewById(R.id.rb_other_kline));
            assertPeriodMarked(detail, R.id.rb_other_kline, PERIODS);

            // price alerts: a target above that the price already passed is refused with the code's message
            detail.findViewById(R.id.fl_warm).performClick();
            Activity alert = driver.follow(detail);
            assertEquals(StockWarningActivity.class, alert.getClass());
            EditText priceUp = alert.findViewById(R.id.et_stock_price_upto);
            priceUp.setText(String.format(Locale.US, "%.2f", tencent.low * 0.5));
            alert.findViewById(R.id.iv_stock_price_upto).setSelected(false);
            alert.findViewById(R.id.iv_stock_price_upto).performClick();
            alert.findViewById(R.id.tv_right_label).performClick();
            driver.until("the refusal", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(alert.getString(R.string.str_set_tips1)));
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(alert.getString(R.string.str_set_tips1)));
            assertNull(((Map<?, ?>) driver.server.accounts.byPhone("13800000151").attributes.get("alerts")).get("00700"));
            ShadowDialog.getLatestDialog().dismiss();

            String above = String.format(Locale.US, "%.2f", tencent.high * 1.2);
            priceUp.setText(above);
            ((EditText) alert.findViewById(R.id.et_stock_day_upto)).setText("5");
            for (int id : new int[]{R.id.iv_stock_price_upto, R.id.iv_stock_day_upto})
                if (!alert.findViewById(id).isSelected()) alert.findViewById(id).performClick();
            alert.findViewById(R.id.tv_right_label).performClick();
            driver.until("the saved alert closing its screen", alert::isFinishing);
            assertTrue(alert.isFinishing());
            Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) driver.server.accounts.byPhone("13800000151").attributes.get("alerts")).get("00700");
            assertEquals("[{alert_flag=1, alert_data=" + Double.parseDouble(above) + ", alert_type=1}, {alert_flag=0, alert_data=0.0, alert_type=2}, "
                    + "{alert_flag=1, alert_data=5.0, alert_type=3}, {alert_flag=0, alert_data=0.0, alert_type=4}]", saved.get("alertlist").toString());

            detail.findViewById(R.id.fl_warm).performClick();
            Activity again = driver.follow(detail);
            driver.until("the saved days", () -> "5.00".equals(((EditText) again.findViewById(R.id.et_stock_day_upto)).getText().toString()));
            assertEquals(Double.parseDouble(above), Double.parseDouble(((EditText) again.findViewById(R.id.et_stock_price_upto)).getText().toString()), 1e-9);
            assertEquals("5.00", ((EditText) again.findViewById(R.id.et_stock_day_upto)).getText().toString());
            again.finish();

            // saving the alert followed the stock (StockWarningActivity.queryWarning), so its row on the watchlist's edit screen rings its bell
            driver.until("the follow at the stand-in", () -> String.valueOf(driver.server.accounts.byPhone("13800000151").attributes.get("watchlists")).contains("00700"));
            detail.finish();
            main.findViewById(R.id.rd_bottom_home).performClick();
            driver.until("the watchlist", () -> AppDriver.visibleText(main).contains("腾讯控股"));
            main.findViewById(R.id.iv_go_edit).performClick();
            android.widget.ListView rows = driver.follow(main).findViewById(R.id.drag_listview);
            assertTrue(driver.until("the edit list's rows", () -> rows.getChildAt(0)).findViewById(R.id.iv_warm_bell).isSelected());

            // a day's rise past 5% fires the daily alert: the message centre lists it
            tencent.last = tencent.preClose * 1.06;
            driver.server.market.tick();
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(500);
            main.findViewById(R.id.ll_my_message).performClick();
            Activity centre = driver.follow(main);
            android.widget.ListView classes = centre.findViewById(R.id.listView);
            View row = AppDriver.find(classes, "股价提醒");
            while (row.getParent() != classes) row = (View) row.getParent();
            classes.performItemClick(row, classes.getPositionForView(row), 0);
            Activity messages = driver.follow(centre);
            assertTrue(AppDriver.visibleText(messages).toString(), AppDriver.visibleText(messages).stream().anyMatch(t -> t.contains("腾讯控股(00700)") && t.contains("涨幅已达 5.0%")));

            // with no push, the detail's transaction list (the order book's place: no 明细 tab without HK level 2) shows the
            // transactions the detail's own polls bring
            driver.inSession();
            driver.server.push.close();
            driver.until("the push connections closed", () -> ((Map<?, ?>) KlinePushTest.field(driver.server.push, "clients")).isEmpty());
            Activity polled = DepositTest.detail(driver, main, "00700");
            android.widget.ListView deals = polled.findViewById(R.id.lv_stock_handicap_time);
            driver.until("the transactions", () -> deals.isShown() && deals.getCount() > deals.getHeaderViewsCount());
        }
    }

    private static final int[] PERIODS = {R.id.rb_time, R.id.rb_kline, R.id.rb_week_kline, R.id.rb_month_kline, R.id.rb_other_kline};

    /**
     * The chosen period tab is checked and its word's colour differs from each other tab's, and the cursor bar is drawn
     * within the tab's width, just under it (within 8 dp).
     */
    static void assertPeriodMarked(Activity screen, int chosen, int[] tabs) {
        android.widget.RadioButton picked = screen.findViewById(chosen);
        assertTrue(picked.getText() + " checked", picked.isChecked());
        for (int id : tabs) {
            android.widget.TextView other = screen.findViewById(id);
            if (id != chosen) assertTrue(picked.getText() + "'s colour against " + other.getText() + "'s", picked.getCurrentTextColor() != other.getCurrentTextColor());
        }
        android.graphics.Rect cursor = cursorOnScreen(screen.findViewById(R.id.iv_kline_selector)), tab = AppDriver.onScreen(picked);
        float dp = screen.getResources().getDisplayMetrics().density;
        assertTrue("the cursor " + cursor + " under " + picked.getText() + " " + tab, !cursor.isEmpty() && cursor.left >= tab.left && cursor.right <= tab.right
                && cursor.top >= tab.bottom && cursor.top - tab.bottom <= 8 * dp);
    }

    /** Where the cursor's picture is drawn on the screen: placed by its image matrix, moved by its slide (kept after its end), within the view. */
    static android.graphics.Rect cursorOnScreen(android.widget.ImageView cursor) {
        android.graphics.drawable.Drawable bar = cursor.getDrawable();
        if (bar == null || !cursor.isShown()) return new android.graphics.Rect();
        android.graphics.RectF drawn = new android.graphics.RectF(0, 0, bar.getIntrinsicWidth(), bar.getIntrinsicHeight());
        cursor.getImageMatrix().mapRect(drawn);
        drawn.offset(cursor.getPaddingLeft(), cursor.getPaddingTop());
        android.graphics.Rect view = new android.graphics.Rect(0, 0, cursor.getWidth(), cursor.getHeight());
        if (!drawn.intersect(new android.graphics.RectF(view))) return new android.graphics.Rect();
        android.view.animation.Animation slide = cursor.getAnimation();
        if (slide != null) {
            android.view.animation.Transformation moved = new android.view.animation.Transformation();
            slide.getTransformation(android.view.animation.AnimationUtils.currentAnimationTimeMillis(), moved);
            moved.getMatrix().mapRect(drawn);
        }
        android.graphics.Rect at = AppDriver.onScreen(cursor), out = new android.graphics.Rect();
        drawn.round(out);
        out.offset(at.left, at.top);
        return out;
    }

    /** A finger's tap on the chart's lower pane. */
    private static void tapLower(AppDriver driver, com.ixsaren.jcstock.stockchart.KlineChartView chart) throws Exception {
        float x = chart.getWidth() / 2f, y = (chart.getLowerStartY() + chart.getLowerStopY()) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        driver.run(600);
    }

    /** The chart's indicator item at a bar, from the series the reply filled. */
    private static Object item(Object chart, String series, String getter, int at) throws Exception {
        java.lang.reflect.Field field = chart.getClass().getDeclaredField(series);
        field.setAccessible(true);
        java.lang.reflect.Method get = field.getType().getDeclaredMethod(getter, int.class);
        get.setAccessible(true);
        return get.invoke(field.get(chart), at);
    }

    private static void assertOneLine(android.widget.TextView tab) {
        assertTrue(tab.getText() + " on one line within the screen", tab.isShown() && tab.getLineCount() == 1 && AppDriver.onScreen(tab).right <= tab.getRootView().getWidth());
    }

    private static List<String> texts(View view) {
        List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
