package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the login password asks for the old one first; the new one is kept at the stand-in, and the next login takes it.
 * A user signed up by a code has none; a password login offers 设置密码, whose page sets the one the next login takes.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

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
            ProfileSettingsTest.typeIn(verify, R.id.layout_password, "Wrong1234");
            verify.findViewById(R.id.btn_ok).performClick();
            driver.until("the wrong password's message", () -> AppDriver.visibleText(verify).contains("密码错误"));
            assertEquals(verify, driver.settle(verify));
            assertTrue(AppDriver.visibleText(verify).contains("密码错误"));
            ProfileSettingsTest.typeIn(verify, R.id.layout_password, "Qa7319kx");
            verify.findViewById(R.id.btn_ok).performClick();
            Activity edit = driver.follow(verify);
            assertEquals(com.ixsaren.jcstock.account.EditLoginPasswordActivity.class, edit.getClass());
            // one password field, the one the screen reads, and 完成 below it
            assertTrue(edit.findViewById(R.id.layout_password).isShown() && !edit.findViewById(R.id.et_password).isShown());
            assertTrue(edit.findViewById(R.id.bt_finish).getTop() > edit.findViewById(R.id.layout_password).getBottom());
            ProfileSettingsTest.typeIn(edit, R.id.layout_password, "Zx8264qw");
            edit.findViewById(R.id.bt_finish).performClick();
            driver.until("the new password saved", edit::isFinishing);
            assertTrue(edit.isFinishing());
            assertEquals(com.ixsaren.jcstock.common.AppUtils.md5("Zx8264qw").toUpperCase(java.util.Locale.ENGLISH), driver.server.accounts.byPhone("13900000023").password);

            // the next login takes the new one
            settings.findViewById(R.id.bt_logout).performClick();
            AccountTest.tap(AccountTest.dialog(), settings.getString(R.string.str_OK));
            Activity boot = driver.follow(main);
            Activity again = driver.follow(passwordLogin(driver, boot, "13900000023", "Zx8264qw"));
            assertEquals(MainActivity.class, again.getClass());

            // a user signed up by a code has none: the password login offers 验证码登录 or 设置密码, and 设置密码 sets the one the next login takes
            driver.server.accounts.register("13900000026", "");
            boot = logOut(driver, again);
            Activity noPassword = passwordLogin(driver, boot, "13900000026", "Sp8748wk");
            driver.until("the no-password dialog", () -> AppDriver.find(AccountTest.dialog(), noPassword.getString(R.string.str_no_login_password_tips)));
            assertTrue(AppDriver.find(AccountTest.dialog(), noPassword.getString(R.string.str_login_with_code)).isShown());
            AccountTest.tap(AccountTest.dialog(), noPassword.getString(R.string.str_set_password_));
            Activity setPwd = driver.follow(noPassword);
            // the page has no title: its back icon leaves it for the login, whose 设置密码 opens it again
            setPwd.findViewById(R.id.ib_back).performClick();
            driver.until("the page left", setPwd::isFinishing);
            noPassword.findViewById(R.id.bt_login).performClick();
            driver.until("the no-password dialog again", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? AppDriver.find(AccountTest.dialog(), noPassword.getString(R.string.str_no_login_password_tips)) : null);
            AccountTest.tap(AccountTest.dialog(), noPassword.getString(R.string.str_set_password_));
            setPwd = driver.follow(noPassword);
            setPassword(driver, setPwd, "13900000026", "Sp8748wk");
            driver.until("the page closed", setPwd::isFinishing);
            // it logs the user in; logged out, the user logs in with the password set there
            Activity setIn = driver.follow(noPassword);
            assertEquals(MainActivity.class, setIn.getClass());
            boot = logOut(driver, setIn);
            assertEquals(MainActivity.class, driver.follow(passwordLogin(driver, boot, "13900000026", "Sp8748wk")).getClass());
            assertTrue("the stand-in logged the user in", driver.server.accounts.byPhone("13900000026").session != null);
        }
    }

    /** 我的 → 设置 → 退出登录; returns the boot screen it leads to (started from the settings or the main screen). */
    static Activity logOut(AppDriver driver, Activity main) throws Exception {
        main.findViewById(R.id.rd_bottom_me).performClick();
        driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
        main.findViewById(R.id.ll_my_setting).performClick();
        Activity settings = driver.follow(main);
        settings.findViewById(R.id.bt_logout).performClick();
        AccountTest.tap(AccountTest.dialog(), settings.getString(R.string.str_OK));
        Activity from = driver.until("the boot screen started", () -> {
            for (Activity a : new Activity[]{settings, main}) {
                android.content.Intent next = org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
                if (next != null && next.getComponent().getClassName().endsWith("LoginBootPageActivity2")) return a;
            }
            return null;
        });
        return driver.follow(from);
    }

    /** From the boot screen: 登录 opens the login screen, where the phone and password are typed and 登录 tapped; returns that screen. */
    static Activity passwordLogin(AppDriver driver, Activity boot, String phone, String password) throws Exception {
        boot.findViewById(R.id.tv_login).performClick();
        Activity login = driver.follow(boot);
        AccountTest.type(login, R.id.et_username, phone);
        AccountTest.type(login, R.id.et_password, password);
        login.findViewById(R.id.bt_login).performClick();
        return login;
    }

    /** On 设置登录密码: 完成 is off with the field empty; with the SMS code sent to the phone and a password, 完成 sets it at the stand-in. */
    static void setPassword(AppDriver driver, Activity setPwd, String phone, String password) throws Exception {
        assertTrue(setPwd.findViewById(R.id.bt_login).isShown() && !setPwd.findViewById(R.id.bt_login).isEnabled());
        setPwd.findViewById(R.id.iv_get_verify_code).performClick();
        String code = driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode(phone));
        AccountTest.type(setPwd, R.id.et_verify_code, code);
        AccountTest.type(setPwd, R.id.et_password, password);
        setPwd.findViewById(R.id.bt_login).performClick();
        String md5 = com.ixsaren.jcstock.common.AppUtils.md5(password).toUpperCase(java.util.Locale.ENGLISH);
        driver.until("the password at the stand-in", () -> md5.equals(driver.server.accounts.byPhone(phone).password));
    }
}
