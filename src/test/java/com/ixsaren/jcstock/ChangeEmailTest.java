/*
 * Replaces the bound e-mail through the account-security screens. The test logs in, puts an
 * address on the server's user record, walks from the me tab through settings, security, the
 * current-address page, the password check and the choice of e-mail verification, then passes two
 * code checks with prove: first for the address on file, then for the new one. Each page is
 * reached with driver.follow from the page before it, so the taps must happen in this order. At
 * the end the server record, the class of the screen returned to and its masked address must all
 * show the new address.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixsaren.jcstock.account.AccountSecurityActivity;
import com.ixsaren.jcstock.common.AppSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bound e-mail changed: the password, a code sent to the address on file (a wrong one first), the new address, a code sent to it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeEmailTest {

    /** Sends a code from the verification-code page, types the wrong one and then the one sent to the address, and taps 确定. */
    static void prove(AppDriver driver, Activity page, String to) throws Exception {
        page.findViewById(R.id.btn_send).performClick();
        // The code is not read from the screen but from what the server last recorded as sent to
        // this address, polled until one exists.
        String code = driver.until("the code sent to " + to, () -> driver.server.accounts.lastSmsCode(to));
        // A countdown label and a disabled button show that the send was accepted and that a
        // resend is blocked for now.
        driver.until("the countdown", () -> ((TextView) page.findViewById(R.id.btn_send)).getText().toString().endsWith("秒后重新发送"));
        assertTrue(!page.findViewById(R.id.btn_send).isEnabled());
        ((EditText) page.findViewById(R.id.edt_verify_code)).setText(code.equals("000000") ? "111111" : "000000");
        // The field holds a code that can never match the sent one (111111 when the sent code is
        // 000000, otherwise 000000), so this tap must be refused with the wrong-code message
        // before the real code is typed.
        page.findViewById(R.id.btn_ok).performClick();
        driver.until("the wrong code's message", () -> "验证码错误".equals(((TextView) page.findViewById(R.id.tv_error_message)).getText().toString()));
        ((EditText) page.findViewById(R.id.edt_verify_code)).setText(code);
        // Nothing is awaited here; each caller uses driver.follow to reach the page that the
        // accepted code opens.
        page.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void emailChangedThroughBothChecks() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000272", "Qa7319kx");
            // The address is set only after login, so it can reach the session only through what
            // the me tab loads next, which the wait below checks.
            driver.server.accounts.byPhone("13900000272").attributes.put("email", "wang@example.com");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the user's e-mail", () -> "wang@example.com".equals(AppSession.getInstance().getUser().getEmail()));
            // driver.until polls until AppDriver.seen yields the settings row, and that returned
            // view is the one tapped.
            driver.until("我的's settings", () -> AppDriver.<android.view.View>seen(main.findViewById(R.id.ll_my_setting))).performClick();
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.rl_account_add_security).performClick();
            Activity security = driver.follow(settings);
            security.findViewById(R.id.layout_edit_email).performClick();
            Activity current = driver.follow(security);
            current.findViewById(R.id.btn_change).performClick();
            Activity password = driver.follow(current);
            ProfileSettingsTest.typeIn(password, R.id.layout_password, "Qa7319kx");
            password.findViewById(R.id.btn_ok).performClick();
            Activity choose = driver.follow(password);
            assertEquals("通过邮箱验证", ((TextView) choose.findViewById(R.id.tv_email)).getText().toString());
            choose.findViewById(R.id.tv_email).performClick();

            // the page says what it checks: the address on file
            Activity check = driver.follow(choose);
            assertTrue(AppDriver.visibleText(check).toString(), AppDriver.visibleText(check).contains("通过邮箱验证：wa***@example.com"));
            prove(driver, check, "wang@example.com");
            Activity newEmail = driver.follow(check);
            ((EditText) newEmail.findViewById(R.id.et_mail)).setText("lily@example.org");
            newEmail.findViewById(R.id.btn_ok).performClick();

            Activity checkNew = driver.follow(newEmail);
            assertTrue(AppDriver.visibleText(checkNew).toString(), AppDriver.visibleText(checkNew).contains("通过邮箱验证：li***@example.org"));
            prove(driver, checkNew, "lily@example.org");
            Activity back = driver.follow(checkNew);
            assertEquals(AccountSecurityActivity.class, back.getClass());
            // The change must reach the server's record, not only the screen.
            assertEquals("lily@example.org", driver.server.accounts.byPhone("13900000272").attributes.get("email"));
            assertTrue(AppDriver.visibleText(back).toString(), AppDriver.visibleText(back).contains("li***@example.org"));
        }
    }
}
