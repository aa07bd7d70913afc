/*
 * Walks from the launch screen's login button to the login screen and taps its forgot-password
 * label. It checks that the web screen opens with a url on the test server's https host ending in
 * PHONE. It then calls the page's JavaScript bridge as the page script would, waits for the page
 * to finish, and hands its result to the login screen, which must stay open.
 */
package com.ixsaren.jcstock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen's "forgot password" is the only way the app offers to reset it: a web page, not ForgetPasswordActivity. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    @Test
    public void forgotPasswordOpensTheWebPageOfThePhoneAccount() throws Exception {
        try (AppDriver driver = new AppDriver()) {
            Activity boot = driver.launch();
            boot.findViewById(R.id.tv_login).performClick();
            Activity login = driver.follow(boot);
            assertEquals(LoginActivity.class, login.getClass());
            android.widget.TextView forgot = login.findViewById(R.id.tv_right_label);
            assertEquals(login.getString(R.string.str_forget_Pwd), forgot.getText().toString());
            forgot.performClick();
            Activity page = driver.follow(login);
            assertEquals(GuessMarketActivity.class, page.getClass());
            String url = page.getIntent().getStringExtra("url");
            // The url is the failure message, so a mismatch shows the address.
            assertTrue(url, url.startsWith("https://" + driver.server.httpsHost()) && url.endsWith("PHONE"));
            // once reset, the page's script goes back to login (goTypeLoginNew): OK without data
            Object js = shadowOf(AppDriver.find(page.getWindow().getDecorView(), android.webkit.WebView.class)).getJavascriptInterface("JSObject");
            // goNative is looked up on the object's runtime class, and setAccessible lets the call
            // through even if that class is not public.
            java.lang.reflect.Method goNative = js.getClass().getMethod("goNative", String.class);
            goNative.setAccessible(true);
            goNative.invoke(js, "goTypeLoginNew");
            driver.until("the page closed", page::isFinishing);
            // Robolectric does not deliver the result by itself, so receiveResult feeds the
            // finished page's code and data into the login screen's result handling.
            shadowOf(login).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
            assertFalse(login.isFinishing());
        }
    }
}
