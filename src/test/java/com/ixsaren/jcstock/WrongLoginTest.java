/*
 * Registers an account, then checks that the login screen stays put on bad input and that its side
 * controls work. The clear icon appears once there is text and empties the phone field. A wrong
 * password shows 密码错误 and leaves no session, an empty phone disables login, and code mode without
 * a code raises the enter-code toast. The test then picks the area at list position 1, checks its
 * prefix, and switches to the account login page.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong password, an empty phone and an empty code keep the login screen. */
@RunWith(RobolectricTestRunner.class)
public class WrongLoginTest {

    @Test
    public void wrongPasswordEmptyPhoneAndEmptyCodeKeepTheLoginScreen() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The account is registered with the upper-case AppUtils.md5 of the password, not the
            // plain text.
            driver.server.accounts.register("13900000012", com.ixsaren.jcstock.common.AppUtils.md5("Qa7319kx").toUpperCase(java.util.Locale.ENGLISH));
            Activity boot = driver.launch();
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            // the clear control shows once the field holds text, and empties it
            assertTrue(!login.findViewById(R.id.iv_reset_name).isShown());
            AccountTest.type(login, R.id.et_username, "1");
            assertTrue(login.findViewById(R.id.iv_reset_name).isShown());
            // tapped once the screen has drawn it, at its size, as a user sees it
            driver.until("the clear icon drawn", () -> login.findViewById(R.id.iv_reset_name).getWidth() > 0);
            login.findViewById(R.id.iv_reset_name).performClick();
            assertEquals("", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
            AccountTest.type(login, R.id.et_username, "13900000012");
            AccountTest.type(login, R.id.et_password, "Wrong1234");
            login.findViewById(R.id.bt_login).performClick();
            driver.until("the wrong password's message", () -> AppDriver.visibleText(login).contains("密码错误"));
            // settle must return the login activity, which shows no other screen came up after the
            // failed try.
            assertEquals(login, driver.settle(login));
            assertTrue(AppDriver.visibleText(login).contains("密码错误"));
            // A null session shows the server never logged the account in.
            assertEquals(null, driver.server.accounts.byPhone("13900000012").session);

            AccountTest.type(login, R.id.et_username, "");
            AccountTest.type(login, R.id.et_password, "Qa7319kx");
            assertTrue("the code disables login without a number", !login.findViewById(R.id.bt_login).isEnabled());
            login.findViewById(R.id.bt_login).performClick();
            // Even a click on the disabled button must leave the screen and the session unchanged.
            assertEquals(login, driver.settle(login));
            assertEquals(null, driver.server.accounts.byPhone("13900000012").session);

            login.findViewById(R.id.tv_login_with_other_0).performClick();
            // Half a second lets the switch to code mode finish before the phone is typed.
            driver.run(500);
            AccountTest.type(login, R.id.et_username, "13900000012");
            login.findViewById(R.id.bt_login).performClick();
            // Only the phone is filled in code mode, so login is refused with the enter-code
            // toast.
            assertEquals(login.getString(R.string.str_input_verifycode), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals(login, driver.settle(login));

            // the area picker lists the stand-in's areas; the one picked heads the number
            login.findViewById(R.id.tv_prefixnumber).performClick();
            android.widget.ListView areas = driver.until("the area list", () -> (android.widget.ListView) AppDriver.popup().findViewById(R.id.lv_areainfo));
            // on the bubble's panel, which the code colours, not over the login page
            assertTrue("the area list on the bubble", DepositTest.within(areas, AppDriver.popup().findViewById(R.id.bubblelayout)));
            // Row 1's view is built directly from the adapter, so it can be checked and clicked
            // without the list laying it out.
            View hongKong = areas.getAdapter().getView(1, null, areas);
            assertEquals("中国香港", ((android.widget.TextView) hongKong.findViewById(R.id.tv_line_code)).getText().toString());
            // performItemClick passes position 1 and id 1, and the login page's prefix must then
            // become +852.
            areas.performItemClick(hongKong, 1, 1);
            assertEquals("+852", ((android.widget.TextView) login.findViewById(R.id.tv_prefixnumber)).getText().toString());

            // 账号登录 opens the account login page
            login.findViewById(R.id.tv_login_with_other_1).performClick();
            androidx.fragment.app.FragmentManager pages = ((androidx.fragment.app.FragmentActivity) login).getSupportFragmentManager();
            // The wait needs both the fragment in contentFrame and its view, because the fragment
            // can be in place before its view is created.
            driver.until("the account login page", () -> pages.findFragmentById(R.id.contentFrame) instanceof com.ixsaren.jcstock.ui.login.LoginFragment2
                    && pages.findFragmentById(R.id.contentFrame).getView() != null);
        }
    }
}
