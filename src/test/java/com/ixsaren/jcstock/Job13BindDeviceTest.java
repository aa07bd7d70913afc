package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.ui.login.binddevice.BindDeviceActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Accounts;
import standin.BindModule;

/** Issue 13: a login from a device the user has not bound asks for an SMS code, binds the device and lists it. */
@RunWith(RobolectricTestRunner.class)
public class Job13BindDeviceTest {

    @Test
    public void loginFromANewDeviceBindsItWithAnSmsCodeAndTheListShowsIt() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Accounts.User u = driver.server.accounts.register("13900000032",
                    com.ixsaren.jcstock.common.AppUtils.md5("Qa7319kx").toUpperCase(java.util.Locale.ENGLISH));
            BindModule.devices(u).put("860000000000032", "Other phone");  // the phone the user bound before
            Activity login = driver.launch();
            login.findViewById(R.id.tv_login).performClick();
            login = driver.follow(login);
            Job13AccountTest.type(login, R.id.et_username, "13900000032");
            Job13AccountTest.type(login, R.id.et_password, "Qa7319kx");
            login.findViewById(R.id.bt_login).performClick();
            Activity bind = driver.follow(login);
            assertEquals(BindDeviceActivity.class, bind.getClass());
            assertEquals(null, u.session);
            String code = driver.until("the SMS code", () -> driver.server.accounts.lastSmsCode("13900000032"));
            View pad = bind.findViewById(R.id.tv_verifycode);

            key(pad, code.equals("000000") ? "111111" : "000000");
            driver.until("the wrong code's message", () -> AppDriver.visibleText(bind).contains("验证码错误"));
            assertTrue(AppDriver.visibleText(bind).contains("验证码错误"));
            for (int i = 0; i < 6; i++) pad.onKeyDown(KeyEvent.KEYCODE_DEL, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));

            key(pad, code);
            Activity main = driver.follow(bind);
            assertEquals(MainActivity.class, main.getClass());
            String device = AppSession.getInstance().getDeviceId();
            assertTrue(BindModule.devices(u).containsKey(device));
            assertTrue(AppSession.getInstance().isLoggedIn());

            // the account-security item "bound devices" opens this list
            Activity list = driver.start(new Intent(main, AlreadyBindingDeviceActivity.class));
            driver.until("the bound devices", () -> AppDriver.visibleText(list).contains("Other phone"));
            List<String> shown = AppDriver.visibleText(list);
            assertTrue(shown.toString(), shown.contains("Other phone") && shown.contains(android.os.Build.MODEL));
        }
    }

    private static void key(View pad, String digits) {
        for (char d : digits.toCharArray()) {
            int code = KeyEvent.KEYCODE_0 + d - '0';
            pad.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }
}
