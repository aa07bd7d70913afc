/*
 * Runs the device-binding flow for a user registered directly on the server who already has
 * another device bound. The login from the test device is therefore sent to BindDeviceActivity
 * without a session. A wrong SMS code is keyed into the verification pad and refused, and the real
 * code then binds the device and logs in. The test walks Me, settings and account security to the
 * bound-device list and opens this device. It solves the slider captcha to get an unbinding code
 * and checks that unbinding removes the device and logs out. A fresh login then asks for binding
 * again and succeeds with the newest code.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.ui.login.binddevice.BindDeviceActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import standin.Accounts;
import standin.BindModule;

/** A login from a device the user has not bound asks for an SMS code, binds the device and lists it; unbinding it logs out, and the next login runs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the unbinding's slider puzzle is solved by looking at it
public class BindDeviceTest {

    @Test
    public void loginFromANewDeviceBindsItWithAnSmsCodeAndTheListShowsIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            // The server keeps the upper-case MD5 of the password, while the login screen is given
            // the plain Qa7319kx.
            Accounts.User u = driver.server.accounts.register("13900000032",
                    com.ixsaren.jcstock.common.AppUtils.md5("Qa7319kx").toUpperCase(java.util.Locale.ENGLISH));
            BindModule.devices(u).put("860000000000032", "Other phone");  // the phone the user bound before
            Activity login = driver.launch();
            login.findViewById(R.id.tv_login).performClick();
            login = driver.follow(login);
            AccountTest.type(login, R.id.et_username, "13900000032");
            AccountTest.type(login, R.id.et_password, "Qa7319kx");
            login.findViewById(R.id.bt_login).performClick();
            Activity bind = driver.follow(login);
            assertEquals(BindDeviceActivity.class, bind.getClass());
            besideBack(bind, bind.getString(R.string.str_binding_device));
            // No session exists yet: the server grants one only after the binding.
            assertEquals(null, u.session);
            // until yields the supplier's value once it is ready, here the code the server sent to
            // this phone.
            String code = driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode("13900000032"));
            View pad = bind.findViewById(R.id.tv_verifycode);

            // Whichever of 000000 and 111111 differs from the real code is typed, so this attempt
            // is always wrong.
            key(pad, code.equals("000000") ? "111111" : "000000");
            driver.until("the wrong code's message", () -> AppDriver.visibleText(bind).contains("验证码错误"));
            assertTrue(AppDriver.visibleText(bind).contains("验证码错误"));
            // Six deletes clear the six-digit pad before the real code is keyed.
            for (int i = 0; i < 6; i++) pad.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

            key(pad, code);
            Activity main = driver.follow(bind);
            assertEquals(MainActivity.class, main.getClass());
            // The device ID the app uses is read from the session, and it must now be among the
            // user's devices.
            String device = AppSession.getInstance().getDeviceId();
            assertTrue(BindModule.devices(u).containsKey(device));
            assertTrue(AppSession.getInstance().isLoggedIn());

            // Me → 设置 → 账户与安全 → 已绑定设备 lists both
            main.findViewById(R.id.rd_bottom_me).performClick();
            driver.until("the me tab", () -> main.findViewById(R.id.ll_my_setting).isShown());
            main.findViewById(R.id.ll_my_setting).performClick();
            // getNextStartedActivity takes the intent the click fired, and driver.start brings
            // that activity up.
            Activity settings = driver.start(shadowOf(main).getNextStartedActivity());
            settings.findViewById(R.id.rl_account_add_security).performClick();
            Activity security = driver.start(shadowOf(settings).getNextStartedActivity());
            besideBack(security, security.getString(R.string.str_accounts_and_security));
            security.findViewById(R.id.layout_already_binding).performClick();
            Activity list = driver.start(shadowOf(security).getNextStartedActivity());
            driver.until("the bound devices", () -> AppDriver.visibleText(list).contains("Other phone"));
            List<String> shown = AppDriver.visibleText(list);
            // Both devices are listed: the earlier one by its name and this one by Build.MODEL.
            assertTrue(shown.toString(), shown.contains("Other phone") && shown.contains(android.os.Build.MODEL));

            // this device → 解绑 with its code logs out; the next login reaches the server (asks to bind again) and the main screen
            ListView rows = list.findViewById(R.id.listview);
            View row = AppDriver.find(rows, android.os.Build.MODEL);
            while (row.getParent() != rows) row = (View) row.getParent();
            rows.performItemClick(row, rows.getPositionForView(row), 0);
            Activity unbind = driver.start(shadowOf(list).getNextStartedActivity());
            // the fields, 获取验证码, then 解除绑定; the account field the code never shows here isn't there
            View getCode = AppDriver.find(unbind.getWindow().getDecorView(), unbind.getString(R.string.str_get_verifycode));
            android.widget.TextView finish = unbind.findViewById(R.id.bt_finish);
            assertEquals(unbind.getString(R.string.str_to_unbind), finish.getText().toString());
            // Screen tops fix the order: phone field, then code field, then 获取验证码, then 解除绑定.
            assertTrue("fields above 解除绑定", !unbind.findViewById(R.id.et_account).isShown() && finish.isShown()
                    && AppDriver.onScreen(unbind.findViewById(R.id.et_phone)).top < AppDriver.onScreen(unbind.findViewById(R.id.et_verifycode)).top
                    && AppDriver.onScreen(unbind.findViewById(R.id.et_verifycode)).top < AppDriver.onScreen(getCode).top && AppDriver.onScreen(getCode).top < AppDriver.onScreen(finish).top);
            // under 解除绑定, the e-mail code's control reads 通过邮箱验证
            View byEmail = unbind.findViewById(R.id.tv_binding_by_email);
            // The text search must land on that same view, laid out with a height, and starting at
            // or below the button's bottom.
            assertTrue("通过邮箱验证 under 解除绑定", AppDriver.find(unbind.getWindow().getDecorView(), unbind.getString(R.string.str_check_by_email)) == byEmail
                    && byEmail.getHeight() > 0 && AppDriver.onScreen(finish).bottom <= AppDriver.onScreen(byEmail).top);
            getCode.performClick();
            // The dialog is ready once the captcha's first child has a width. solve then works the
            // slider, which needs the native graphics mode set on the class.
            ChangePhoneTest.solve(driver.until("the captcha", () -> ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.captcha)).getChildAt(0).getWidth() > 0 ? ShadowDialog.getLatestDialog() : null));
            // The unbinding code is told apart from the login code by waiting until the phone's
            // last code differs from it.
            String unbindCode = driver.until("the unbinding code", () -> code.equals(driver.server.accounts.lastSmsCode("13900000032")) ? null : driver.server.accounts.lastSmsCode("13900000032"));
            ((EditText) unbind.findViewById(R.id.et_verifycode)).setText(unbindCode);
            unbind.findViewById(R.id.bt_finish).performClick();
            // Unbinding ends the session, and follow(main) returns the screen started afterwards,
            // the one with the login link.
            Activity boot = driver.follow(main);
            assertTrue(!BindModule.devices(u).containsKey(device) && !AppSession.getInstance().isLoggedIn());
            boot.findViewById(R.id.tv_login).performClick();
            Activity again = driver.follow(boot);
            AccountTest.type(again, R.id.et_username, "13900000032");
            AccountTest.type(again, R.id.et_password, "Qa7319kx");
            again.findViewById(R.id.bt_login).performClick();
            Activity rebind = driver.follow(again);
            assertEquals(BindDeviceActivity.class, rebind.getClass());
            // As before, the new login's code is the first one that differs from the unbinding
            // code.
            String third = driver.until("the login's code", () -> unbindCode.equals(driver.server.accounts.lastSmsCode("13900000032")) ? null : driver.server.accounts.lastSmsCode("13900000032"));
            key(rebind.findViewById(R.id.tv_verifycode), third);
            assertEquals(MainActivity.class, driver.follow(rebind).getClass());
        }
    }

    /** The screen's title shows its word on the back icon's row. */
    static void besideBack(Activity screen, String title) {
        View word = AppDriver.find(screen.getWindow().getDecorView(), title);
        // A missing title fails the assert through the null check instead of passing null to
        // sameRow.
        assertTrue(title + " beside the back icon", word != null && AppDriver.sameRow(word, screen.findViewById(R.id.ib_back)));
    }

    /**
     * Sends one key-down per digit. The key codes for 0 to 9 are consecutive, so '7' becomes
     * KEYCODE_0 + 7.
     */
    private static void key(View pad, String digits) {
        for (char d : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + d - '0';
            pad.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }
}
