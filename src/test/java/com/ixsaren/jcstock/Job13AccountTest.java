package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 13: register, log in and out, reset password, bind phone and device, kick-off. */
@RunWith(RobolectricTestRunner.class)
public class Job13AccountTest {

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Logout clears the hosts the app keeps; as at the driver's start, the stand-in's are put back. */
    static void reseed(AppDriver driver) {
        standin.StandInSettings.seed(driver.app, driver.server);
        com.ixsaren.jcstock.common.AppSession.getInstance().refreshDomainCache();
    }

    /** A shared sandbox keeps WorkManager (which each driver initializes) and the logged-in session between tests. */
    @org.junit.Before
    public void forgetWorkManager() throws Exception {
        java.lang.reflect.Field f = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        f.setAccessible(true);
        f.set(null, null);
        com.ixsaren.jcstock.common.AppSession.getInstance().setLoginStatus(1);  // the app singleton outlives a test too
    }

    @Test
    public void newUserRegistersWithSmsCodeAndPasswordAndLandsOnMainScreen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity screen = driver.launch();
            screen.findViewById(R.id.tv_get_started).performClick();
            screen = driver.follow(screen);
            type(screen, R.id.et_username, "13900000007");
            screen.findViewById(R.id.iv_get_verify_code).performClick();
            driver.run(2000);
            String code = driver.server.accounts.lastSmsCode("13900000007");
            type(screen, R.id.et_password, code);
            screen.findViewById(R.id.text_1).performClick();
            screen.findViewById(R.id.bt_login).performClick();
            screen = driver.follow(screen);
            type(screen, R.id.et_password, "Qa7319kx");
            screen.findViewById(R.id.bt_login).performClick();
            Activity main = driver.follow(screen);
            assertEquals(MainActivity.class, main.getClass());
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(1500);
            assertTrue(AppDriver.visibleText(main).contains("用户0007"));
        }
    }

    /** Taps the shown view whose text is the given one (dialogs build their buttons without ids). */
    static void tap(android.view.View root, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        for (android.view.View v : found) if (v.isShown() && text.equals(((android.widget.TextView) v).getText().toString())) { v.performClick(); return; }
        throw new AssertionError("no view shows " + text);
    }

    static android.view.View dialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void userLogsOutFromSettingsAndLogsInAgainWithSmsCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000011", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(500);
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.bt_logout).performClick();
            tap(dialog(), settings.getString(R.string.str_OK));
            driver.run(2000);
            Activity boot = driver.follow(main);
            reseed(driver);
            assertEquals(null, driver.server.accounts.byPhone("13900000011").session);
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            login.findViewById(R.id.tv_login_with_other_0).performClick();
            driver.run(500);
            type(login, R.id.et_username, "13900000011");
            login.findViewById(R.id.iv_get_verify_code).performClick();
            driver.run(1500);
            type(login, R.id.et_password, driver.server.accounts.lastSmsCode("13900000011"));
            login.findViewById(R.id.bt_login).performClick();
            main = driver.follow(login);
            assertEquals(MainActivity.class, main.getClass());
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.run(500);
            assertTrue(AppDriver.visibleText(main).contains("用户0011"));
        }
    }

    @Test
    public void wrongPasswordEmptyPhoneAndEmptyCodeKeepTheLoginScreen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.server.accounts.register("13900000012", com.ixsaren.jcstock.common.AppUtils.md5("Qa7319kx").toUpperCase(java.util.Locale.ENGLISH));
            Activity login = driver.launch();
            login.findViewById(R.id.tv_login).performClick();
            login = driver.follow(login);
            type(login, R.id.et_username, "13900000012");
            type(login, R.id.et_password, "Wrong1234");
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(login, driver.follow(login));
            assertTrue(AppDriver.visibleText(login).contains("密码错误"));
            assertEquals(null, driver.server.accounts.byPhone("13900000012").session);

            type(login, R.id.et_username, "");
            type(login, R.id.et_password, "Qa7319kx");
            assertTrue("the code disables login without a number", !login.findViewById(R.id.bt_login).isEnabled());
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(login, driver.follow(login));
            assertEquals(null, driver.server.accounts.byPhone("13900000012").session);

            login.findViewById(R.id.tv_login_with_other_0).performClick();
            driver.run(500);
            type(login, R.id.et_username, "13900000012");
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(login.getString(R.string.str_input_verifycode), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(login, driver.follow(login));
        }
    }
}
