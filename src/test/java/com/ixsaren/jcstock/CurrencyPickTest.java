package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** On 货币兑换 a finger taps the currency choice, picks 美元 to exchange from, and the page then works in it. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyPickTest {
    @Test
    public void pickedCurrencyIsTheOneThePageExchanges() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13800000871", "abc12345");
            DepositTest.brokerAccount(driver, main, "13800000871");
            Activity screen = ExchangeTest.exchangePage(driver, main);  // 港币 to 美元 at first
            screen.findViewById(R.id.layout_click_region).performClick();
            Dialog picker = driver.until("the currency picker", () -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
            AppDriver.find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(1);  // 美元, then the first left for it: 港币
            AppDriver.find(picker.getWindow().getDecorView(), "确定").performClick();
            driver.until("the picked pair's rate", () -> ((TextView) screen.findViewById(R.id.text_4_value)).getText().toString().startsWith("1美元"));
            assertEquals("1美元 = 7.784港币", ((TextView) screen.findViewById(R.id.text_4_value)).getText().toString());  // the stand-in's 7.7844
            assertEquals("美元", ((TextView) screen.findViewById(R.id.text_from_name)).getText().toString());
            assertEquals("港币", ((TextView) screen.findViewById(R.id.text_to_name)).getText().toString());
            ((EditText) screen.findViewById(R.id.edit_text)).setText("100");  // HKD to receive
            assertEquals("12.85", ((TextView) screen.findViewById(R.id.text_1_value)).getText().toString());  // USD to pay at 7.7844
            assertTrue(AppDriver.visibleText(screen).toString(), AppDriver.visibleText(screen).contains("可兑金额不足"));  // no USD held
        }
    }
}
