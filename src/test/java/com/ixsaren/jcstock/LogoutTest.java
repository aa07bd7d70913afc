package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log out from the settings, and log in again with an SMS code (a class of its own: the app keeps its session in statics). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void userLogsOutFromSettingsAndLogsInAgainWithSmsCode() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity main = driver.logIn("13900000011", "Qa7319kx");
            main.findViewById(R.id.rd_bottom_me).performClick();
            Activity home = main;
            driver.until("the me tab", () -> home.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            Activity settings = driver.follow(main);
            int[] logout = new int[2], rows = new int[2];  // 退出登录 at the foot, below the rows
            View list = (View) settings.findViewById(R.id.rl_about).getParent().getParent();
            settings.findViewById(R.id.bt_logout).getLocationOnScreen(logout);
            list.getLocationOnScreen(rows);
            assertTrue(logout[1] + " " + rows[1] + " " + list.getHeight(), logout[1] >= rows[1] + list.getHeight());
            settings.findViewById(R.id.bt_logout).performClick();
            AccountTest.tap(AccountTest.dialog(), settings.getString(R.string.str_OK));
            standin.Accounts.User u = driver.server.accounts.byPhone("13900000011");
            driver.until("the logout at the stand-in", () -> u.session == null);
            Activity boot = driver.follow(main);
            // meanwhile the account dropped this phone from its devices: the code login proves the phone again
            standin.BindModule.devices(u).clear();
            standin.BindModule.devices(u).put("860000000000011", "Other phone");
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            login.findViewById(R.id.tv_login_with_other_0).performClick();
            driver.run(500);
            AccountTest.type(login, R.id.et_username, "13900000011");
            login.findViewById(R.id.iv_get_verify_code).performClick();
            String code = driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode("13900000011"));
            // a wrong code is refused: the loading closes, the message shows, and the user tries again
            AccountTest.type(login, R.id.et_password, code.equals("000000") ? "111111" : "000000");
            login.findViewById(R.id.bt_login).performClick();
            driver.until("the refusal", () -> AppDriver.visibleText(login).contains("验证码错误"));
            assertTrue("the loading dialog is closed", !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
            // the refusal (10013) has the app ask for a new verify code, which the stand-in texts to the phone
            String again = driver.until("the code sent again", () -> code.equals(driver.server.accounts.lastSmsCode("13900000011")) ? null
                    : driver.server.accounts.lastSmsCode("13900000011"));
            AccountTest.type(login, R.id.et_password, again);
            login.findViewById(R.id.bt_login).performClick();
            main = driver.follow(login);
            assertEquals(MainActivity.class, main.getClass());
            assertTrue(standin.BindModule.devices(u).containsKey(com.ixsaren.jcstock.common.AppSession.getInstance().getDeviceId()));
            main.findViewById(R.id.rd_bottom_me).performClick();
            Activity me = main;
            driver.until("the user's name", () -> AppDriver.visibleText(me).contains("用户0011"));
        }
    }
}
