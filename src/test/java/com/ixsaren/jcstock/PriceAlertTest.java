package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Market;

/** The price alert screen's frequency and input rules (a "below" target above the price; a price past the limit). */
@RunWith(RobolectricTestRunner.class)
public class PriceAlertTest {

    @Test
    public void aBelowTargetAboveThePriceIsRefusedAndAPricePastTheLimitIsSavedOff() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000153", "abc12345");
            Activity detail = DepositTest.detail(driver, main, "00700");
            // Waits until the quote has loaded, so that the high used below is a real price.
            driver.until("the quote", () -> Double.parseDouble(((TextView) detail.findViewById(R.id.tv_price)).getText().toString()) > 0);
            // a stock already in the watchlist
            driver.tapFollow(detail);
            driver.until("the stock followed", () -> ((TextView) detail.findViewById(R.id.tv_stock_index_add)).getText().toString()
                    .equals(detail.getString(R.string.str_remove_stock_favorite)));
            // the alert entry (fl_morefunction) shows its icon on the title row, beside the back icon, and opens the alert screen
            View entry = driver.until("the alert entry on the title row", () -> {
                View v = detail.findViewById(R.id.fl_morefunction);
                // Returns the entry only once it is laid out with a size and shares the back
                // button's row; otherwise it returns null.
                return v.getWidth() > 0 && v.getHeight() > 0 && AppDriver.sameRow(v, detail.findViewById(R.id.ib_back)) ? v : null;
            });
            assertTrue("the alert entry holds its icon", entry instanceof ViewGroup && ((ViewGroup) entry).getChildAt(0).getHeight() > 0);
            entry.performClick();
            Activity alert = driver.follow(detail);
            assertEquals(com.ixsaren.jcstock.StockWarningActivity.class, alert.getClass());
            Market.Instrument tencent = driver.server.market.get("00700");

            // the frequency screen lists the stand-in's two frequencies; the daily one, chosen, shows on the alert screen
            alert.findViewById(R.id.ll_warning_frequency).performClick();
            // The intent is peeked rather than taken before follow opens the frequency screen, so
            // it stays on hand to match the result delivered below.
            android.content.Intent asked = shadowOf(alert).peekNextStartedActivity();
            Activity frequency = driver.follow(alert);
            assertTrue(AppDriver.visibleText(frequency).toString(), AppDriver.visibleText(frequency).containsAll(List.of("仅提醒一次", "每日提醒一次")));
            frequency.findViewById(R.id.ll_frequency_tips_day).performClick();
            frequency.findViewById(R.id.ib_back).performClick();
            // The frequency screen's result code and intent are routed back to the alert screen
            // here.
            shadowOf(alert).receiveResult(asked, shadowOf(frequency).getResultCode(), shadowOf(frequency).getResultIntent());
            assertEquals(alert.getString(R.string.str_per_day_warning), ((TextView) alert.findViewById(R.id.tv_warning_frequency)).getText().toString());

            // a "below" target the price is already under: the code's message, nothing saved
            ((EditText) alert.findViewById(R.id.et_stock_price_downto)).setText(String.format(Locale.US, "%.2f", tencent.high * 2));
            // The switch is tapped only when it is not already selected, so the "below" alert ends
            // up switched on whatever state it started in.
            if (!alert.findViewById(R.id.iv_stock_price_downto).isSelected()) alert.findViewById(R.id.iv_stock_price_downto).performClick();
            alert.findViewById(R.id.tv_right_label).performClick();
            driver.until("the refusal", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(alert.getString(R.string.str_set_tips2)));
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(alert.getString(R.string.str_set_tips2)));
            // The account's alerts map holds no entry for 00700, so the refused target was not
            // stored.
            assertNull(((Map<?, ?>) driver.server.accounts.byPhone("13800000153").attributes.get("alerts")).get("00700"));
            // The refusal dialog is closed so that the later dialog checks and taps are not
            // blocked by it.
            ShadowDialog.getLatestDialog().dismiss();

            // an "above" price of a million or more is cleared and saved switched off; a day's rise of 5% is saved on,
            // and on a followed stock the save's follow-up watchlist request (naming no stock) succeeds
            ((EditText) alert.findViewById(R.id.et_stock_price_downto)).setText("");
            EditText up = alert.findViewById(R.id.et_stock_price_upto);
            up.setText("1000000");
            if (!alert.findViewById(R.id.iv_stock_price_upto).isSelected()) alert.findViewById(R.id.iv_stock_price_upto).performClick();
            ((EditText) alert.findViewById(R.id.et_stock_day_upto)).setText("5");
            if (!alert.findViewById(R.id.iv_stock_day_upto).isSelected()) alert.findViewById(R.id.iv_stock_day_upto).performClick();
            // The path is cleared so that the check below proves the watchlist request came from
            // this save, not from the earlier follow.
            driver.server.answeredPaths.remove("/stock/saveOptionalStock");
            alert.findViewById(R.id.tv_right_label).performClick();
            driver.until("the saved alert", () -> ((Map<?, ?>) driver.server.accounts.byPhone("13800000153").attributes.get("alerts")).get("00700"));
            driver.until("the follow-up watchlist request", () -> driver.server.answeredPaths.contains("/stock/saveOptionalStock"));
            // Gives the save's answer time to show its toast before the toast is read.
            driver.run(1000);
            assertEquals(alert.getString(R.string.str_stock_warn_submit), ShadowToast.getTextOfLatestToast());
            // The million price has been cleared from its field.
            assertEquals("", up.getText().toString());
            Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) driver.server.accounts.byPhone("13800000153").attributes.get("alerts")).get("00700");
            // The first stored entry is compared through its printed form, so the key order of the
            // stored map must match as well.
            assertEquals("{alert_flag=0, alert_data=0.0, alert_type=1}", ((List<?>) saved.get("alertlist")).get(0).toString());
            // The daily frequency chosen earlier is stored with id 2.
            assertEquals(2, saved.get("frequency_id"));
        }
    }

    /**
     * Walks the view tree depth first and collects each TextView's text, so a message can be found
     * anywhere inside a dialog's decor view.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
