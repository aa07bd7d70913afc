/*
 * Drives the trade menu's lock entry through a failed and then a successful password check, then a
 * password change, and verifies the change on the server's account record. Each screen is taken
 * with follow from the screen that started it, so the steps must run in this order: main, then the
 * check screen, then the change screen.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.base.view.EyeEdittextLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.TradeModule;

/** The trade menu's 修改密码: a wrong current trade password is refused; the right one, then a new one, changes it. */
@RunWith(RobolectricTestRunner.class)
public class TradePasswordTest {
    @Test
    public void tradePasswordChanged() throws Exception {
        try (AppDriver d = new AppDriver()) {
            Activity main = d.logIn("13800000619", "abc12345");
            // The account's trade password 135790 is the one the check screen accepts later;
            // 000000 differs from it, so the first attempt is refused.
            TradeModule.Account account = TradeModule.of(d.server).openAccount(d.server.accounts.byPhone("13800000619"), "135790");
            main.findViewById(R.id.rd_bottom_trade).performClick();
            d.tradeMenu(main, "全部");
            // The lock entry in the popup is found by its drawable tag rather than by its text.
            AppDriver.popup().findViewWithTag(R.drawable.jc_icon_lock).performClick();
            Activity check = d.follow(main);
            ((EyeEdittextLayout) check.findViewById(R.id.layout_password)).getEditText().setText("000000");
            check.findViewById(R.id.btn_ok).performClick();
            // The tip is polled until it ends with the error text, so any prefix before those
            // words is allowed.
            d.until("the refusal", () -> ((TextView) check.findViewById(R.id.tv_tip)).getText().toString().endsWith("交易密码错误"));

            ((EyeEdittextLayout) check.findViewById(R.id.layout_password)).getEditText().setText("135790");
            check.findViewById(R.id.btn_ok).performClick();
            // The correct password starts the change screen from the check screen, so follow is
            // given check, not main.
            Activity change = d.follow(check);
            ((EyeEdittextLayout) change.findViewById(R.id.layout_password)).getEditText().setText("246810");
            change.findViewById(R.id.bt_finish).performClick();
            d.until("the change", () -> "密码修改成功".equals(ShadowToast.getTextOfLatestToast()));
            // This is compared only after the success toast has appeared, so it reads the value
            // the change saved.
            assertEquals("246810", account.tradePassword);
        }
    }
}
