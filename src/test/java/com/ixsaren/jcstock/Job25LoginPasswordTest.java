package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 25: changing the login password asks for the old one first; the new one is kept at the stand-in, and the next login takes it. */
@RunWith(RobolectricTestRunner.class)
public class Job25LoginPasswordTest {

    @Test
    public void loginPasswordChangeNeedsTheOldOneAndKeepsTheNew() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000023", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.start(org.robolectric.Shadows.shadowOf(main).getNextStartedActivity());
            settings.findViewById(R.id.rl_account_add_security).performClick();
            Activity security = driver.start(org.robolectric.Shadows.shadowOf(settings).getNextStartedActivity());
            driver.run(1000);
            security.findViewById(R.id.layout_edit_login_pwd).performClick();
            Activity verify = driver.start(org.robolectric.Shadows.shadowOf(security).getNextStartedActivity());
            Job25ProfileSettingsTest.typeIn(verify, R.id.layout_password, "Wrong1234");
            verify.findViewById(R.id.btn_ok).performClick();
            driver.until("the wrong password's message", () -> AppDriver.visibleText(verify).contains("密码错误"));
            assertEquals(verify, driver.settle(verify));
            assertTrue(AppDriver.visibleText(verify).contains("密码错误"));
            Job25ProfileSettingsTest.typeIn(verify, R.id.layout_password, "Qa7319kx");
            verify.findViewById(R.id.btn_ok).performClick();
            Activity edit = driver.follow(verify);
            assertEquals(com.ixsaren.jcstock.account.EditLoginPasswordActivity.class, edit.getClass());
            // one password field, the one the screen reads, and 完成 below it
            assertTrue(edit.findViewById(R.id.layout_password).isShown() && !edit.findViewById(R.id.et_password).isShown());
            assertTrue(edit.findViewById(R.id.bt_finish).getTop() > edit.findViewById(R.id.layout_password).getBottom());
            Job25ProfileSettingsTest.typeIn(edit, R.id.layout_password, "Zx8264qw");
            edit.findViewById(R.id.bt_finish).performClick();
            driver.until("the new password saved", edit::isFinishing);
            assertTrue(edit.isFinishing());
            assertEquals(com.ixsaren.jcstock.common.AppUtils.md5("Zx8264qw").toUpperCase(java.util.Locale.ENGLISH), driver.server.accounts.byPhone("13900000023").password);

            // the next login takes the new one
            settings.findViewById(R.id.bt_logout).performClick();
            Job13AccountTest.tap(Job13AccountTest.dialog(), settings.getString(R.string.str_OK));
            Activity boot = driver.follow(main);
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            Job13AccountTest.type(login, R.id.et_username, "13900000023");
            Job13AccountTest.type(login, R.id.et_password, "Zx8264qw");
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(MainActivity.class, driver.follow(login).getClass());
        }
    }
}
