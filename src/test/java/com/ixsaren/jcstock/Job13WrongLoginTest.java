package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 13: a wrong password, an empty phone and an empty code keep the login screen. */
@RunWith(RobolectricTestRunner.class)
public class Job13WrongLoginTest {

    @Test
    public void wrongPasswordEmptyPhoneAndEmptyCodeKeepTheLoginScreen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            driver.server.accounts.register("13900000012", com.ixsaren.jcstock.common.AppUtils.md5("Qa7319kx").toUpperCase(java.util.Locale.ENGLISH));
            Activity boot = driver.launch();
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            Job13AccountTest.type(login, R.id.et_username, "13900000012");
            Job13AccountTest.type(login, R.id.et_password, "Wrong1234");
            login.findViewById(R.id.bt_login).performClick();
            driver.until("the wrong password's message", () -> AppDriver.visibleText(login).contains("密码错误"));
            assertEquals(login, driver.settle(login));
            assertTrue(AppDriver.visibleText(login).contains("密码错误"));
            assertEquals(null, driver.server.accounts.byPhone("13900000012").session);

            Job13AccountTest.type(login, R.id.et_username, "");
            Job13AccountTest.type(login, R.id.et_password, "Qa7319kx");
            assertTrue("the code disables login without a number", !login.findViewById(R.id.bt_login).isEnabled());
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(login, driver.settle(login));
            assertEquals(null, driver.server.accounts.byPhone("13900000012").session);

            login.findViewById(R.id.tv_login_with_other_0).performClick();
            driver.run(500);
            Job13AccountTest.type(login, R.id.et_username, "13900000012");
            login.findViewById(R.id.bt_login).performClick();
            assertEquals(login.getString(R.string.str_input_verifycode), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(login, driver.settle(login));
        }
    }
}
