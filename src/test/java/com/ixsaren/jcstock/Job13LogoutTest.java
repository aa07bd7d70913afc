package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 13: log out from the settings, and log in again with an SMS code (a class of its own: the app keeps its session in statics). */
@RunWith(RobolectricTestRunner.class)
public class Job13LogoutTest {

    @Test
    public void userLogsOutFromSettingsAndLogsInAgainWithSmsCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000011", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.follow(main);
            settings.findViewById(R.id.bt_logout).performClick();
            Job13AccountTest.tap(Job13AccountTest.dialog(), settings.getString(R.string.str_OK));
            Activity boot = driver.follow(main);
            driver.until("the logout at the stand-in", () -> driver.server.accounts.byPhone("13900000011").session == null);
            Job13AccountTest.reseed(driver);
            assertEquals(null, driver.server.accounts.byPhone("13900000011").session);
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            login.findViewById(R.id.tv_login_with_other_0).performClick();
            driver.run(500);
            Job13AccountTest.type(login, R.id.et_username, "13900000011");
            login.findViewById(R.id.iv_get_verify_code).performClick();
            Job13AccountTest.type(login, R.id.et_password, driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode("13900000011")));
            login.findViewById(R.id.bt_login).performClick();
            Activity again = driver.follow(login);
            assertEquals(MainActivity.class, again.getClass());
            again.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the user's name", () -> AppDriver.visibleText(again).contains("用户0011"));
            assertTrue(AppDriver.visibleText(again).contains("用户0011"));
        }
    }
}
